/*
 * Binds MyBeComplaintFragment's ListView and its no-data container from the layout, failing with
 * the quoted field name if either id is missing or of the wrong type; unbind nulls both fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyBeComplaintFragment$$ViewBinder<T extends MyBeComplaintFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_my_complaint, "field 'rvMyComplaint'");
    target.rvMyComplaint = finder.castView(view, R.id.rv_my_complaint, "field 'rvMyComplaint'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
  }

  @Override public void unbind(T target) {
    target.rvMyComplaint = null;
    target.ll_nodata = null;
  }
}
