/*
 * Wires the four views that AngelLoveFragment1 holds to their layout ids and clears them again.
 * bind looks each id up in the given source, casts the view to the field's declared type and
 * stores it on the target. unbind sets the same four fields back to null, so bind must run again
 * before they are used.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelLoveFragment1$$ViewBinder<T extends AngelLoveFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_pay_record, "field 'mFlPayRecord'");
    target.mFlPayRecord = finder.castView(view, R.id.fl_pay_record, "field 'mFlPayRecord'");
    view = finder.findRequiredView(source, R.id.lv_recode, "field 'mLvRecode'");
    target.mLvRecode = finder.castView(view, R.id.lv_recode, "field 'mLvRecode'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'mIvSort'");
    target.mIvSort = finder.castView(view, R.id.iv_sort, "field 'mIvSort'");
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'mLlSort'");
    target.mLlSort = finder.castView(view, R.id.ll_sort, "field 'mLlSort'");
  }

  @Override public void unbind(T target) {
    target.mFlPayRecord = null;
    target.mLvRecode = null;
    target.mIvSort = null;
    target.mLlSort = null;
  }
}
