/*
 * Connects the four text views of an illegal-record row to the fields of
 * PullToRefreshIllealHolder, and clears them again on unbind.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class PullToRefreshIllealHolder$$ViewBinder<T extends PullToRefreshIllealHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws with the quoted field description when an id is absent from the row,
     * and castView narrows each view to TextView.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_allege, "field 'tvAllege'");
        target.tvAllege = finder.castView(view, R.id.tv_allege, "field 'tvAllege'");
    }

    /**
     * Clears exactly the four fields assigned in bind.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvAllege = null;
    }
}
