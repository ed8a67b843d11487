/*
 * Sets NearbyShopActivity.mvNearbyShop to the view with id mv_nearby_shop, fails with the field's
 * description when that view is missing, and nulls the field on unbind.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.bradavan.Appeal.R;

public class NearbyShopActivity$$ViewBinder<T extends NearbyShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mv_nearby_shop, "field 'mvNearbyShop'");
    target.mvNearbyShop = finder.castView(view, R.id.mv_nearby_shop, "field 'mvNearbyShop'");
  }

  @Override public void unbind(T target) {
    target.mvNearbyShop = null;
  }
}
