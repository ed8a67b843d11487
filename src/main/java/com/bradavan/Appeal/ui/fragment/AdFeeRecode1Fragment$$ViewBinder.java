/*
 * Binds the list view with id lv_recode to the fragment's mLvRecode field and nulls that field on
 * unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AdFeeRecode1Fragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AdFeeRecode1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recode, "field 'mLvRecode'");
    target.mLvRecode = finder.castView(view, R.id.lv_recode, "field 'mLvRecode'");
  }

  @Override public void unbind(T target) {
    target.mLvRecode = null;
  }
}
