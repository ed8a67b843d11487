/*
 * Holder with no views and no binding: both overrides are empty, so the row shows only what the
 * layout resource passed to the base constructor provides, whatever item it is given.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bradavan.Development.base.BaseHolder2;
import com.bradavan.Development.base.ItemClickSupport;

public class EmptyHolder2 extends BaseHolder2 {
    public EmptyHolder2(Context context, ViewGroup parent, ItemClickSupport baseAdapter2, int resId, int position) {
        super(context, parent, baseAdapter2, resId, position);
    }

    @Override
    public void initViews(View contentView) {

    }

    @Override
    protected void bindData(Object o, int position) {

    }
}
