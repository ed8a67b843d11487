/*
 * Binds the pull-to-refresh list and textView6 of an IllegalFragment by id, casting each to its
 * field type. unbind nulls both fields. A missing id makes findRequiredView fail with the quoted
 * field name.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class IllegalFragment$$ViewBinder<T extends IllegalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plv_illegal, "field 'plvIllegal'");
    target.plvIllegal = finder.castView(view, R.id.plv_illegal, "field 'plvIllegal'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
  }

  @Override
  public void unbind(T target) {
    target.plvIllegal = null;
    target.textView6 = null;
  }
}
