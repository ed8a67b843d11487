/*
 * Looks up AngelValueFragment2's pay-record frame and pull-to-refresh list by id, casts them to
 * the field types and stores them on the target. unbind sets both fields back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelValueFragment2$$ViewBinder<T extends AngelValueFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_pay_record, "field 'mFlPayRecord'");
    target.mFlPayRecord = finder.castView(view, R.id.fl_pay_record, "field 'mFlPayRecord'");
    view = finder.findRequiredView(source, R.id.lv_recode, "field 'mLvRecode'");
    target.mLvRecode = finder.castView(view, R.id.lv_recode, "field 'mLvRecode'");
  }

  @Override public void unbind(T target) {
    target.mFlPayRecord = null;
    target.mLvRecode = null;
  }
}
