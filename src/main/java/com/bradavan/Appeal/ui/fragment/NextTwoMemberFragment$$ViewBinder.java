/*
 * Connects the two views NextTwoMemberFragment declares with @Bind to its layout: bind looks up
 * each id in source and stores the cast view in the target field, and unbind nulls the same fields
 * so the fragment stops holding the destroyed view tree.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NextTwoMemberFragment$$ViewBinder<T extends NextTwoMemberFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrRv_nextones, "field 'ptrRvNextones'");
    target.ptrRvNextones = finder.castView(view, R.id.ptrRv_nextones, "field 'ptrRvNextones'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
  }

  @Override public void unbind(T target) {
    target.ptrRvNextones = null;
    target.ivDefault = null;
  }
}
