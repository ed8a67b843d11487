/*
 * Binds the sixteen views of UserManageFragment's account screen into its fields. bind looks up
 * each id in source with findRequiredView, which fails with the quoted description if the id is
 * absent. castView turns each view into the field's declared type, such as FrameLayout,
 * AutoFrameLayout, ImageView or TextView. unbind sets all sixteen fields back to null, so the
 * fragment stops holding views once its view is gone.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoFrameLayout;

public class UserManageFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.UserManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; only the cast result is kept on target.
    View view;
    view = finder.findRequiredView(source, R.id.fl_change_pwd, "field 'flChangePwd'");
    target.flChangePwd = finder.castView(view, R.id.fl_change_pwd, "field 'flChangePwd'");
    // A field renamed in the fragment must be renamed here too, and each id must be present in the
    // layout passed as source.
    view = finder.findRequiredView(source, R.id.Fl_bindCard, "field 'FlBindCard'");
    target.FlBindCard = finder.castView(view, R.id.Fl_bindCard, "field 'FlBindCard'");
    view = finder.findRequiredView(source, R.id.fl_apply_complaint, "field 'flApplyComplaint'");
    target.flApplyComplaint = finder.castView(view, R.id.fl_apply_complaint, "field 'flApplyComplaint'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'mIvUserIcon'");
    target.mIvUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'mIvUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_bank_tag, "field 'mTvBankTag'");
    target.mTvBankTag = finder.castView(view, R.id.tv_bank_tag, "field 'mTvBankTag'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_nick_name, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.fl_nick_name, "field 'flNickName'");
    target.flNickName = finder.castView(view, R.id.fl_nick_name, "field 'flNickName'");
    // fl holds the view with id fl_logo; the fragment passes it together with mIvUserIcon to the
    // avatar click binding.
    view = finder.findRequiredView(source, R.id.fl_logo, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl_logo, "field 'fl'");
    view = finder.findRequiredView(source, R.id.tv_usernameicon, "field 'tvNameIcon'");
    target.tvNameIcon = finder.castView(view, R.id.tv_usernameicon, "field 'tvNameIcon'");
    // tv_submit is bound here only as a field; its click is attached when the fragment passes it
    // to the presenter's logout binding.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_nick_number, "field 'tvNickNumber'");
    target.tvNickNumber = finder.castView(view, R.id.tv_nick_number, "field 'tvNickNumber'");
    view = finder.findRequiredView(source, R.id.fl_home_phone, "field 'flHomePhone'");
    target.flHomePhone = finder.castView(view, R.id.fl_home_phone, "field 'flHomePhone'");
    view = finder.findRequiredView(source, R.id.tv_home_phone, "field 'mTvHomePhone'");
    target.mTvHomePhone = finder.castView(view, R.id.tv_home_phone, "field 'mTvHomePhone'");
    // flVipLevel goes to the presenter's refresh binding and mTvVipLevel to its user info binding.
    view = finder.findRequiredView(source, R.id.fl_vip_level, "field 'flVipLevel'");
    target.flVipLevel = finder.castView(view, R.id.fl_vip_level, "field 'flVipLevel'");
    view = finder.findRequiredView(source, R.id.fl_evaluation_score, "field 'flEvaluationScore'");
    target.flEvaluationScore = finder.castView(view, R.id.fl_evaluation_score, "field 'flEvaluationScore'");
    view = finder.findRequiredView(source, R.id.tv_vip_level, "field 'mTvVipLevel'");
    target.mTvVipLevel = finder.castView(view, R.id.tv_vip_level, "field 'mTvVipLevel'");
  }

  /**
   * Only the fields are cleared; nothing is detached from the views.
   */
  @Override public void unbind(T target) {
    target.flChangePwd = null;
    target.FlBindCard = null;
    target.flApplyComplaint = null;
    target.mIvUserIcon = null;
    target.mTvBankTag = null;
    target.mTvNickName = null;
    target.flNickName = null;
    target.fl = null;
    target.tvNameIcon = null;
    target.mTvSubmit = null;
    target.tvNickNumber = null;
    target.flHomePhone = null;
    target.mTvHomePhone = null;
    target.flVipLevel = null;
    target.flEvaluationScore = null;
    target.mTvVipLevel = null;
  }
}
