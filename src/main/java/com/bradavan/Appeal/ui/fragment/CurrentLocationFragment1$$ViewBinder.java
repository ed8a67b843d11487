/*
 * Binds CurrentLocationFragment1's two TextViews and its RecyclerView by resource id into the
 * fragment's package-private fields, and unbind clears them again; ButterKnife.bind reaches bind
 * and ButterKnife.unbind reaches unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CurrentLocationFragment1$$ViewBinder<T extends CurrentLocationFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not the field's type; the quoted field name goes into that failure message.
    view = finder.findRequiredView(source, R.id.tv_searchlocation, "field 'tvSearchlocation'");
    target.tvSearchlocation = finder.castView(view, R.id.tv_searchlocation, "field 'tvSearchlocation'");
    view = finder.findRequiredView(source, R.id.tv_currentlocation, "field 'tvCurrentlocation'");
    target.tvCurrentlocation = finder.castView(view, R.id.tv_currentlocation, "field 'tvCurrentlocation'");
    view = finder.findRequiredView(source, R.id.rv_nearby_location, "field 'rvNearbyLocation'");
    target.rvNearbyLocation = finder.castView(view, R.id.rv_nearby_location, "field 'rvNearbyLocation'");
  }

  /**
   * Nulls exactly the three fields bind set, so the fragment keeps no views once its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.tvSearchlocation = null;
    target.tvCurrentlocation = null;
    target.rvNearbyLocation = null;
  }
}
