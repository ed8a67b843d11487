/*
 * ButterKnife ViewBinder for ZhaobiGiveRecodeHolder: bind finds the required tv_time and
 * tv_content views and assigns them to mTvTime and mTvContent, failing with the quoted field name
 * when one is missing or of the wrong type, and unbind sets both fields back to null.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ZhaobiGiveRecodeHolder$$ViewBinder<T extends ZhaobiGiveRecodeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTime = null;
        target.mTvContent = null;
    }
}
