/*
 * Gives BaseAdapter2 an AngelListHolder for each nested AngelListBean.ListBeanX.ListBean, passing
 * along the row's position and bean.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.AngelListBean;
import com.bradavan.Appeal.ui.viewHodel.AngelListHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class AngelListAdapter extends BaseAdapter2<AngelListBean.ListBeanX.ListBean>{

    public AngelListAdapter(Context context, List list) {
        super(context,list);
    }

    @Override
    public BaseHolder<AngelListBean.ListBeanX.ListBean> createHolder(Context context, ViewGroup parent, AngelListBean.ListBeanX.ListBean itemData, int position) {
        // The holder gets this adapter, so it can call back into the list that owns it.
        return new AngelListHolder(context,parent,this,position,itemData);
    }
}
