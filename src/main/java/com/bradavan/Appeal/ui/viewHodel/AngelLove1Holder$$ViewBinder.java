/*
 * Wires the five views of an AngelLove1Holder row. bind looks up each required id in the source,
 * casts the view and stores it in the matching holder field. unbind nulls the same fields so the
 * holder stops referencing the row's views.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelLove1Holder$$ViewBinder<T extends AngelLove1Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name is
    // what its failure message reports.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
    target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'mTvRanking'");
    target.mTvRanking = finder.castView(view, R.id.tv_ranking, "field 'mTvRanking'");
    view = finder.findRequiredView(source, R.id.ll_ranking, "field 'mLlRanking'");
    target.mLlRanking = finder.castView(view, R.id.ll_ranking, "field 'mLlRanking'");
  }

  @Override public void unbind(T target) {
    target.mIvCheck = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvRanking = null;
    target.mLlRanking = null;
  }
}
