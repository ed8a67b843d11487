/*
 * Binds the title TextView and the WebView of a VipPrivilegeExplainFragment by resource id. On
 * unbind it sets both fields to null; a missing id stops binding with an error naming the field.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class VipPrivilegeExplainFragment$$ViewBinder<T extends VipPrivilegeExplainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.webview = null;
  }
}
