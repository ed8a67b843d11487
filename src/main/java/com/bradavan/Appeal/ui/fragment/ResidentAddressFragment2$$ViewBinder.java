/*
 * Fills and clears the eight view fields of a ResidentAddressFragment2. bind looks up each one by
 * id in source and casts it to the field's type, and unbind sets all eight back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ResidentAddressFragment2$$ViewBinder<T extends ResidentAddressFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress'");
    target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // tvP, tvC and tvA are read from tv_p, tv_c and tv_a. Each lookup fails with an error naming
    // the quoted field if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tvP'");
    target.tvP = finder.castView(view, R.id.tv_p, "field 'tvP'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.ll_poi, "field 'llPoi'");
    target.llPoi = finder.castView(view, R.id.ll_poi, "field 'llPoi'");
    view = finder.findRequiredView(source, R.id.tv_poiinfo, "field 'tvPoiinfo'");
    target.tvPoiinfo = finder.castView(view, R.id.tv_poiinfo, "field 'tvPoiinfo'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
  }

  /**
   * Runs from the fragment's onDestroyView. The fragment's onStart binds again, so the fields are
   * filled afresh whenever it starts.
   */
  @Override public void unbind(T target) {
    target.llAddAddress = null;
    target.tvSubmit = null;
    target.tvP = null;
    target.tvC = null;
    target.tvA = null;
    target.llPoi = null;
    target.tvPoiinfo = null;
    target.edtAddress = null;
  }
}
