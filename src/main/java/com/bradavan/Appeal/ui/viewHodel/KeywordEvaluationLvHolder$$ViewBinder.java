/*
 * Attaches the logo, time, rating bar and content views to a KeywordEvaluationLvHolder and nulls
 * them in unbind. Each lookup fails if its id is missing from the source.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class KeywordEvaluationLvHolder$$ViewBinder<T extends KeywordEvaluationLvHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivLogo is a CircleImageView in the holder, so the view at iv_item_keyword_headerImg must be
    // one for castView to succeed. Likewise, the view at rb_keyword_star must be a RatingBar.
    view = finder.findRequiredView(source, R.id.iv_item_keyword_headerImg, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_item_keyword_headerImg, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_evaluation_time, "field 'tvEvaluationTime'");
    target.tvEvaluationTime = finder.castView(view, R.id.tv_evaluation_time, "field 'tvEvaluationTime'");
    view = finder.findRequiredView(source, R.id.rb_keyword_star, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rb_keyword_star, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_keyword_evaluation, "field 'tvEvaluationContent'");
    target.tvEvaluationContent = finder.castView(view, R.id.tv_keyword_evaluation, "field 'tvEvaluationContent'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvEvaluationTime = null;
    target.ratingBar = null;
    target.tvEvaluationContent = null;
  }
}
