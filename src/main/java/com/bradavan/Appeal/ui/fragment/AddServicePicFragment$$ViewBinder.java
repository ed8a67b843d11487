/*
 * ButterKnife view binder for AddServicePicFragment. bind finds four views by id in the source and
 * stores them in the target's fields: the RecyclerView, the done and submit text views, and the
 * service summary edit box. unbind sets those four fields back to null. Every lookup is required,
 * so the layout must contain all four ids.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddServicePicFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddServicePicFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.rcy_view, "field 'mRcyView'");
        target.mRcyView = finder.castView(view, R.id.rcy_view, "field 'mRcyView'");
        view = finder.findRequiredView(source, R.id.tv_done, "field 'mTvDone'");
        target.mTvDone = finder.castView(view, R.id.tv_done, "field 'mTvDone'");
        // edit_service_summary is cast to EditText to match the declared type of
        // mEditServiceSummary.
        view = finder.findRequiredView(source, R.id.edit_service_summary, "field 'mEditServiceSummary'");
        target.mEditServiceSummary = finder.castView(view, R.id.edit_service_summary, "field 'mEditServiceSummary'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
        target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.mRcyView = null;
        target.mTvDone = null;
        target.mEditServiceSummary = null;
        target.mTvSubmit = null;
    }
}
