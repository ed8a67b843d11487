/*
 * Fills and clears the six view fields of a ResidentAddressFragment1. bind looks up each one by id
 * in source and casts it to the field's type, and unbind sets all six back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ResidentAddressFragment1$$ViewBinder<T extends ResidentAddressFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the layout lacks the id or the
    // view has another type. For example, rv_address must be a RecyclerView.
    view = finder.findRequiredView(source, R.id.ll_resident_address, "field 'mLlResidentAddress'");
    target.mLlResidentAddress = finder.castView(view, R.id.ll_resident_address, "field 'mLlResidentAddress'");
    view = finder.findRequiredView(source, R.id.rv_address, "field 'rvAddress'");
    target.rvAddress = finder.castView(view, R.id.rv_address, "field 'rvAddress'");
    view = finder.findRequiredView(source, R.id.tv_clear_address, "field 'tvClearAddress'");
    target.tvClearAddress = finder.castView(view, R.id.tv_clear_address, "field 'tvClearAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor'");
    target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
  }

  /**
   * Called through ButterKnife.unbind from onDestroyView. Since the fragment binds more than once,
   * this clears whatever the last bind set.
   */
  @Override public void unbind(T target) {
    target.mLlResidentAddress = null;
    target.rvAddress = null;
    target.tvClearAddress = null;
    target.tvAddress = null;
    target.tvEditor = null;
    target.llAddress = null;
  }
}
