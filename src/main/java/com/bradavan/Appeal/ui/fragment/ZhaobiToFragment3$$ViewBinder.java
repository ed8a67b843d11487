/*
 * ButterKnife view binder for ZhaobiToFragment3 that binds rv_recode as a required view cast to
 * RecyclerView, and nulls it on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ZhaobiToFragment3$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiToFragment3> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id fails binding with the quoted field name.
    target.rvRecode = finder.castView((View) finder.findRequiredView(source, R.id.rv_recode, "field 'rvRecode'"), R.id.rv_recode, "field 'rvRecode'");
  }

  @Override public void unbind(T target) {
    target.rvRecode = null;
  }
}
