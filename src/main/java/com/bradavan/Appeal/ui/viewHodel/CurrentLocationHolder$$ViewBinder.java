/*
 * Attaches the single tv_nearby3 text view to tvNearby3, failing if the source lacks that id, and
 * nulls the field again in unbind.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CurrentLocationHolder$$ViewBinder<T extends CurrentLocationHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nearby3, "field 'tvNearby3'");
    target.tvNearby3 = finder.castView(view, R.id.tv_nearby3, "field 'tvNearby3'");
  }

  @Override public void unbind(T target) {
    target.tvNearby3 = null;
  }
}
