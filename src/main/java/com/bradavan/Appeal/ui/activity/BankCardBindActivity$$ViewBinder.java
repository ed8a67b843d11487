/*
 * ButterKnife binder for BankCardBindActivity. bind finds the required fl_fragment view in the
 * source and casts it into the target's flFragment field. unbind sets that field back to null.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class BankCardBindActivity$$ViewBinder<T extends com.bradavan.Appeal.ui.activity.BankCardBindActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_fragment, "field 'flFragment'");
        target.flFragment = finder.castView(view, R.id.fl_fragment, "field 'flFragment'");
    }

    @Override public void unbind(T target) {
        target.flFragment = null;
    }
}
