/*
 * Shows one record row: initViews caches the time and content text views, and bindData casts the
 * untyped item to ZhaobiRecodeBean.ZhaobiListBean and shows its creation time and remark. An item
 * of any other type fails the cast.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Development.base.BaseHolder2;
import com.bradavan.Development.base.ItemClickSupport;

public class ZhaobiRecodeHolder extends BaseHolder2 {

    private TextView timeView;//时间
    private TextView contentView;//内容

    public ZhaobiRecodeHolder(Context context, ViewGroup parent, ItemClickSupport baseAdapter, int resId, int position) {
        super(context, parent, baseAdapter, resId, position);
    }

    @Override
    public void initViews(View contentView) {
        timeView = (TextView) contentView.findViewById(R.id.tv_time);
        // The parameter contentView hides the field, so this. is needed to store the found view in
        // the field.
        this.contentView =(TextView) contentView.findViewById(R.id.tv_content);

    }

    @Override
    protected void bindData(Object o, int position) {
        ZhaobiRecodeBean.ZhaobiListBean bean = (ZhaobiRecodeBean.ZhaobiListBean) o;
        //进行赋值
        timeView.setText(bean.getCreateTime());
        contentView.setText(bean.getRemark());
    }

}
