/*
 * Placeholder BaseHolder that passes its arguments to the base constructor, returns null from
 * createView and binds nothing, so it supplies no view of its own.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class EmptyHolder extends BaseHolder{
    public EmptyHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int position1, Object o) { super(context, parent, adapter, position1, o); }

    @Override
    public View createView(Context context, ViewGroup viewGroup) { return null; }

    @Override
    protected void bindData(Object data, int position) { }
}
