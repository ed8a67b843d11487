/*
 * Assigns the complaint fragment's list and empty-state layout from the source by id, casting each
 * to its field type, and clears both in unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyComplaintFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.MyComplaintFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pull_refresh, "field 'lvPullRefresh'");
    target.lvPullRefresh = finder.castView(view, R.id.lv_pull_refresh, "field 'lvPullRefresh'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, leaving both fields null afterwards.
   */
  @Override public void unbind(T target) {
    target.lvPullRefresh = null;
    target.ll_nodata = null;
  }
}
