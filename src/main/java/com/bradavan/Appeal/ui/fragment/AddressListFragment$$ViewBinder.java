/*
 * ButterKnife view binder for AddressListFragment. bind finds the required lv_address list view in
 * the source and stores it in the target's lv_address field. unbind sets that field back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddressListFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddressListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.lv_address, "field 'lv_address'");
        target.lv_address = finder.castView(view, R.id.lv_address, "field 'lv_address'");
    }

    @Override
    public void unbind(T target) {
        target.lv_address = null;
    }
}
