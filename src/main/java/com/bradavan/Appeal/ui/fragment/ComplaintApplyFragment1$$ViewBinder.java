/*
 * Binds the same eight form widgets for ComplaintApplyFragment1. Each widget is found by id in the
 * source view and stored in the field of the same name, and unbind sets every one of those fields
 * back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ComplaintApplyFragment1$$ViewBinder<T extends ComplaintApplyFragment1> implements ButterKnife.ViewBinder<T> {
    /**
     * The lookups run in field order and stop at the first failure. findRequiredView throws when
     * an id is missing from the inflated layout, and castView throws when the view found is not
     * the field's type, for example a sp_type id that points at an EditText.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sp_zhuti, "field 'spZhuti'");
        target.spZhuti = finder.castView(view, R.id.sp_zhuti, "field 'spZhuti'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.sp_type, "field 'spType'");
        target.spType = finder.castView(view, R.id.sp_type, "field 'spType'");
        view = finder.findRequiredView(source, R.id.edt_miaoshu, "field 'edtMiaoshu'");
        target.edtMiaoshu = finder.castView(view, R.id.edt_miaoshu, "field 'edtMiaoshu'");
        view = finder.findRequiredView(source, R.id.iv_evidence1, "field 'ivEvidence1'");
        target.ivEvidence1 = finder.castView(view, R.id.iv_evidence1, "field 'ivEvidence1'");
        view = finder.findRequiredView(source, R.id.iv_evidence2, "field 'ivEvidence2'");
        target.ivEvidence2 = finder.castView(view, R.id.iv_evidence2, "field 'ivEvidence2'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    }

    /**
     * Called through ButterKnife.unbind from the fragment's onDestroyView. Views the presenter
     * already holds keep their own references.
     */
    @Override public void unbind(T target) {
        target.spZhuti = null;
        target.tvName = null;
        target.edtPhone = null;
        target.spType = null;
        target.edtMiaoshu = null;
        target.ivEvidence1 = null;
        target.ivEvidence2 = null;
        target.tvSubmit = null;
    }
}
