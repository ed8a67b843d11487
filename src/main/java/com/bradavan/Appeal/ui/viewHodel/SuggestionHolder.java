/*
 * Recycler row holder for Baidu map search suggestions: bindViews finds the two text views, and
 * onBind shows the suggestion key in one and city plus district in the other.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.bradavan.Appeal.R;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;

public class SuggestionHolder extends BaseRecyclerHolder<SuggestionResult.SuggestionInfo> {
    public SuggestionHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int resId){ super(context, parent, support, position, resId); }

    private TextView keyText, detailText;

    @Override
    public void bindViews(View itemView){
        keyText = (TextView) itemView.findViewById(R.id.dinzhi);
        detailText = (TextView) itemView.findViewById(R.id.xianxi);
    }

    @Override
    protected void onBind(SuggestionResult.SuggestionInfo data, int position){
        keyText.setText(data.key);
        // City and district are joined with no separator, so city X and district Y show as XY, and
        // a null part appears as the text null.
        detailText.setText(data.city + data.district);
    }
}
