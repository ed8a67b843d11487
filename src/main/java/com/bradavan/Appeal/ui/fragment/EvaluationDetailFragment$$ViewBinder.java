/*
 * Binds EvaluationDetailFragment's three tab labels, their underline views, the pull-to-refresh
 * record list and the empty-data layout by id, and clears them on unbind. All eight lookups are
 * required, so a missing id fails at bind time.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EvaluationDetailFragment$$ViewBinder<T extends EvaluationDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_t1, "field 'tv_t1'");
    target.tv_t1 = finder.castView(view, R.id.tv_t1, "field 'tv_t1'");
    view = finder.findRequiredView(source, R.id.v_1, "field 'v_1'");
    // The underline fields are declared as plain View, so the found view is stored without
    // castView.
    target.v_1 = view;
    view = finder.findRequiredView(source, R.id.tv_t2, "field 'tv_t2'");
    target.tv_t2 = finder.castView(view, R.id.tv_t2, "field 'tv_t2'");
    view = finder.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.v_2 = view;
    view = finder.findRequiredView(source, R.id.tv_t3, "field 'tv_t3'");
    target.tv_t3 = finder.castView(view, R.id.tv_t3, "field 'tv_t3'");
    view = finder.findRequiredView(source, R.id.v_3, "field 'v_3'");
    target.v_3 = view;
    // The layout widget under plv_recode must be a PullToRefreshListView, or castView fails.
    view = finder.findRequiredView(source, R.id.plv_recode, "field 'plvRecode'");
    target.plvRecode = finder.castView(view, R.id.plv_recode, "field 'plvRecode'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
  }

  /**
   * Clears exactly the eight fields set by bind.
   */
  @Override public void unbind(T target) {
    target.tv_t1 = null;
    target.v_1 = null;
    target.tv_t2 = null;
    target.v_2 = null;
    target.tv_t3 = null;
    target.v_3 = null;
    target.plvRecode = null;
    target.ll_nodata = null;
  }
}
