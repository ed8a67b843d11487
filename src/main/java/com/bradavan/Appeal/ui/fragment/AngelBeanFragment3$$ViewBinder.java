/*
 * Connects AngelBeanFragment3's angel number text, number, account and password inputs and submit
 * text to its fields by id. Each lookup is required, so a missing or wrongly typed view fails bind
 * with the field name, and unbind nulls all five.
 */
package com.bradavan.Appeal.ui.fragment;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelBeanFragment3$$ViewBinder<T extends AngelBeanFragment3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvAngelNumber = finder.castView(finder.findRequiredView(source, R.id.tv_angel_number, "field 'mTvAngelNumber'"), R.id.tv_angel_number, "field 'mTvAngelNumber'");
    target.mEdtNumber = finder.castView(finder.findRequiredView(source, R.id.edt_number, "field 'mEdtNumber'"), R.id.edt_number, "field 'mEdtNumber'");
    // edt_account is the one id this form has that the exchange form in AngelBeanFragment2 lacks;
    // the other four ids match that form's names.
    target.mEdtAccount = finder.castView(finder.findRequiredView(source, R.id.edt_account, "field 'mEdtAccount'"), R.id.edt_account, "field 'mEdtAccount'");
    target.mEdtPassword = finder.castView(finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'"), R.id.edt_password, "field 'mEdtPassword'");
    target.mTvSubmit = finder.castView(finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'"), R.id.tv_submit, "field 'mTvSubmit'");
  }

  @Override public void unbind(T target) {
    target.mTvAngelNumber = null;
    target.mEdtNumber = null;
    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mTvSubmit = null;
  }
}
