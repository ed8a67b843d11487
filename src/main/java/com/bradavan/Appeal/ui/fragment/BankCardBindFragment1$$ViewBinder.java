/*
 * Binds and clears the five form views of BankCardBindFragment1. bind finds each id under the
 * source view and casts it to the field's type, and unbind nulls the same five fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class BankCardBindFragment1$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.BankCardBindFragment1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The spinner id maps to mSpinner. A missing id, or a view of another type, raises an
    // IllegalStateException that quotes this field description.
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.edt_dot, "field 'mEdtDot'");
    target.mEdtDot = finder.castView(view, R.id.edt_dot, "field 'mEdtDot'");
    view = finder.findRequiredView(source, R.id.edt_card_number, "field 'mEdtCardNumber'");
    target.mEdtCardNumber = finder.castView(view, R.id.edt_card_number, "field 'mEdtCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_band, "field 'mTvBand'");
    target.mTvBand = finder.castView(view, R.id.tv_band, "field 'mTvBand'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so adding a binding above also needs a matching null here.
    target.mSpinner = null;
    target.mTvName = null;
    target.mEdtDot = null;
    target.mEdtCardNumber = null;
    target.mTvBand = null;
  }
}
