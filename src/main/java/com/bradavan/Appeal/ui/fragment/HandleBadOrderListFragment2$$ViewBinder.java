/*
 * Binds the order ListView and the no-data layout of a HandleBadOrderListFragment2, casting each
 * one to its field type. unbind nulls both fields. Each id must be present in the layout, or
 * findRequiredView fails with the quoted field name.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class HandleBadOrderListFragment2$$ViewBinder<T extends HandleBadOrderListFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_orderlist, "field 'lvOrderlist'");
    target.lvOrderlist = finder.castView(view, R.id.lv_orderlist, "field 'lvOrderlist'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
    target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
  }

  @Override
  public void unbind(T target) {
    target.lvOrderlist = null;
    target.ll_nodata = null;
  }
}
