/*
 * Renders one fee record row in a BaseAdapter2 list. createView inflates the row layout and binds
 * the two TextView fields, then bindData fills them from the bean's creation time and remark; the
 * fields stay null until createView has run, so bindData depends on that order.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AdFeeRecodeBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class AdFeeRecodeHolder extends BaseHolder<AdFeeRecodeBean.AdFeeListBean> {


    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    public AdFeeRecodeHolder(Context context, ViewGroup parent, BaseAdapter2<AdFeeRecodeBean.AdFeeListBean> adapter, int position, AdFeeRecodeBean.AdFeeListBean data) {
        super(context, parent, adapter, position, data);
    }

    @Override public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_zhaobi_recode, null);
        // Binding must follow inflation so the @Bind fields point at this row's views before
        // bindData runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override protected void bindData(AdFeeRecodeBean.AdFeeListBean data, int position) {
        mTvTime.setText(data.getCreateTime());
        // Appending an empty string turns a null remark into the text "null" instead of passing
        // null to setText.
        mTvContent.setText(data.getRemark()+"");
    }
}
