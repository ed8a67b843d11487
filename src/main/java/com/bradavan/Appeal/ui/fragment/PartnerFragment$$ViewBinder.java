/*
 * Connects the views of a PartnerFragment layout to its fields and wires their clicks. bind looks
 * up each id in source through the Finder, casts the view to the field's type and stores it in
 * target. Four of the views also get a debouncing click listener that forwards to one of the
 * fragment's two onViewClicked overloads. unbind nulls every field that bind set, so it belongs
 * after bind and leaves the fragment holding no view references.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class PartnerFragment$$ViewBinder<T extends PartnerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each cast reads it right after it is
    // assigned.
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // the wrong type. In both cases the quoted field text appears in the exception message, so a
    // layout without this id fails at this lookup.
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = (TextView) finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.tv_team_people, "field 'tvTeamPeople'");
    target.tvTeamPeople = (TextView) finder.castView(view, R.id.tv_team_people, "field 'tvTeamPeople'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tvReward'");
    target.tvReward = (TextView) finder.castView(view, R.id.tv_reward, "field 'tvReward'");
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
    target.llRecommend = (LinearLayout) finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = (TextView) finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.ll_bonus, "field 'llBonus'");
    target.llBonus = (LinearLayout) finder.castView(view, R.id.ll_bonus, "field 'llBonus'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = (TextView) finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.ll_commission, "field 'llCommission'");
    target.llCommission = (LinearLayout) finder.castView(view, R.id.ll_commission, "field 'llCommission'");
    view = finder.findRequiredView(source, R.id.tv_band_recommender, "field 'tvBandRecommender'");
    target.tvBandRecommender = (TextView) finder.castView(view, R.id.tv_band_recommender, "field 'tvBandRecommender'");
    // ll_grade_2, ll_band_recommender and ll_grade_1 all forward to the View-taking overload,
    // which tells them apart by switching on the view's id.
    view = finder.findRequiredView(source, R.id.ll_grade_2, "field 'llGrade2' and method 'onViewClicked'");
    target.llGrade2 = (LinearLayout) finder.castView(view, R.id.ll_grade_2, "field 'llGrade2'");
    // DebouncingOnClickListener calls doClick only when the click is not filtered out as a rapid
    // repeat of an earlier debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_band_recommender, "field 'llBandRecommender' and method 'onViewClicked'");
    target.llBandRecommender = (LinearLayout) finder.castView(view, R.id.ll_band_recommender, "field 'llBandRecommender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_grade_1, "field 'llGrade1' and method 'onViewClicked'");
    target.llGrade1 = (LinearLayout) finder.castView(view, R.id.ll_grade_1, "field 'llGrade1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_market goes to the no-argument overload, so its handler never sees which view was
    // clicked.
    view = finder.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onViewClicked'");
    target.tvMarket = (TextView) finder.castView(view, R.id.tv_market, "field 'tvMarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // llMarket is only looked up and stored; it gets no click listener.
    view = finder.findRequiredView(source, R.id.ll_market, "field 'llMarket'");
    target.llMarket = (LinearLayout) finder.castView(view, R.id.ll_market, "field 'llMarket'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views
    // themselves.
    target.tvGrade = null;
    target.tvTeamPeople = null;
    target.tvReward = null;
    target.llRecommend = null;
    target.tvBonus = null;
    target.llBonus = null;
    target.tvCommission = null;
    target.llCommission = null;
    target.tvBandRecommender = null;
    target.llGrade2 = null;
    target.llBandRecommender = null;
    target.llGrade1 = null;
    target.tvMarket = null;
    target.llMarket = null;
  }
}
