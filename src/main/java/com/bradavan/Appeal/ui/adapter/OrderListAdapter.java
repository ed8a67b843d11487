/*
 * Adapter on ItemClickSupport whose rows all use an OrderPlayHolder with the item_my_order layout.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.OrderPlayHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class OrderListAdapter extends ItemClickSupport {
    public OrderListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public ItemHolder createHolder(Context context, ViewGroup parent, int viewType) {
        // The viewType argument is ignored and 0 is always passed, so every row shares one holder
        // type and one layout.
        return new OrderPlayHolder(context, parent, this, 0, R.layout.item_my_order);
    }
}
