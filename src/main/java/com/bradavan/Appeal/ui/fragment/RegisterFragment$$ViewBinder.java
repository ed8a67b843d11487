/*
 * Fills and clears the nine view fields of a RegisterFragment. bind looks up each view by id in
 * source and casts it to the field's type. unbind nulls the same nine fields; RegisterFragment
 * triggers it through ButterKnife.unbind in onDestroyView.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id.
    // castView fails if the view is not an EditText.
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edt_password, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    // Here the field name differs from its id: tvRegister reads tv_register_u, while tvRegisterE
    // below reads tv_register_e.
    view = finder.findRequiredView(source, R.id.tv_register_u, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register_u, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.edt_smscode, "field 'edtSmscode'");
    target.edtSmscode = finder.castView(view, R.id.edt_smscode, "field 'edtSmscode'");
    view = finder.findRequiredView(source, R.id.edt_recommender, "field 'edtRecommender'");
    target.edtRecommender = finder.castView(view, R.id.edt_recommender, "field 'edtRecommender'");
    view = finder.findRequiredView(source, R.id.tv_smscode, "field 'tvSmsCode'");
    target.tvSmsCode = finder.castView(view, R.id.tv_smscode, "field 'tvSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_register_e, "field 'tvRegisterE'");
    target.tvRegisterE = finder.castView(view, R.id.tv_register_e, "field 'tvRegisterE'");
  }

  /**
   * After this runs, every view field stays null until the next bind. Anything that writes to
   * them, such as setRecommender, must run while the views are bound.
   */
  @Override public void unbind(T target) {
    target.edtPhone = null;
    target.edtPassword = null;
    target.checkbox = null;
    target.tvRegister = null;
    target.edtSmscode = null;
    target.edtRecommender = null;
    target.tvSmsCode = null;
    target.tvAgreement = null;
    target.tvRegisterE = null;
  }
}
