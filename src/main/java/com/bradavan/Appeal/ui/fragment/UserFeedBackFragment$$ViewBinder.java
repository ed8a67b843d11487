/*
 * Binds UserFeedBackFragment's input box and submit view by id from source into its fields,
 * casting each one to the field's type, and unbind nulls both fields. Both lookups are required,
 * so a layout that lacks either id fails at bind time.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class UserFeedBackFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.UserFeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_feed_back_input, "field 'mEditInput'");
    target.mEditInput = finder.castView(view, R.id.edit_feed_back_input, "field 'mEditInput'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
  }

  @Override public void unbind(T target) {
    target.mEditInput = null;
    target.mTvSubmit = null;
  }
}
