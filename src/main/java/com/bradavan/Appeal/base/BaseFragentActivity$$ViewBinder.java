/*
 * Butter Knife binder for BaseFragentActivity. bind finds the required view with id fl_fragment in
 * the source and casts it into the target's flFragment field, and unbind sets that field back to
 * null so the activity stops holding the view.
 */
package com.bradavan.Appeal.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class BaseFragentActivity$$ViewBinder<T extends BaseFragentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_fragment, "field 'flFragment'");
        target.flFragment = finder.castView(view, R.id.fl_fragment, "field 'flFragment'");
    }

    @Override
    public void unbind(T target) {
        target.flFragment = null;
    }
}
