/*
 * Binds four views of a currentAddressFragment: bind looks each one up by id through the
 * ButterKnife Finder, casts it to the field's type and assigns it, and unbind clears all four
 * fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class currentAddressFragment$$ViewBinder<T extends currentAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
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
