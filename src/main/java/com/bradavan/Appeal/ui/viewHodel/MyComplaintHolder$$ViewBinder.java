/*
 * Attaches the six TextView fields of MyComplaintHolder to the views of a complaint row, and
 * clears them again. bind finds each id in the row through the finder, which fails if the view is
 * missing, and casts it to the type of the field. unbind sets the same six fields to null.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyComplaintHolder$$ViewBinder<T extends MyComplaintHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * This is reached through ButterKnife.bind in MyComplaintHolder.createView after
     * item_complaint is inflated, so source is the root view of that row.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tvNamePhone'");
        target.tvNamePhone = finder.castView(view, R.id.tv_name_phone, "field 'tvNamePhone'");
        view = finder.findRequiredView(source, R.id.tv_updateTime, "field 'tvUpdateTime'");
        target.tvUpdateTime = finder.castView(view, R.id.tv_updateTime, "field 'tvUpdateTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        // tvCancel and tvConfirm are the action buttons that the holder shows or hides by status
        // and gives click listeners in each bindData, so both ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    }

    @Override public void unbind(T target) {
        target.tvNamePhone = null;
        target.tvUpdateTime = null;
        target.tvContent = null;
        target.tvStatus = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
