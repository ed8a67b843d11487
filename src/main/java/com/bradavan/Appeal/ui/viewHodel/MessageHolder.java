/*
 * Recycler row holder that shows the content text of one MesBean.MessageListBean in tv_news_mes;
 * the TextView is looked up once in bindViews and reused for each item passed to onBind.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.MesBean;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;

public class MessageHolder extends BaseRecyclerHolder{
    private TextView messageText;

    public MessageHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int resId) { super(context, parent, support, position, resId); }

    @Override public void bindViews(View itemView){ messageText = (TextView) itemView.findViewById(R.id.tv_news_mes); }

    @Override protected void onBind(Object data, int position){
        // The holder is raw-typed, so the item is cast, and any other type throws
        // ClassCastException.
        MesBean.MessageListBean bean = (MesBean.MessageListBean) data;
        messageText.setText(bean.getContent());
    }

}
