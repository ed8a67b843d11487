/*
 * Sets NavigationActivity.webview to the view with id mv_navigation, fails with the field's
 * description when the layout lacks it, and nulls the field again on unbind.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class NavigationActivity$$ViewBinder<T extends NavigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mv_navigation, "field 'webview'");
    target.webview = finder.castView(view, R.id.mv_navigation, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
  }
}
