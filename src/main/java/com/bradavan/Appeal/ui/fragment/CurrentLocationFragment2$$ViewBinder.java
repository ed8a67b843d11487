/*
 * Binds CurrentLocationFragment2's keyword EditText and location RecyclerView by resource id.
 * Binding fails when either id is missing or has the wrong view type, and unbind nulls both fields
 * again.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CurrentLocationFragment2$$ViewBinder<T extends CurrentLocationFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_keyword, "field 'edtKeyword'");
    target.edtKeyword = finder.castView(view, R.id.edt_keyword, "field 'edtKeyword'");
    view = finder.findRequiredView(source, R.id.rv_location, "field 'rvLocation'");
    target.rvLocation = finder.castView(view, R.id.rv_location, "field 'rvLocation'");
  }

  /**
   * Clears the same two fields that bind set.
   */
  @Override public void unbind(T target) {
    target.edtKeyword = null;
    target.rvLocation = null;
  }
}
