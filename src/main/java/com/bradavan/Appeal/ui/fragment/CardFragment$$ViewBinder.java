/*
 * Attaches the twenty-two view fields of CardFragment to its inflated layout and detaches them
 * again. bind looks up each id under the source view, casts the result to the declared type of the
 * target field and assigns it; unbind nulls the same twenty-two fields. CardFragment calls bind
 * both in initListener and in every onStart. Each run simply overwrites every field with the views
 * currently found under rootView.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CardFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.CardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException with this description when ll_message is
    // absent, so every listed id is mandatory in the layout passed as source.
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view = finder.findRequiredView(source, R.id.ll_add_label, "field 'llAddLabel'");
    target.llAddLabel = finder.castView(view, R.id.ll_add_label, "field 'llAddLabel'");
    view = finder.findRequiredView(source, R.id.ll_lebel_data, "field 'llLebelData'");
    target.llLebelData = finder.castView(view, R.id.ll_lebel_data, "field 'llLebelData'");
    view = finder.findRequiredView(source, R.id.ll_personal_auth, "field 'llPersonalAuth'");
    target.llPersonalAuth = finder.castView(view, R.id.ll_personal_auth, "field 'llPersonalAuth'");
    view = finder.findRequiredView(source, R.id.ll_enterprise_auth, "field 'llEnterpriseAuth'");
    target.llEnterpriseAuth = finder.castView(view, R.id.ll_enterprise_auth, "field 'llEnterpriseAuth'");
    // The description names the field, not the id, so an error for tv_title mentions mTvTitle.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_personal_auth, "field 'mTvPersonalAuth'");
    target.mTvPersonalAuth = finder.castView(view, R.id.tv_personal_auth, "field 'mTvPersonalAuth'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_add_hastag, "field 'tvAddHastag'");
    target.tvAddHastag = finder.castView(view, R.id.tv_add_hastag, "field 'tvAddHastag'");
    view = finder.findRequiredView(source, R.id.tv_hastags, "field 'tvHastags'");
    target.tvHastags = finder.castView(view, R.id.tv_hastags, "field 'tvHastags'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_specialAuthStatus, "field 'tvSpecialAuthStatus'");
    target.tvSpecialAuthStatus = finder.castView(view, R.id.tv_specialAuthStatus, "field 'tvSpecialAuthStatus'");
    // castView casts to the field's type, so iv_logo must be an ImageView. Any other view type
    // raises an IllegalStateException naming ivLogo.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // llAddAddress and the other AutoLinearLayout fields need that exact class under their ids; a
    // plain LinearLayout would fail the cast.
    view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress'");
    target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tvZone'");
    target.tvZone = finder.castView(view, R.id.tv_zone, "field 'tvZone'");
    view = finder.findRequiredView(source, R.id.ll_extension_address, "field 'llExtensionAddress'");
    target.llExtensionAddress = finder.castView(view, R.id.ll_extension_address, "field 'llExtensionAddress'");
    view = finder.findRequiredView(source, R.id.ll_addimg, "field 'llAddimg'");
    target.llAddimg = finder.castView(view, R.id.ll_addimg, "field 'llAddimg'");
    view = finder.findRequiredView(source, R.id.ll_add_service_pic, "field 'llAddServicePic'");
    target.llAddServicePic = finder.castView(view, R.id.ll_add_service_pic, "field 'llAddServicePic'");
    // This is the last lookup, and a failure at any earlier id stops bind, leaving the later
    // fields unset.
    view = finder.findRequiredView(source, R.id.tv_service_pic_status, "field 'mTvServicePicStatus'");
    target.mTvServicePicStatus = finder.castView(view, R.id.tv_service_pic_status, "field 'mTvServicePicStatus'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the order bind set them. Afterwards CardFragment reads null from each
    // field, which is why its onDestroy checks ivLogo before use.
    target.llMessage = null;
    target.llAddLabel = null;
    target.llLebelData = null;
    target.llPersonalAuth = null;
    target.llEnterpriseAuth = null;
    target.mTvTitle = null;
    target.mLlTitle = null;
    target.mTvPersonalAuth = null;
    target.mTvName = null;
    target.tvAddHastag = null;
    target.tvHastags = null;
    target.tvStatus = null;
    target.tvSpecialAuthStatus = null;
    target.ivLogo = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddAddress = null;
    target.tvZone = null;
    target.llExtensionAddress = null;
    target.llAddimg = null;
    target.llAddServicePic = null;
    target.mTvServicePicStatus = null;
  }
}
