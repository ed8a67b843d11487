/*
 * Binds AngelValueFragment1's pay-record frame, pull-to-refresh list and two total text views to
 * their layout ids, casting each found view to its field's type. unbind nulls all four fields, and
 * the fragment's setters check for that null once the view is gone.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelValueFragment1$$ViewBinder<T extends AngelValueFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_pay_record, "field 'flPayRecord'");
    target.flPayRecord = finder.castView(view, R.id.fl_pay_record, "field 'flPayRecord'");
    view = finder.findRequiredView(source, R.id.lv_recode, "field 'lv_recode'");
    target.lv_recode = finder.castView(view, R.id.lv_recode, "field 'lv_recode'");
    view = finder.findRequiredView(source, R.id.tv_totalYesDay, "field 'tvTotalYesDay'");
    target.tvTotalYesDay = finder.castView(view, R.id.tv_totalYesDay, "field 'tvTotalYesDay'");
    view = finder.findRequiredView(source, R.id.totalAll, "field 'totalAll'");
    target.totalAll = finder.castView(view, R.id.totalAll, "field 'totalAll'");
  }

  @Override public void unbind(T target) {
    target.flPayRecord = null;
    target.lv_recode = null;
    target.tvTotalYesDay = null;
    target.totalAll = null;
  }
}
