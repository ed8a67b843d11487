/*
 * Binds the seven views of UserChangePwdFragment's layout into its fields: bind looks each one up
 * by id in source and casts it to the field's type, and unbind sets every one of those fields back
 * to null. No click handlers are attached here; the fragment passes the buttons to its presenter
 * instead.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class UserChangePwdFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.UserChangePwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is absent from source, so every
    // id here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'mEdtCode'");
    target.mEdtCode = finder.castView(view, R.id.edt_code, "field 'mEdtCode'");
    view = finder.findRequiredView(source, R.id.edt_psw_1, "field 'mEdtPsw1'");
    target.mEdtPsw1 = finder.castView(view, R.id.edt_psw_1, "field 'mEdtPsw1'");
    view = finder.findRequiredView(source, R.id.edt_psw_2, "field 'mEdtPsw2'");
    target.mEdtPsw2 = finder.castView(view, R.id.edt_psw_2, "field 'mEdtPsw2'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'mEdtMobile'");
    target.mEdtMobile = finder.castView(view, R.id.edt_mobile, "field 'mEdtMobile'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
  }

  /**
   * Only the fields are cleared; nothing is detached from the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mEdtCode = null;
    target.mEdtPsw1 = null;
    target.mEdtPsw2 = null;
    target.mTvSubmit = null;
    target.mEdtMobile = null;
    target.mTvGetCode = null;
  }
}
