/*
 * Binds the tag flow layout and confirm button of a TagListFragment by id, throwing if either view
 * is missing or of the wrong type. unbind sets both fields back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class TagListFragment$$ViewBinder<T extends TagListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_tags, "field 'tfTags'");
        target.tfTags = finder.castView(view, R.id.rv_tags, "field 'tfTags'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok'");
        target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    }

    @Override public void unbind(T target) {
        target.tfTags = null;
        target.tv_ok = null;
    }
}
