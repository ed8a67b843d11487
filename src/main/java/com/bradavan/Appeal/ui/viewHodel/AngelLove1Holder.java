/*
 * Displays one AngelBean row: createView inflates the item layout and attaches the annotated
 * views, then bindData fills them for a position. Only the time text is set from the item, so the
 * check image, content and ranking views keep what the layout gives them.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class AngelLove1Holder  extends BaseHolder<AngelBean> {

    @Bind(R.id.iv_check)
    ImageView mIvCheck;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_ranking)
    TextView mTvRanking;
    @Bind(R.id.ll_ranking)
    LinearLayout mLlRanking;
    private Activity activity;

    public AngelLove1Holder(Context context, ViewGroup parent, BaseAdapter2<AngelBean> adapter, int itemType, AngelBean item) {
        super(context, parent, adapter, itemType, item);
        // The cast throws ClassCastException unless the context passed to the constructor is an
        // Activity.
        activity = (Activity) context;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Binding has to follow inflation so the @Bind fields resolve against this root; with a
        // null parent, no parent layout parameters are applied to the inflated root.
        View rootView = View.inflate(context, R.layout.item_angel_rv, null);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    protected void bindData(AngelBean item, int position) {

        mTvTime.setText(item.getCreateTime());


    }
}
