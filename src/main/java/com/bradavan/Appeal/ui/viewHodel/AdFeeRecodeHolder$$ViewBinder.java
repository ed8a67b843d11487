/*
 * Connects AdFeeRecodeHolder to ButterKnife: bind looks up the two required views by id in the
 * inflated row and casts them into the holder's fields, and unbind sets those same fields back to
 * null so the holder no longer references the views.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AdFeeRecodeHolder$$ViewBinder<T extends AdFeeRecodeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
