/*
 * Attaches the four views a BadOrderHolder needs from the source and clears them again in unbind.
 * Each lookup fails, naming its field, if the id is absent.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class BadOrderHolder$$ViewBinder<T extends BadOrderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_Sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_Sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.tv_Appeal, "field 'tvAppeal'");
    target.tvAppeal = finder.castView(view, R.id.tv_Appeal, "field 'tvAppeal'");
    // The view with id tv_distance is stored in the field tvTrim, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvTrim'");
    target.tvTrim = finder.castView(view, R.id.tv_distance, "field 'tvTrim'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSign = null;
    target.tvAppeal = null;
    target.tvTrim = null;
  }
}
