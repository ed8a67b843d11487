/*
 * Maps each AddressBean in the list to an AddressViewHolder through the BaseAdapter2 factory
 * method.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.local.AddressBean;
import com.bradavan.Appeal.ui.viewHodel.AddressViewHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class AddressAdapter extends BaseAdapter2<AddressBean> {


    public AddressAdapter(Context context, List list) {
        super(context,list);
    }

    @Override
    public BaseHolder<AddressBean> createHolder(Context context, ViewGroup parent, AddressBean itemData, int position) {
        // The bean is read from the list field by position rather than taken from itemData, so
        // position must be a valid index into list.
        return new AddressViewHolder(context,parent,this,position,list.get(position));
    }
}
