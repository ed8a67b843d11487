/*
 * Binds the RecyclerView with id rv_recode to the fragment's mRvRecode field and nulls that field
 * on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AdFeeRecodeFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AdFeeRecodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recode, "field 'mRvRecode'");
    target.mRvRecode = finder.castView(view, R.id.rv_recode, "field 'mRvRecode'");
  }

  @Override public void unbind(T target) {
    target.mRvRecode = null;
  }
}
