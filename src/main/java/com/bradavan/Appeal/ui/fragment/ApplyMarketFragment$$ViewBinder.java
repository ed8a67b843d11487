/*
 * Binds ApplyMarketFragment's four text views by id and routes clicks on tv_req and tv_date to the
 * target's onViewClicked. unbind nulls the fields but leaves the click listeners set on the views.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class ApplyMarketFragment$$ViewBinder<T extends ApplyMarketFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_req, "field 'tvReq' and method 'onViewClicked'");
    target.tvReq = finder.castView(view, R.id.tv_req, "field 'tvReq'");
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // first one, so a fast double tap on tv_req reaches onViewClicked once. The clicked view is
    // passed on so onViewClicked can tell the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAgreement = null;
    target.tvReq = null;
    target.tvDate = null;
  }
}
