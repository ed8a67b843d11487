/*
 * Binds MesFragment's single RecyclerView field from the layout, failing if rv_hint is missing or
 * not castable; unbind nulls that field again.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MesFragment$$ViewBinder<T extends MesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hint, "field 'rvHint'");
    target.rvHint = finder.castView(view, R.id.rv_hint, "field 'rvHint'");
  }

  @Override public void unbind(T target) {
    target.rvHint = null;
  }
}
