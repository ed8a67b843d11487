/*
 * Displays one list entry with its creation time and title: createView inflates the row and binds
 * five views, and bindData writes only the time and content TextViews from the bean.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AngelListBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class AngelListHolder extends BaseHolder<AngelListBean.ListBeanX.ListBean> {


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


    public AngelListHolder(Context context, ViewGroup parent, BaseAdapter2<AngelListBean.ListBeanX.ListBean> adapter, int position, AngelListBean.ListBeanX.ListBean data) {
        super(context, parent, adapter, position, data);
    }

    @Override public View createView(Context context, ViewGroup parent) {
        // Binding right after inflation makes sure the fields are set before bindData runs.
        View view = View.inflate(context, R.layout.item_angel_rv, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override protected void bindData(AngelListBean.ListBeanX.ListBean data, int position) {
        // Text comes straight from the bean getters; the check icon, ranking text and ranking
        // container keep whatever state they already have.
        mTvTime.setText(data.getCreateTime());
        mTvContent.setText(data.getTitle());
    }
}
