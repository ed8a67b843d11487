/*
 * Attaches the views OrderManager1Fragment declares with @Bind: five TextViews tv_t1 to tv_t5,
 * each paired with a plain View v_1 to v_5, the LinearLayout ll_nodata and the
 * PullToRefreshListView pr_orders. bind finds each id in source and assigns it to the target
 * field, casting where the field type is narrower than View. unbind nulls every field that bind
 * set, so the fragment keeps no reference to the old view tree after ButterKnife.unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderManager1Fragment$$ViewBinder<T extends OrderManager1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so the source
    // layout must contain every id below.
    view = finder.findRequiredView(source, R.id.tv_t1, "field 'tv_t1'");
    target.tv_t1 = finder.castView(view, R.id.tv_t1, "field 'tv_t1'");
    view = finder.findRequiredView(source, R.id.v_1, "field 'v_1'");
    // The v_ fields are declared as View, so the found view is stored without a cast.
    target.v_1 = view;
    view = finder.findRequiredView(source, R.id.tv_t2, "field 'tv_t2'");
    target.tv_t2 = finder.castView(view, R.id.tv_t2, "field 'tv_t2'");
    view = finder.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.v_2 = view;
    view = finder.findRequiredView(source, R.id.tv_t3, "field 'tv_t3'");
    target.tv_t3 = finder.castView(view, R.id.tv_t3, "field 'tv_t3'");
    view = finder.findRequiredView(source, R.id.v_3, "field 'v_3'");
    target.v_3 = view;
    view = finder.findRequiredView(source, R.id.tv_t4, "field 'tv_t4'");
    target.tv_t4 = finder.castView(view, R.id.tv_t4, "field 'tv_t4'");
    view = finder.findRequiredView(source, R.id.v_4, "field 'v_4'");
    target.v_4 = view;
    view = finder.findRequiredView(source, R.id.tv_t5, "field 'tv_t5'");
    target.tv_t5 = finder.castView(view, R.id.tv_t5, "field 'tv_t5'");
    view = finder.findRequiredView(source, R.id.v_5, "field 'v_5'");
    target.v_5 = view;
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
    view = finder.findRequiredView(source, R.id.pr_orders, "field 'pr_orders'");
    target.pr_orders = finder.castView(view, R.id.pr_orders, "field 'pr_orders'");
  }

  @Override public void unbind(T target) {
    target.tv_t1 = null;
    target.v_1 = null;
    target.tv_t2 = null;
    target.v_2 = null;
    target.tv_t3 = null;
    target.v_3 = null;
    target.tv_t4 = null;
    target.v_4 = null;
    target.tv_t5 = null;
    target.v_5 = null;
    target.ll_nodata = null;
    target.pr_orders = null;
  }
}
