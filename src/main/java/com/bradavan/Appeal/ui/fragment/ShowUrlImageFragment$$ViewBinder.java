/*
 * Binds the single image field of a ShowUrlImageFragment to the iv_content view, failing if that
 * view is missing or has the wrong type, and clears it in unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ShowUrlImageFragment$$ViewBinder<T extends ShowUrlImageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
  }

  @Override public void unbind(T target) {
    target.ivContent = null;
  }
}
