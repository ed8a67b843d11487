/*
 * Binds the map view with id mv_navigation into the mvNavigation field of BNaviMainActivity,
 * failing if the view is missing, and clears that field on unbind.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.bradavan.Appeal.R;

public class BNaviMainActivity$$ViewBinder<T extends BNaviMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mvNavigation = finder.castView((View) finder.findRequiredView(source, R.id.mv_navigation, "field 'mvNavigation'"), R.id.mv_navigation, "field 'mvNavigation'");
  }

  @Override
  public void unbind(T target) {
    target.mvNavigation = null;
  }
}
