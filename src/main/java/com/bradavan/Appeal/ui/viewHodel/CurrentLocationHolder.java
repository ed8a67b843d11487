/*
 * Shows the name of a Poi in one text view. bindView attaches the annotated field to the row view,
 * and bindData writes the name for every position except 0.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.Poi;
import com.bradavan.Appeal.R;
import com.bradavan.Development.base.BaseViewHolder;
import com.bradavan.Development.base.ItemClickSupport;

public class CurrentLocationHolder extends BaseViewHolder<Poi> {
    @Bind(R.id.tv_nearby3)
    TextView tvNearby3;

    public CurrentLocationHolder(Context context, ViewGroup parent, ItemClickSupport itemOnClickLinsenter, int itemType, int item) {
        super(context, parent, itemOnClickLinsenter, itemType, item);
    }

    @Override
    public void bindView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void bindData(Poi item, int position) {
        // Position 0 is skipped, so that row keeps whatever text the view already holds.
        if (position != 0) {
            tvNearby3.setText(item.getName());
        }
    }
}
