/*
 * Attaches AngelListHolder's five row views via ButterKnife: bind looks up each required id, casts
 * it to ImageView, TextView or LinearLayout as the field needs and assigns it to the holder;
 * unbind sets all five back to null. Every id listed here must exist in the inflated row layout,
 * because findRequiredView fails on any that is absent.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelListHolder$$ViewBinder<T extends AngelListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
    target.mIvCheck = finder.<ImageView>castView(view, R.id.iv_check, "field 'mIvCheck'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'mTvRanking'");
    target.mTvRanking = finder.<TextView>castView(view, R.id.tv_ranking, "field 'mTvRanking'");
    view = finder.findRequiredView(source, R.id.ll_ranking, "field 'mLlRanking'");
    // The cast requires the ll_ranking view to be a LinearLayout or a subclass of it.
    target.mLlRanking = finder.<LinearLayout>castView(view, R.id.ll_ranking, "field 'mLlRanking'");
  }

  @Override public void unbind(T target) {
    target.mIvCheck = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvRanking = null;
    target.mLlRanking = null;
  }
}
