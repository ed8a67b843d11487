/*
 * Gives BaseAdapter2 an AngelLove1Holder for each AngelBean, passing along the row's position and
 * bean.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Appeal.ui.viewHodel.AngelLove1Holder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class AngelLoveAdapter extends BaseAdapter2<AngelBean> {

    public AngelLoveAdapter(Context context, List list) {
        super(context,list);
    }

    @Override
    public BaseHolder<AngelBean> createHolder(Context context, ViewGroup parent, AngelBean itemData, int position) {
        // The bean comes straight from the itemData argument supplied by the base class.
        return new AngelLove1Holder(context,parent,this,position,itemData);
    }
}
