/*
 * Adapter over an untyped list that builds an IconAndTitleHolder for every row, whatever the bean
 * or view type.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.ui.viewHodel.IconAndTitleHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class CommonListAdapter extends BaseAdapter2 {

    public CommonListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, Object bean, int viewType) {
        // The row's bean is not passed on; null goes in its place, and the viewType is forwarded
        // unchanged.
        return new IconAndTitleHolder(context,parent,this, viewType, null);
    }

}
