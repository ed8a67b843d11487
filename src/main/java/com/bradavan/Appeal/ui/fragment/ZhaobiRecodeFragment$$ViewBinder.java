/*
 * ButterKnife view binder for ZhaobiRecodeFragment that binds the pull-to-refresh list rv_recode
 * and the no-data layout, and clears both on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhaobiRecodeFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiRecodeFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error naming the quoted field if the id is missing; castView
    // converts the view to the field's type.
    target.rvRecode = finder.castView((View) finder.findRequiredView(source, R.id.rv_recode, "field 'rvRecode'"), R.id.rv_recode, "field 'rvRecode'");
    target.mLlNoData = finder.castView((View) finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'"), R.id.ll_nodata, "field 'mLlNoData'");
  }

  @Override public void unbind(T target) {
    target.rvRecode = null;
    target.mLlNoData = null;
  }
}
