/*
 * Binds the four view fields of MyBadOrderHolder to views in an inflated row and nulls them on
 * unbind. Each lookup is required, so a missing id fails with a message naming the quoted field.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyBadOrderHolder$$ViewBinder<T extends MyBadOrderHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_Sign, "field 'tvSign'");
		target.tvSign = finder.castView(view, R.id.tv_Sign, "field 'tvSign'");
		view = finder.findRequiredView(source, R.id.tv_Appeal, "field 'tvAppeal'");
		target.tvAppeal = finder.castView(view, R.id.tv_Appeal, "field 'tvAppeal'");
                // tvTrim is looked up by the tv_distance id, which matches the holder's @Bind on
                // that field.
                view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvTrim'");
                target.tvTrim = finder.castView(view, R.id.tv_distance, "field 'tvTrim'");
	}

	@Override
	public void unbind(T target) {
		target.tvName = null;
		target.tvSign = null;
		target.tvAppeal = null;
                target.tvTrim = null;
	}
}
