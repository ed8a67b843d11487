/*
 * Binds the five TextViews of NextOneMemberDetailFragment by resource id so the fragment can write
 * the member's name, sex, area, level and date into them, and nulls them again on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class NextOneMemberDetailFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.NextOneMemberDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the layout and hold a view compatible with TextView. Otherwise binding
   * stops at the first missing or mismatched one, naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_Name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSex = null;
    target.tvArea = null;
    target.tvLevel = null;
    target.tvDate = null;
  }
}
