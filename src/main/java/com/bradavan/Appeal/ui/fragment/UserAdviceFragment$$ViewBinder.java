/*
 * Connects UserAdviceFragment to its layout: bind stores the advice EditText found in source on
 * the target and sends clicks on the submit view to onViewClicked, and unbind clears the EditText
 * field.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class UserAdviceFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.UserAdviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_advice, "field 'edtAdvice'");
    target.edtAdvice = finder.castView(view, R.id.edt_advice, "field 'edtAdvice'");
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // The debouncing listener drops repeat clicks that arrive before the previous click is
    // handled, so one tap gives one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtAdvice = null;
  }
}
