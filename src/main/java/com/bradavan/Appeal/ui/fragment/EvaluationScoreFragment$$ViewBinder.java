/*
 * Binds the predicted score, pass rate, total rate and rule labels of EvaluationScoreFragment by
 * id, and nulls them on unbind. Each lookup is required and must resolve to a TextView.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class EvaluationScoreFragment$$ViewBinder<T extends EvaluationScoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pre_score, "field 'mTvPreScore'");
    target.mTvPreScore = finder.castView(view, R.id.tv_pre_score, "field 'mTvPreScore'");
    view = finder.findRequiredView(source, R.id.tv_pass_rate, "field 'mTvPassRate'");
    target.mTvPassRate = finder.castView(view, R.id.tv_pass_rate, "field 'mTvPassRate'");
    view = finder.findRequiredView(source, R.id.tv_total_rate, "field 'mTvTotalRate'");
    target.mTvTotalRate = finder.castView(view, R.id.tv_total_rate, "field 'mTvTotalRate'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule'");
    target.tv_rule = finder.castView(view, R.id.tv_rule, "field 'tv_rule'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mTvPreScore = null;
    target.mTvPassRate = null;
    target.mTvTotalRate = null;
    target.tv_rule = null;
  }
}
