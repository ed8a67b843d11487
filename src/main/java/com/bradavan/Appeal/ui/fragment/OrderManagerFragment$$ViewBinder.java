/*
 * Binds btn_f1 and btn_f2 from source into OrderManagerFragment, failing with an error naming the
 * field if either id is missing, and nulls both on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class OrderManagerFragment$$ViewBinder<T extends OrderManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_f1, "field 'btn_f1'");
    target.btn_f1 = finder.castView(view, R.id.btn_f1, "field 'btn_f1'");
    view = finder.findRequiredView(source, R.id.btn_f2, "field 'btn_f2'");
    target.btn_f2 = finder.castView(view, R.id.btn_f2, "field 'btn_f2'");
  }

  @Override public void unbind(T target) {
    target.btn_f1 = null;
    target.btn_f2 = null;
  }
}
