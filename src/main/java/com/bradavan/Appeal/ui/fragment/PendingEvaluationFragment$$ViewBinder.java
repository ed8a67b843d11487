/*
 * Binds the pull_refresh_list view of a PendingEvaluationFragment to its ListView field and nulls
 * it in unbind. bind throws if the id is missing or the view is not a ListView.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class PendingEvaluationFragment$$ViewBinder<T extends PendingEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = (ListView) finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override
  public void unbind(T target) {
    target.pullRefreshList = null;
  }
}
