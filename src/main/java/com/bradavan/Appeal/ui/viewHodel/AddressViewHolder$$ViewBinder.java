/*
 * Links AddressViewHolder to its row layout through ButterKnife: bind finds the required name and
 * sub views and casts them to TextView, and unbind clears both fields.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddressViewHolder$$ViewBinder<T extends AddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.<TextView>castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sub, "field 'sub'");
    target.sub = finder.<TextView>castView(view, R.id.sub, "field 'sub'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.sub = null;
  }
}
