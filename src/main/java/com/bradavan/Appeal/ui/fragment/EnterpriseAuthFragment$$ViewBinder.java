/*
 * Looks up each widget of EnterpriseAuthFragment's layout by resource id, stores it in the
 * matching field of the target, and clears those fields again on unbind. ButterKnife.bind(this,
 * rootView) in the fragment's initView reaches this class. ButterKnife.unbind(this) in
 * onDestroyView reaches unbind. Every lookup is required, so the layout must contain all twenty
 * ids before the fragment can read any of its view fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

/**
 * The bound type is a generic T that extends the fragment, so subclasses of the fragment can reuse
 * this binder. The fields it writes are package-private, which lets this class in the same package
 * assign them directly.
 */
public class EnterpriseAuthFragment$$ViewBinder<T extends EnterpriseAuthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source view. The description string exists only to make that message readable.
    view = finder.findRequiredView(source, R.id.tv_realName, "field 'tvRealName'");
    // castView infers its target type from the field, so a layout widget of the wrong class fails
    // here and not later in the presenter.
    target.tvRealName = finder.castView(view, R.id.tv_realName, "field 'tvRealName'");
    view = finder.findRequiredView(source, R.id.tv_idCardNo, "field 'tvIdCardNo'");
    target.tvIdCardNo = finder.castView(view, R.id.tv_idCardNo, "field 'tvIdCardNo'");
    view = finder.findRequiredView(source, R.id.iv_idCardImg, "field 'ivIdCardImg'");
    target.ivIdCardImg = finder.castView(view, R.id.iv_idCardImg, "field 'ivIdCardImg'");
    view = finder.findRequiredView(source, R.id.iv_idCardBackImg, "field 'ivIdCardBackImg'");
    target.ivIdCardBackImg = finder.castView(view, R.id.iv_idCardBackImg, "field 'ivIdCardBackImg'");
    // The view under tv_add_img is stored in ivHandlerIdCardImg, which the fragment declares as a
    // TextView. The layout widget behind this id has to stay a TextView.
    view = finder.findRequiredView(source, R.id.tv_add_img, "field 'ivHandlerIdCardImg'");
    target.ivHandlerIdCardImg = finder.castView(view, R.id.tv_add_img, "field 'ivHandlerIdCardImg'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The three special-card images each come with a clear icon bound right after it. The pairs
    // are image/clear 1, 2 and 3, and the fragment hands them to the presenter in the same order.
    view = finder.findRequiredView(source, R.id.iv_specialCardImg, "field 'ivSpecialCardImg'");
    target.ivSpecialCardImg = finder.castView(view, R.id.iv_specialCardImg, "field 'ivSpecialCardImg'");
    view = finder.findRequiredView(source, R.id.iv_clear_specialCardImg, "field 'ivClearSpecialCardImg'");
    target.ivClearSpecialCardImg = finder.castView(view, R.id.iv_clear_specialCardImg, "field 'ivClearSpecialCardImg'");
    view = finder.findRequiredView(source, R.id.iv_specialCardImg2, "field 'ivSpecialCardImg2'");
    target.ivSpecialCardImg2 = finder.castView(view, R.id.iv_specialCardImg2, "field 'ivSpecialCardImg2'");
    view = finder.findRequiredView(source, R.id.iv_clear_specialCardImg2, "field 'ivClearSpecialCardImg2'");
    target.ivClearSpecialCardImg2 = finder.castView(view, R.id.iv_clear_specialCardImg2, "field 'ivClearSpecialCardImg2'");
    view = finder.findRequiredView(source, R.id.iv_specialCardImg3, "field 'ivSpecialCardImg3'");
    target.ivSpecialCardImg3 = finder.castView(view, R.id.iv_specialCardImg3, "field 'ivSpecialCardImg3'");
    view = finder.findRequiredView(source, R.id.iv_clear_specialCardImg3, "field 'ivClearSpecialCardImg3'");
    target.ivClearSpecialCardImg3 = finder.castView(view, R.id.iv_clear_specialCardImg3, "field 'ivClearSpecialCardImg3'");
    view = finder.findRequiredView(source, R.id.tv_vname, "field 'tvVname'");
    target.tvVname = finder.castView(view, R.id.tv_vname, "field 'tvVname'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
    view = finder.findRequiredView(source, R.id.tv_workH, "field 'tvWorkH'");
    target.tvWorkH = finder.castView(view, R.id.tv_workH, "field 'tvWorkH'");
    view = finder.findRequiredView(source, R.id.tv_Licence, "field 'tvLicence'");
    target.tvLicence = finder.castView(view, R.id.tv_Licence, "field 'tvLicence'");
    view = finder.findRequiredView(source, R.id.tv_LicenceH, "field 'tvLicenceH'");
    target.tvLicenceH = finder.castView(view, R.id.tv_LicenceH, "field 'tvLicenceH'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.tv_specialH, "field 'tvSpecialH'");
    target.tvSpecialH = finder.castView(view, R.id.tv_specialH, "field 'tvSpecialH'");
    view = finder.findRequiredView(source, R.id.tv_Remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_Remarks, "field 'tvRemarks'");
  }

  /**
   * Nulls the same twenty fields that bind set, so the fragment no longer holds the destroyed view
   * tree. Any field read after this returns null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvRealName = null;
    target.tvIdCardNo = null;
    target.ivIdCardImg = null;
    target.ivIdCardBackImg = null;
    target.ivHandlerIdCardImg = null;
    target.tvSubmit = null;
    target.ivSpecialCardImg = null;
    target.ivClearSpecialCardImg = null;
    target.ivSpecialCardImg2 = null;
    target.ivClearSpecialCardImg2 = null;
    target.ivSpecialCardImg3 = null;
    target.ivClearSpecialCardImg3 = null;
    target.tvVname = null;
    target.tvWork = null;
    target.tvWorkH = null;
    target.tvLicence = null;
    target.tvLicenceH = null;
    target.tvSpecial = null;
    target.tvSpecialH = null;
    target.tvRemarks = null;
  }
}
