/*
 * Connects a NextOneMemberAuditStatusFragment to its inflated layout. bind looks up each view by
 * resource id, casts it to the type of the matching field and stores it on the fragment; unbind
 * clears those same fields. Two of the views, the adopt and reject buttons, also get click
 * listeners that forward to the fragment's onViewClicked. bind must therefore run after the layout
 * exists and before the fragment reads any of these fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

/**
 * The bound T lets one binder serve the fragment or any subclass, since every field and
 * onViewClicked is reached through T.
 */
public class NextOneMemberAuditStatusFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.NextOneMemberAuditStatusFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object holding the views (the fragment passes its root view), and finder
   * resolves ids against it. The single local view variable is reused for each lookup, so each
   * find and cast pair must stay together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted
    // string only names the field in that failure. castView then converts to the field's declared
    // type, TextView for tvTitle, so changing a field's type without matching the layout view
    // makes binding throw.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_legal_name, "field 'tvLegalName'");
    target.tvLegalName = finder.castView(view, R.id.tv_legal_name, "field 'tvLegalName'");
    view = finder.findRequiredView(source, R.id.edt_legal_realName, "field 'edtLegalRealName'");
    target.edtLegalRealName = finder.castView(view, R.id.edt_legal_realName, "field 'edtLegalRealName'");
    view = finder.findRequiredView(source, R.id.ll_legal_name, "field 'llLegalName'");
    target.llLegalName = finder.castView(view, R.id.ll_legal_name, "field 'llLegalName'");
    view = finder.findRequiredView(source, R.id.tv_surname, "field 'tvSurname'");
    target.tvSurname = finder.castView(view, R.id.tv_surname, "field 'tvSurname'");
    view = finder.findRequiredView(source, R.id.ll_surname, "field 'llSurname'");
    target.llSurname = finder.castView(view, R.id.ll_surname, "field 'llSurname'");
    view = finder.findRequiredView(source, R.id.tv_Name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_Name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_realName, "field 'tvRealName'");
    target.tvRealName = finder.castView(view, R.id.tv_realName, "field 'tvRealName'");
    // The id ll_ and the field ll are tied together only by this pairing, so renaming either side
    // means editing both here and in unbind.
    view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
    target.ll = finder.castView(view, R.id.ll_, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view = finder.findRequiredView(source, R.id.tv_idCard, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_idCard, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.tv_idCardNo, "field 'tvIdCardNo'");
    target.tvIdCardNo = finder.castView(view, R.id.tv_idCardNo, "field 'tvIdCardNo'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // tv_idcard is a different id from tv_idCard above, though the two differ only in case; each
    // one feeds its own field.
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
    view = finder.findRequiredView(source, R.id.tv_idcardH, "field 'tvIdcardH'");
    target.tvIdcardH = finder.castView(view, R.id.tv_idcardH, "field 'tvIdcardH'");
    view = finder.findRequiredView(source, R.id.iv_idCardImg, "field 'ivIdCardImg'");
    target.ivIdCardImg = finder.castView(view, R.id.iv_idCardImg, "field 'ivIdCardImg'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_backH, "field 'tvBackH'");
    target.tvBackH = finder.castView(view, R.id.tv_backH, "field 'tvBackH'");
    view = finder.findRequiredView(source, R.id.iv_idCardBackImg, "field 'ivIdCardBackImg'");
    target.ivIdCardBackImg = finder.castView(view, R.id.iv_idCardBackImg, "field 'ivIdCardBackImg'");
    view = finder.findRequiredView(source, R.id.tv_handler, "field 'tvHandler'");
    target.tvHandler = finder.castView(view, R.id.tv_handler, "field 'tvHandler'");
    view = finder.findRequiredView(source, R.id.tv_handlerH, "field 'tvHandlerH'");
    target.tvHandlerH = finder.castView(view, R.id.tv_handlerH, "field 'tvHandlerH'");
    view = finder.findRequiredView(source, R.id.iv_handlerIdCardImg, "field 'ivHandlerIdCardImg'");
    target.ivHandlerIdCardImg = finder.castView(view, R.id.iv_handlerIdCardImg, "field 'ivHandlerIdCardImg'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    // This one view supplies both a field and a click target. The field is assigned from the cast
    // before the listener is attached to the same view object.
    view = finder.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onViewClicked'");
    target.tvAdopt = finder.castView(view, R.id.tv_adopt, "field 'tvAdopt'");
    // The debouncing listener filters rapid repeat clicks, so a quick double tap is dispatched
    // once. The clicked view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Reject shares the same onViewClicked target as adopt; the fragment tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = finder.castView(view, R.id.tv_reject, "field 'tvReject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the fragment stops referencing the
   * destroyed views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvLegalName = null;
    target.edtLegalRealName = null;
    target.llLegalName = null;
    target.tvSurname = null;
    target.llSurname = null;
    target.tvName = null;
    target.tvRealName = null;
    target.ll = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvIdCard = null;
    target.tvIdCardNo = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvIdcardH = null;
    target.ivIdCardImg = null;
    target.tvBack = null;
    target.tvBackH = null;
    target.ivIdCardBackImg = null;
    target.tvHandler = null;
    target.tvHandlerH = null;
    target.ivHandlerIdCardImg = null;
    target.edtRemark = null;
    target.tvAdopt = null;
    target.tvReject = null;
    target.llTop = null;
    target.tvPhoneNumber = null;
  }
}
