/*
 * ButterKnife binder for the sixteen views of CallEvaluateActivity's evaluation layout. bind runs
 * one findRequiredView and castView pair per field and reuses a single local view variable. unbind
 * nulls the same sixteen fields, so the activity holds no view references after it.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CallEvaluateActivity$$ViewBinder<T extends com.bradavan.Appeal.ui.activity.CallEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id must exist in the hierarchy reached through source, or findRequiredView fails; the
     * quoted field description is used in its error text. castView casts to each field's declared
     * type, so a layout element of another type also fails here. Adding a view means adding a pair
     * here and a matching null assignment in unbind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.call_title, "field 'callTitle'");
        target.callTitle = finder.castView(view, R.id.call_title, "field 'callTitle'");
        // The field name differs from the id (edt_content becomes editContent). The description
        // string follows the field name, not the id.
        view = finder.findRequiredView(source, R.id.edt_content, "field 'editContent'");
        target.editContent = finder.castView(view, R.id.edt_content, "field 'editContent'");
        // The id tv_next is bound to the field mTvNext. This button only finishes the activity.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'");
        target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
    }

    /**
     * These are cleared in the same order as bind. Any field bound above but left out here would
     * keep its view alive after unbinding.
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
        target.title = null;
        target.callTitle = null;
        target.editContent = null;
        target.mTvNext = null;
    }
}
