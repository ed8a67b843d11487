/*
 * Fills MyOrderActivity.fthMyOrder with the view whose id is fth_my_order, fails with the field's
 * description when that view is missing, and sets the field back to null on unbind.
 */
package com.bradavan.Appeal.ui.activity;

import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fth_my_order, "field 'fthMyOrder'");
    target.fthMyOrder = finder.castView(view, R.id.fth_my_order, "field 'fthMyOrder'");
  }

  @Override public void unbind(T target) {
    target.fthMyOrder = null;
  }
}
