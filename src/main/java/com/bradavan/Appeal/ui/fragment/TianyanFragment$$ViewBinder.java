/*
 * Looks up the six views of a TianyanFragment by id, casts each to its field's declared type and
 * stores it; unbind sets the six fields back to null. findRequiredView throws with the quoted
 * field name when an id is missing, and castView throws when the found view has a different type.
 * For that reason R.id.iv_to_pay must be a TextView, since that is its field's type.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class TianyanFragment$$ViewBinder<T extends TianyanFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
        target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'");
        target.wv_content = finder.castView(view, R.id.wv_content, "field 'wv_content'");
        view = finder.findRequiredView(source, R.id.iv_to_pay, "field 'iv_to_pay'");
        target.iv_to_pay = finder.castView(view, R.id.iv_to_pay, "field 'iv_to_pay'");
        view = finder.findRequiredView(source, R.id.gv_tianyang, "field 'gv_tianyang'");
        target.gv_tianyang = finder.castView(view, R.id.gv_tianyang, "field 'gv_tianyang'");
    }

    @Override public void unbind(T target) {
        target.iv_img = null;
        target.tv_title = null;
        target.tv_content = null;
        target.wv_content = null;
        target.iv_to_pay = null;
        target.gv_tianyang = null;
    }
}
