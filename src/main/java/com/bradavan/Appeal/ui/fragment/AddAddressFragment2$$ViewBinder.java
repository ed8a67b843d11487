/*
 * Binds the address screen's title input, search view, map view and list to fields by id. unbind
 * clears all four references.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddAddressFragment2$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddAddressFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The view with id iv_delete goes to field tvSearch, and id ll goes to field lvAdress, so
    // these field names differ from their ids.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.iv_delete, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.ll, "field 'lvAdress'");
    target.lvAdress = finder.castView(view, R.id.ll, "field 'lvAdress'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tvSearch = null;
    target.map = null;
    target.lvAdress = null;
  }
}
