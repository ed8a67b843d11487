/*
 * Connects the ten view fields of RepresentationsFragment to views in its layout and disconnects
 * them again. ButterKnife.bind reaches bind, which finds each view by resource id in the source,
 * casts it to the field's declared type and assigns it. ButterKnife.unbind reaches unbind, which
 * sets the same ten fields back to null. The fields are package-private, so this class must share
 * the fragment's package to assign them.
 */
package com.bradavan.Appeal.presenter;

import android.view.View;

import com.bradavan.Appeal.R;

public class RepresentationsFragment$$ViewBinder<T extends com.bradavan.Appeal.presenter.RepresentationsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails with the quoted field
    // description when an id is absent from the layout, so a renamed id shows up at bind time
    // instead of as a later null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_Complaint_time, "field 'tvComplaintTime'");
    target.tvComplaintTime = finder.castView(view, R.id.tv_Complaint_time, "field 'tvComplaintTime'");
    view = finder.findRequiredView(source, R.id.tv_Complaint_name, "field 'tvComplaintName'");
    target.tvComplaintName = finder.castView(view, R.id.tv_Complaint_name, "field 'tvComplaintName'");
    view = finder.findRequiredView(source, R.id.tv_Complaint_content, "field 'tvComplaintContent'");
    target.tvComplaintContent = finder.castView(view, R.id.tv_Complaint_content, "field 'tvComplaintContent'");
    view = finder.findRequiredView(source, R.id.tv_Complaint_title, "field 'tvComplaintTitle'");
    target.tvComplaintTitle = finder.castView(view, R.id.tv_Complaint_title, "field 'tvComplaintTitle'");
    view = finder.findRequiredView(source, R.id.iv_Complaint1, "field 'ivComplaint1'");
    target.ivComplaint1 = finder.castView(view, R.id.iv_Complaint1, "field 'ivComplaint1'");
    view = finder.findRequiredView(source, R.id.iv_Complaint2, "field 'ivComplaint2'");
    target.ivComplaint2 = finder.castView(view, R.id.iv_Complaint2, "field 'ivComplaint2'");
    view = finder.findRequiredView(source, R.id.edt_representations_content, "field 'edtRepresentationsContent'");
    target.edtRepresentationsContent = finder.castView(view, R.id.edt_representations_content, "field 'edtRepresentationsContent'");
    view = finder.findRequiredView(source, R.id.iv_representations1, "field 'ivRepresentations1'");
    target.ivRepresentations1 = finder.castView(view, R.id.iv_representations1, "field 'ivRepresentations1'");
    view = finder.findRequiredView(source, R.id.iv_representations2, "field 'ivRepresentations2'");
    target.ivRepresentations2 = finder.castView(view, R.id.iv_representations2, "field 'ivRepresentations2'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    // Clearing every field lets the views be garbage-collected after the view is destroyed; any
    // field read after this returns null.
    target.tvComplaintTime = null;
    target.tvComplaintName = null;
    target.tvComplaintContent = null;
    target.tvComplaintTitle = null;
    target.ivComplaint1 = null;
    target.ivComplaint2 = null;
    target.edtRepresentationsContent = null;
    target.ivRepresentations1 = null;
    target.ivRepresentations2 = null;
    target.tvSubmit = null;
  }
}
