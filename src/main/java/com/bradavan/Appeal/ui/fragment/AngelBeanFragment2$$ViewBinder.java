/*
 * Connects AngelBeanFragment2's fee label, number and password inputs and submit text to its
 * fields by id. A missing id or wrong view type stops bind with an exception naming the field, and
 * unbind nulls all four.
 */
package com.bradavan.Appeal.ui.fragment;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelBeanFragment2$$ViewBinder<T extends AngelBeanFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvAdfee = finder.castView(finder.findRequiredView(source, R.id.tv_adfee, "field 'mTvAdfee'"), R.id.tv_adfee, "field 'mTvAdfee'");
    // mEdtNumber and mEdtPassword must be EditText views in the layout, because castView checks
    // against the field types.
    target.mEdtNumber = finder.castView(finder.findRequiredView(source, R.id.edt_number, "field 'mEdtNumber'"), R.id.edt_number, "field 'mEdtNumber'");
    target.mEdtPassword = finder.castView(finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'"), R.id.edt_password, "field 'mEdtPassword'");
    target.mTvSubmit = finder.castView(finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'"), R.id.tv_submit, "field 'mTvSubmit'");
  }

  @Override public void unbind(T target) {
    target.mTvAdfee = null;
    target.mEdtNumber = null;
    target.mEdtPassword = null;
    target.mTvSubmit = null;
  }
}
