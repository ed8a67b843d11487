/*
 * A raw BaseAdapter2 that gives every item, of any type, an EmptyHolder built from the row's
 * position and item.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.ui.viewHodel.EmptyHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class ObjectAdapter extends BaseAdapter2 {
    public ObjectAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * Because the class is raw, items arrive as Object and nothing here checks their type.
     */
    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, Object data, int position) {
        return new EmptyHolder(context, parent, this, position, data);
    }
}
