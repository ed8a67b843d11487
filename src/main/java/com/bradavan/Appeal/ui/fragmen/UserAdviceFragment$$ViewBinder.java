/*
 * Links the feedback fragment to its inflated layout: bind stores the advice input on the target
 * and makes taps on the submit view call the target's onViewClicked, while unbind clears the
 * stored input.
 */
package com.bradavan.Appeal.ui.fragmen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class UserAdviceFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragmen.UserAdviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_advice, "field 'edtAdvice'");
    target.edtAdvice = finder.castView(view, R.id.edt_advice, "field 'edtAdvice'");
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // The debouncing listener ignores a quick second tap, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtAdvice = null;
  }
}
