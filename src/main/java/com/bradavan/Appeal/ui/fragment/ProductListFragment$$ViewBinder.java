/*
 * Looks up the fragment's pull-to-refresh grid by id and stores it in mRvProducts, then clears
 * that field on unbind. The lookup is required, so bind fails straight away if the layout lacks
 * this id.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ProductListFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ProductListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pr_products, "field 'mRvProducts'");
    target.mRvProducts = finder.castView(view, R.id.pr_products, "field 'mRvProducts'");
  }

  @Override public void unbind(T target) {
    target.mRvProducts = null;
  }
}
