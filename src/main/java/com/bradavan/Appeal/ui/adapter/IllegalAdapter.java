/*
 * Supplies rows for a list of IllegalBean.UserIllegalBean entries through BaseAdapter2, which
 * passes each item and its position to createHolder.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.IllegalBean;
import com.bradavan.Appeal.ui.viewHodel.PullToRefreshIllealHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class IllegalAdapter extends BaseAdapter2<IllegalBean.UserIllegalBean> {

    public IllegalAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup viewGroup, IllegalBean.UserIllegalBean item, int position) {
        // Binding happens inside PullToRefreshIllealHolder, which receives this adapter, the
        // position and the item.
        return new PullToRefreshIllealHolder(context, viewGroup, this, position, item);
    }
}
