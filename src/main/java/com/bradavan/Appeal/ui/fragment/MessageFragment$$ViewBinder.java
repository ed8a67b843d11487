/*
 * Binds eighteen views of MessageFragment's layout into its fields: text views, image labels, a
 * head icon, a submit button and the row containers used for editing and addresses. Each lookup is
 * required, so a missing id or a view of the wrong type stops binding with the quoted field name.
 * unbind nulls every field that bind set. No click listeners are attached here; the fragment hands
 * these views to its presenter for that.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks each found view against its field type, so head_icon must be an ImageView
    // and ll_sex a LinearLayout, or binding fails.
    view = finder.findRequiredView(source, R.id.head_icon, "field 'headIcon'");
    target.headIcon = finder.castView(view, R.id.head_icon, "field 'headIcon'");
    view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress'");
    target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
    view = finder.findRequiredView(source, R.id.ll_extension_address, "field 'llExtensionAddress'");
    target.llExtensionAddress = finder.castView(view, R.id.ll_extension_address, "field 'llExtensionAddress'");
    view = finder.findRequiredView(source, R.id.tv_img_title, "field 'mTvImgTitle'");
    target.mTvImgTitle = finder.castView(view, R.id.tv_img_title, "field 'mTvImgTitle'");
    view = finder.findRequiredView(source, R.id.tv_img_desc, "field 'mTvImgDesc'");
    target.mTvImgDesc = finder.castView(view, R.id.tv_img_desc, "field 'mTvImgDesc'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'mLlSex'");
    target.mLlSex = finder.castView(view, R.id.ll_sex, "field 'mLlSex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_Telephone, "field 'tvTelephone'");
    target.tvTelephone = finder.castView(view, R.id.tv_Telephone, "field 'tvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tvZone'");
    target.tvZone = finder.castView(view, R.id.tv_zone, "field 'tvZone'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.ll_telephone, "field 'llTelephone'");
    target.llTelephone = finder.castView(view, R.id.ll_telephone, "field 'llTelephone'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
  }

  /**
   * After this runs every bound field is null, so no code may touch them until bind is called
   * again.
   */
  @Override public void unbind(T target) {
    target.headIcon = null;
    target.llAddAddress = null;
    target.llExtensionAddress = null;
    target.mTvImgTitle = null;
    target.mTvImgDesc = null;
    target.mLlSex = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvTelephone = null;
    target.tvSubmit = null;
    target.tvAddress = null;
    target.tvZone = null;
    target.llName = null;
    target.llPhone = null;
    target.llTelephone = null;
    target.tvTitle = null;
    target.tvNickname = null;
  }
}
