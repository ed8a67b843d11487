/*
 * Finds the pull-to-refresh list, the empty-data layout and the title of a CashRecodeFragment by
 * resource id, assigns each to its field, and sets all three to null on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CashRecodeFragment$$ViewBinder<T extends CashRecodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws an exception naming the quoted field if that id is absent from source or
    // the view is of another type.
    view = finder.findRequiredView(source, R.id.rv_recode, "field 'rvRecode'");
    target.rvRecode = (PullToRefreshListView) finder.castView(view, R.id.rv_recode, "field 'rvRecode'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'");
    target.mLlNoData = (LinearLayout) finder.castView(view, R.id.ll_nodata, "field 'mLlNoData'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.rvRecode = null;
    target.mLlNoData = null;
    target.tvTitle = null;
  }
}
