/*
 * Binds the five view fields of MyBeComplaintHolder to views in an inflated row and nulls them on
 * unbind, so the holder stops referencing the row's views.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyBeComplaintHolder$$ViewBinder<T extends MyBeComplaintHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		// tvTime comes from the tv_timer id. Every lookup here is required and fails, naming the
		// quoted field, when the layout lacks the id.
		view = finder.findRequiredView(source, R.id.tv_timer, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_timer, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
		target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
		view = finder.findRequiredView(source, R.id.tv_representaions, "field 'tvRepresentaions'");
		target.tvRepresentaions = finder.castView(view, R.id.tv_representaions, "field 'tvRepresentaions'");
		view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
		target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
	}

	@Override
	public void unbind(T target) {
		target.tvName = null;
		target.tvTime = null;
		target.tvContent = null;
		target.tvRepresentaions = null;
		target.tvStatus = null;
	}
}
