/*
 * Binds the keyword comment list and its empty-state layout in a KeywordEvaluationFragment,
 * casting each one to its field type. unbind nulls both fields. Either id missing from the layout
 * makes findRequiredView fail with the quoted field name.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class KeywordEvaluationFragment$$ViewBinder<T extends KeywordEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_keyword_evaluation, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_keyword_evaluation, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_noData, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_noData, "field 'llNoData'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.llNoData = null;
  }
}
