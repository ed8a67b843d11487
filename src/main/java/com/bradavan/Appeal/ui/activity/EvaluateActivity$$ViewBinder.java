/*
 * Binds the views of EvaluateActivity. bind looks up fifteen views by resource id in the given
 * source and stores each in the matching field of the target. unbind sets the same fifteen fields
 * back to null.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound T lets the same binder fill any subclass of EvaluateActivity, since it writes
 * only fields declared there.
 */
public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each findRequiredView is followed by castView
    // on the same id, and the quoted field names appear only in the library's error message when a
    // view is absent or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.iv_headerImg, "field 'ivHeaderImg'");
    target.ivHeaderImg = finder.castView(view, R.id.iv_headerImg, "field 'ivHeaderImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_p_c, "field 'tvPC'");
    target.tvPC = finder.castView(view, R.id.tv_p_c, "field 'tvPC'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ll_detailed, "field 'llDetailed'");
    target.llDetailed = finder.castView(view, R.id.ll_detailed, "field 'llDetailed'");
    view = finder.findRequiredView(source, R.id.rb_evaluation, "field 'rbEvaluation'");
    target.rbEvaluation = finder.castView(view, R.id.rb_evaluation, "field 'rbEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The tv_next view goes to the field named mTvNext, the one field here whose name does not
    // follow its id.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'");
    target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
  }

  /**
   * Only drops references; nothing else needs undoing, since bind sets no listeners.
   */
  @Override public void unbind(T target) {
    target.ivHeaderImg = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvPhone = null;
    target.tvPC = null;
    target.tvAddress = null;
    target.llPhone = null;
    target.tvDistance = null;
    target.llDetailed = null;
    target.rbEvaluation = null;
    target.tvAdd = null;
    target.tvCancel = null;
    target.edtContent = null;
    target.tvTitle = null;
    target.mTvNext = null;
  }
}
