/*
 * Binds the pull-to-refresh grid of a KeywordDetailFragment from R.id.keyword_ptr_gv and casts it
 * to PullToRefreshGridView. unbind clears the field. A missing id makes findRequiredView fail.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class KeywordDetailFragment$$ViewBinder<T extends KeywordDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyword_ptr_gv, "field 'pullToRefreshGridView'");
    target.pullToRefreshGridView = finder.castView(view, R.id.keyword_ptr_gv, "field 'pullToRefreshGridView'");
  }

  @Override
  public void unbind(T target) {
    target.pullToRefreshGridView = null;
  }
}
