/*
 * Binds UserSafeFragment's two rows, fl_change_pwd and fl_change_play, into flChangePwd and
 * flChangePlay, casting each one to the field's type; both ids must exist in the source view.
 * unbind nulls both fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class UserSafeFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.UserSafeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_change_pwd, "field 'flChangePwd'");
    target.flChangePwd = finder.castView(view, R.id.fl_change_pwd, "field 'flChangePwd'");
    view = finder.findRequiredView(source, R.id.fl_change_play, "field 'flChangePlay'");
    target.flChangePlay = finder.castView(view, R.id.fl_change_play, "field 'flChangePlay'");
  }

  @Override public void unbind(T target) {
    target.flChangePwd = null;
    target.flChangePlay = null;
  }
}
