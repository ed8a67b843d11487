/*
 * Finds the three views of a CashRechargeFragment1 by resource id and stores them in its
 * package-private fields, then clears those fields on unbind so the fragment no longer references
 * them.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CashRechargeFragment1$$ViewBinder<T extends CashRechargeFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from source, and
    // castView does likewise if the view has another type.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.edt_price, "field 'mEdtPrice'");
    target.mEdtPrice = (EditText) finder.castView(view, R.id.edt_price, "field 'mEdtPrice'");
    view = finder.findRequiredView(source, R.id.det_password, "field 'mDetPassword'");
    target.mDetPassword = (EditText) finder.castView(view, R.id.det_password, "field 'mDetPassword'");
  }

  @Override public void unbind(T target) {
    target.tvNext = null;
    target.mEdtPrice = null;
    target.mDetPassword = null;
  }
}
