/*
 * Connects a MyFragment's fields to the views of its inflated layout and clears them again. bind
 * looks up each view by resource id in source through the Finder, casts it to the field's declared
 * type and stores it on target, always in the same fixed order. The one click handler, on the
 * registration text view, is attached during binding. unbind sets the same fields back to null.
 * ButterKnife calls these two methods when the fragment calls ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. findRequiredView throws an exception whose message includes the
   * quoted description when source has no view with that id, so a layout missing any of these ids
   * stops binding at that point and leaves the later fields unset. target is final so that the
   * anonymous click listener below can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup and only carries the found view from the find call
    // to the cast call.
    View view;
    view = finder.findRequiredView(source, R.id.ll_partner, "field 'LLPartner'");
    // castView casts to the type of the field being assigned, here LinearLayout. It fails with the
    // same description if the found view has another class, for example if ll_partner were a
    // TextView in the layout.
    target.LLPartner = finder.castView(view, R.id.ll_partner, "field 'LLPartner'");
    view = finder.findRequiredView(source, R.id.ll_phone_recode_Receive, "field 'llPhoneRecode'");
    target.llPhoneRecode = finder.castView(view, R.id.ll_phone_recode_Receive, "field 'llPhoneRecode'");
    view = finder.findRequiredView(source, R.id.ll_pending_evaluation, "field 'mLlPendingEvaluation'");
    target.mLlPendingEvaluation = finder.castView(view, R.id.ll_pending_evaluation, "field 'mLlPendingEvaluation'");
    view = finder.findRequiredView(source, R.id.ll_bad_orderList, "field 'mLlBadOrderList'");
    target.mLlBadOrderList = finder.castView(view, R.id.ll_bad_orderList, "field 'mLlBadOrderList'");
    view = finder.findRequiredView(source, R.id.ll_illegal, "field 'mIllegal'");
    target.mIllegal = finder.castView(view, R.id.ll_illegal, "field 'mIllegal'");
    // The six grids are bound in order from gvMy1 to gvMy6, and MyFragment passes them to the
    // presenter's initGrids in that same order.
    view = finder.findRequiredView(source, R.id.gv_my1, "field 'gvMy1'");
    target.gvMy1 = finder.castView(view, R.id.gv_my1, "field 'gvMy1'");
    view = finder.findRequiredView(source, R.id.gv_my2, "field 'gvMy2'");
    target.gvMy2 = finder.castView(view, R.id.gv_my2, "field 'gvMy2'");
    view = finder.findRequiredView(source, R.id.gv_my3, "field 'gvMy3'");
    target.gvMy3 = finder.castView(view, R.id.gv_my3, "field 'gvMy3'");
    view = finder.findRequiredView(source, R.id.gv_my4, "field 'gvMy4'");
    target.gvMy4 = finder.castView(view, R.id.gv_my4, "field 'gvMy4'");
    view = finder.findRequiredView(source, R.id.gv_my5, "field 'gvMy5'");
    target.gvMy5 = finder.castView(view, R.id.gv_my5, "field 'gvMy5'");
    view = finder.findRequiredView(source, R.id.gv_my6, "field 'gvMy6'");
    target.gvMy6 = finder.castView(view, R.id.gv_my6, "field 'gvMy6'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.iv_mes, "field 'ivMes'");
    target.ivMes = finder.castView(view, R.id.iv_mes, "field 'ivMes'");
    view = finder.findRequiredView(source, R.id.ll_zhaobi, "field 'mLlZhaobi'");
    target.mLlZhaobi = finder.castView(view, R.id.ll_zhaobi, "field 'mLlZhaobi'");
    view = finder.findRequiredView(source, R.id.LL_Cash_withdrawal, "field 'LLCashWithdrawal'");
    target.LLCashWithdrawal = finder.castView(view, R.id.LL_Cash_withdrawal, "field 'LLCashWithdrawal'");
    view = finder.findRequiredView(source, R.id.Ll_my_order, "field 'LlMyOrder'");
    target.LlMyOrder = finder.castView(view, R.id.Ll_my_order, "field 'LlMyOrder'");
    view = finder.findRequiredView(source, R.id.tv_name_icon, "field 'tvNameIcon'");
    target.tvNameIcon = finder.castView(view, R.id.tv_name_icon, "field 'tvNameIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_on_line_show, "field 'mTvOnLineShow'");
    target.mTvOnLineShow = finder.castView(view, R.id.tv_on_line_show, "field 'mTvOnLineShow'");
    view = finder.findRequiredView(source, R.id.tv_zhaobi, "field 'TvZhaobi'");
    target.TvZhaobi = finder.castView(view, R.id.tv_zhaobi, "field 'TvZhaobi'");
    view = finder.findRequiredView(source, R.id.iv_on_line_show, "field 'mIvOnLineShow'");
    target.mIvOnLineShow = finder.castView(view, R.id.iv_on_line_show, "field 'mIvOnLineShow'");
    view = finder.findRequiredView(source, R.id.tv_Cash_withdrawal, "field 'mTvCashWithdrawal'");
    target.mTvCashWithdrawal = finder.castView(view, R.id.tv_Cash_withdrawal, "field 'mTvCashWithdrawal'");
    view = finder.findRequiredView(source, R.id.tv_pending_evaluation, "field 'mTvPendingEvaluation'");
    target.mTvPendingEvaluation = finder.castView(view, R.id.tv_pending_evaluation, "field 'mTvPendingEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_bad_orderList, "field 'mTvBadOrderList'");
    target.mTvBadOrderList = finder.castView(view, R.id.tv_bad_orderList, "field 'mTvBadOrderList'");
    view = finder.findRequiredView(source, R.id.tv_illegal, "field 'mTvIllegal'");
    target.mTvIllegal = finder.castView(view, R.id.tv_illegal, "field 'mTvIllegal'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.tv_NO_name_icon, "field 'tvNONameIcon'");
    target.tvNONameIcon = finder.castView(view, R.id.tv_NO_name_icon, "field 'tvNONameIcon'");
    view = finder.findRequiredView(source, R.id.tv_no_vip, "field 'tvNoVip'");
    target.tvNoVip = finder.castView(view, R.id.tv_no_vip, "field 'tvNoVip'");
    view = finder.findRequiredView(source, R.id.tv_level_name, "field 'tvLevelName'");
    target.tvLevelName = finder.castView(view, R.id.tv_level_name, "field 'tvLevelName'");
    // Both no_login and login are required, so the layout must contain both panels at the same
    // time; MyFragment hands both to the presenter's bindViews.
    view = finder.findRequiredView(source, R.id.no_login, "field 'noLogin'");
    target.noLogin = finder.castView(view, R.id.no_login, "field 'noLogin'");
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view = finder.findRequiredView(source, R.id.ll_angel_bean, "field 'llAngelBean'");
    target.llAngelBean = finder.castView(view, R.id.ll_angel_bean, "field 'llAngelBean'");
    view = finder.findRequiredView(source, R.id.ll_tianyan, "field 'll_tianyan'");
    target.ll_tianyan = finder.castView(view, R.id.ll_tianyan, "field 'll_tianyan'");
    view = finder.findRequiredView(source, R.id.ll_show_line, "field 'llShowLine'");
    target.llShowLine = finder.castView(view, R.id.ll_show_line, "field 'llShowLine'");
    view = finder.findRequiredView(source, R.id.ll_purchase_order, "field 'll_purchase_order'");
    target.ll_purchase_order = finder.castView(view, R.id.ll_purchase_order, "field 'll_purchase_order'");
    view = finder.findRequiredView(source, R.id.ll_appointment_order, "field 'll_appointment_order'");
    target.ll_appointment_order = finder.castView(view, R.id.ll_appointment_order, "field 'll_appointment_order'");
    view = finder.findRequiredView(source, R.id.ll_vip, "field 'llVip'");
    target.llVip = finder.castView(view, R.id.ll_vip, "field 'llVip'");
    view = finder.findRequiredView(source, R.id.iv_name_icon, "field 'ivNameIcon'");
    target.ivNameIcon = finder.castView(view, R.id.iv_name_icon, "field 'ivNameIcon'");
    view = finder.findRequiredView(source, R.id.iv_vip_icon, "field 'ivVipIcon'");
    target.ivVipIcon = finder.castView(view, R.id.iv_vip_icon, "field 'ivVipIcon'");
    // The description names both the field and the method because this single view backs a @Bind
    // field and the @OnClick handler. An error for a missing tv_registered therefore points at
    // both.
    view = finder.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onViewClicked'");
    target.tvRegistered = finder.castView(view, R.id.tv_registered, "field 'tvRegistered'");
    // The listener is set on the found view, which is the same object just stored in tvRegistered.
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast repeat tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // This calls MyFragment.onViewClicked, which takes no arguments, so the clicked view p0 is
        // not passed on.
        target.onViewClicked();
      }
    });
    // The service-manager text and its frame go to the presenter through bindViews, while
    // fl_manage, bound last, gets its click handler in MyFragment.initData.
    view = finder.findRequiredView(source, R.id.tv_service_manager, "field 'tv_service_manager'");
    target.tv_service_manager = finder.castView(view, R.id.tv_service_manager, "field 'tv_service_manager'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.fl_service_manager, "field 'fl_service_manager'");
    target.fl_service_manager = finder.castView(view, R.id.fl_service_manager, "field 'fl_service_manager'");
    view = finder.findRequiredView(source, R.id.fl_manage, "field 'fl_manage'");
    target.fl_manage = finder.castView(view, R.id.fl_manage, "field 'fl_manage'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment no longer holds the old
   * view tree. After this call, calling a method on any of these fields before the next bind
   * throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.LLPartner = null;
    target.llPhoneRecode = null;
    target.mLlPendingEvaluation = null;
    target.mLlBadOrderList = null;
    target.mIllegal = null;
    target.gvMy1 = null;
    target.gvMy2 = null;
    target.gvMy3 = null;
    target.gvMy4 = null;
    target.gvMy5 = null;
    target.gvMy6 = null;
    target.tvVip = null;
    target.ivMes = null;
    target.mLlZhaobi = null;
    target.LLCashWithdrawal = null;
    target.LlMyOrder = null;
    target.tvNameIcon = null;
    target.tvName = null;
    target.mTvOnLineShow = null;
    target.TvZhaobi = null;
    target.mIvOnLineShow = null;
    target.mTvCashWithdrawal = null;
    target.mTvPendingEvaluation = null;
    target.mTvBadOrderList = null;
    target.mTvIllegal = null;
    target.mTvMobile = null;
    target.tvNONameIcon = null;
    target.tvNoVip = null;
    target.tvLevelName = null;
    target.noLogin = null;
    target.login = null;
    target.llAngelBean = null;
    target.ll_tianyan = null;
    target.llShowLine = null;
    target.ll_purchase_order = null;
    target.ll_appointment_order = null;
    target.llVip = null;
    target.ivNameIcon = null;
    target.ivVipIcon = null;
    // Only the field is cleared here; the debouncing click listener set in bind stays attached to
    // the view itself.
    target.tvRegistered = null;
    target.tv_service_manager = null;
    target.imageView4 = null;
    target.fl_service_manager = null;
    target.fl_manage = null;
  }
}
