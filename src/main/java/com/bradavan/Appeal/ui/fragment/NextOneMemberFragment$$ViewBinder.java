/*
 * Binds the pull-to-refresh member list and the empty-state layout of NextOneMemberFragment, and
 * nulls both on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class NextOneMemberFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.NextOneMemberFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrRv_nextones, "field 'ptrRvNextones'");
    // castView throws if the view under ptrRv_nextones is not a PullToRefreshListView, which is
    // the type the fragment field expects.
    target.ptrRvNextones = finder.castView(view, R.id.ptrRv_nextones, "field 'ptrRvNextones'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
  }

  @Override public void unbind(T target) {
    target.ptrRvNextones = null;
    target.ivDefault = null;
  }
}
