/*
 * Shows one record row with a time and a content line. createView inflates item_recode and caches
 * both text views, and bindData fills them with the bean's creation time and its mobile number.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AngelValueBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class RecodeHolder extends BaseHolder<AngelValueBean.ListBeanX.ListBean> {
    private TextView timeView;//时间
    private TextView contentView;//内容

    public RecodeHolder(Context context, ViewGroup parent, BaseAdapter2<AngelValueBean.ListBeanX.ListBean> adapter, int position, AngelValueBean.ListBeanX.ListBean bean) {
        super(context, parent, adapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View contentView = View.inflate(context, R.layout.item_recode, null);
        timeView = (TextView) contentView.findViewById(R.id.tv_time);
        // The local contentView parameter hides the field of the same name, so this. is needed to
        // assign the field rather than the local.
        this.contentView =(TextView) contentView.findViewById(R.id.tv_content);
        return contentView;
    }



    @Override
    protected void bindData(AngelValueBean.ListBeanX.ListBean bean, int position) {
        timeView.setText(bean.getCreateTime());
        contentView.setText(bean.getMobile());
    }
}
