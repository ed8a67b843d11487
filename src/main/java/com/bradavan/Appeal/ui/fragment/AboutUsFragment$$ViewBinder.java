/*
 * Binds the about screen's four views, a web view, two text views and a progress bar, to the
 * fragment's fields by id. findRequiredView throws if any id is missing from the layout. unbind
 * nulls the same four fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AboutUsFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AboutUsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message when the view cannot be found.
    view = finder.findRequiredView(source, R.id.wv_about_my, "field 'mWvAboutMy'");
    target.mWvAboutMy = finder.castView(view, R.id.wv_about_my, "field 'mWvAboutMy'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'mTvAbout'");
    target.mTvAbout = finder.castView(view, R.id.tv_about, "field 'mTvAbout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'mPbLoading'");
    target.mPbLoading = finder.castView(view, R.id.pb_loading, "field 'mPbLoading'");
  }

  @Override public void unbind(T target) {
    target.mWvAboutMy = null;
    target.mTvAbout = null;
    target.mTvTitle = null;
    target.mPbLoading = null;
  }
}
