/*
 * Binds MyOrderFragment2's single RecyclerView from rv_my_order, throwing if it is absent or not a
 * RecyclerView, and nulls that field again in unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyOrderFragment2$$ViewBinder<T extends MyOrderFragment2> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_my_order, "field 'rvMyOrder'");
        target.rvMyOrder = finder.castView(view, R.id.rv_my_order, "field 'rvMyOrder'");
    }

    @Override public void unbind(T target) {
        target.rvMyOrder = null;
    }
}
