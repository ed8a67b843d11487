/*
 * Binds the RecyclerView of a LabelDataFragment from R.id.rv_tags_datas; unbind clears the field
 * again.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class LabelDataFragment$$ViewBinder<T extends LabelDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_tags_datas, "field 'rvTagsDatas'");
    target.rvTagsDatas = finder.castView(view, R.id.rv_tags_datas, "field 'rvTagsDatas'");
  }

  @Override
  public void unbind(T target) {
    target.rvTagsDatas = null;
  }
}
