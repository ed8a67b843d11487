/*
 * ButterKnife view binder for AdfeeExchangeZhaobiFragment. bind looks up five required views by id
 * and stores each in the target's matching field: the tv_zhaobi text view, the ll_recode layout,
 * the number and password edit boxes, and the submit text view. unbind nulls the same five fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AdfeeExchangeZhaobiFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AdfeeExchangeZhaobiFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_zhaobi, "field 'mTvZhaobi'");
        target.mTvZhaobi = finder.castView(view, R.id.tv_zhaobi, "field 'mTvZhaobi'");
        view = finder.findRequiredView(source, R.id.ll_recode, "field 'mLlRecode'");
        // ll_recode is cast to the AutoLinearLayout type of mLlRecode; castView fails if the
        // layout holds a different view type under this id.
        target.mLlRecode = finder.castView(view, R.id.ll_recode, "field 'mLlRecode'");
        view = finder.findRequiredView(source, R.id.edt_number, "field 'mEdtNumber'");
        target.mEdtNumber = finder.castView(view, R.id.edt_number, "field 'mEdtNumber'");
        view = finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'");
        target.mEdtPassword = finder.castView(view, R.id.edt_password, "field 'mEdtPassword'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
        target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    }

    /**
     * Clears all five fields so the fragment drops its references to the old view tree.
     */
    @Override
    public void unbind(T target) {
        target.mTvZhaobi = null;
        target.mLlRecode = null;
        target.mEdtNumber = null;
        target.mEdtPassword = null;
        target.mTvSubmit = null;
    }
}
