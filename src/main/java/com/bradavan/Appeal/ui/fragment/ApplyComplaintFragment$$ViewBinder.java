/*
 * Binds ApplyComplaintFragment's three frames, fl_apply_complaint, fl_complaint and
 * fl_be_complaint, to their fields. A lookup fails with an error naming the field if the layout
 * lacks that id or holds a different view type there. unbind nulls all three fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ApplyComplaintFragment$$ViewBinder<T extends ApplyComplaintFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_apply_complaint, "field 'flApplyComplaint'");
    target.flApplyComplaint = finder.castView(view, R.id.fl_apply_complaint, "field 'flApplyComplaint'");
    view = finder.findRequiredView(source, R.id.fl_complaint, "field 'flComplaint'");
    target.flComplaint = finder.castView(view, R.id.fl_complaint, "field 'flComplaint'");
    view = finder.findRequiredView(source, R.id.fl_be_complaint, "field 'flBeComplaint'");
    target.flBeComplaint = finder.castView(view, R.id.fl_be_complaint, "field 'flBeComplaint'");
  }

  @Override public void unbind(T target) {
    target.flApplyComplaint = null;
    target.flComplaint = null;
    target.flBeComplaint = null;
  }
}
