/*
 * Copies view references from an inflated layout into the fields of a RechargeFragment, and clears
 * them again. bind looks up each of the twelve views by its resource id in source and casts it to
 * the type of the matching field. unbind sets the same twelve fields back to null. A new bound
 * field on the fragment needs a matching pair of lines in bind and one line in unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * In RechargeFragment, source is the rootView passed to ButterKnife.bind. The single local view
   * is reused for every lookup before its cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming "field 'mFlZhaobi'" when the layout lacks this
    // id. castView likewise fails if the view found is not a FrameLayout.
    view = finder.findRequiredView(source, R.id.fl_zhaobi, "field 'mFlZhaobi'");
    target.mFlZhaobi = finder.castView(view, R.id.fl_zhaobi, "field 'mFlZhaobi'");
    view = finder.findRequiredView(source, R.id.fl_cash, "field 'mFlCash'");
    target.mFlCash = finder.castView(view, R.id.fl_cash, "field 'mFlCash'");
    view = finder.findRequiredView(source, R.id.gv_ad, "field 'gvAd'");
    target.gvAd = finder.castView(view, R.id.gv_ad, "field 'gvAd'");
    view = finder.findRequiredView(source, R.id.tv_on_line_show, "field 'mTvOnLineShow'");
    target.mTvOnLineShow = finder.castView(view, R.id.tv_on_line_show, "field 'mTvOnLineShow'");
    view = finder.findRequiredView(source, R.id.iv_on_line_show, "field 'mIvOnLineShow'");
    target.mIvOnLineShow = finder.castView(view, R.id.iv_on_line_show, "field 'mIvOnLineShow'");
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'mTvRealName'");
    target.mTvRealName = finder.castView(view, R.id.tv_real_name, "field 'mTvRealName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'mIvUserIcon'");
    target.mIvUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'mIvUserIcon'");
    view = finder.findRequiredView(source, R.id.ad_fee_count, "field 'mAdFeeCount'");
    target.mAdFeeCount = finder.castView(view, R.id.ad_fee_count, "field 'mAdFeeCount'");
    view = finder.findRequiredView(source, R.id.ll_no_datas, "field 'mllNoDatas'");
    target.mllNoDatas = finder.castView(view, R.id.ll_no_datas, "field 'mllNoDatas'");
    view = finder.findRequiredView(source, R.id.iv_vip_icon, "field 'mIvVipIcon'");
    target.mIvVipIcon = finder.castView(view, R.id.iv_vip_icon, "field 'mIvVipIcon'");
    // mFlExchange is declared as AutoFrameLayout, so the view at fl_exchange must be that class or
    // a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.fl_exchange, "field 'mFlExchange'");
    target.mFlExchange = finder.castView(view, R.id.fl_exchange, "field 'mFlExchange'");
  }

  /**
   * Nulls every field set by bind, in the same order, so the fragment keeps no view references. It
   * leaves the presenter alone.
   */
  @Override public void unbind(T target) {
    target.mFlZhaobi = null;
    target.mFlCash = null;
    target.gvAd = null;
    target.mTvOnLineShow = null;
    target.mIvOnLineShow = null;
    target.mTvRealName = null;
    target.mTvMobile = null;
    target.mIvUserIcon = null;
    target.mAdFeeCount = null;
    target.mllNoDatas = null;
    target.mIvVipIcon = null;
    target.mFlExchange = null;
  }
}
