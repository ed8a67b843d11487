/*
 * Builds each row of a service image list on the item_serviceimg layout, using a ServiceImgHolder
 * created through the ItemClickSupport base.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.ServiceImgHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class ServiceImgAdapter extends ItemClickSupport{

    public ServiceImgAdapter(Context context, List list) {
        super(context,list);
    }

    @Override
    public ItemHolder createHolder(Context context, ViewGroup parent, int itemData) {
        // The holder is built with position 0.
        return new ServiceImgHolder(context,parent,this, 0, R.layout.item_serviceimg);
    }
}
