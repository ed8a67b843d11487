/*
 * Binds CustomerEvaluationFragment's pull-to-refresh list, no-data layout, back view and type
 * layout by resource id, and unbind nulls all four fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CustomerEvaluationFragment$$ViewBinder<T extends CustomerEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required view must exist in source, and castView also checks its type; the quoted field
    // name appears in the failure message.
    view = finder.findRequiredView(source, R.id.plv_recode, "field 'plvRecode'");
    target.plvRecode = finder.castView(view, R.id.plv_recode, "field 'plvRecode'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
    view = finder.findRequiredView(source, R.id.v_back, "field 'v_back'");
    // v_back is declared as a plain View, so the found view is assigned without castView.
    target.v_back = view;
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
  }

  @Override public void unbind(T target) {
    target.plvRecode = null;
    target.ll_nodata = null;
    target.v_back = null;
    target.ll_type = null;
  }
}
