/*
 * Connects AngelFubaoFragment2's three action tiles, sort row and pull-to-refresh record list to
 * its fields by id, and nulls all five in unbind. Each lookup is required, so a layout lacking any
 * of these ids or holding a different view type fails bind with the field name in the error.
 */
package com.bradavan.Appeal.ui.fragment;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelFubaoFragment2$$ViewBinder<T extends AngelFubaoFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mFlExchangeAngelBean = finder.castView(finder.findRequiredView(source, R.id.fl_exchange_angel_bean, "field 'mFlExchangeAngelBean'"), R.id.fl_exchange_angel_bean, "field 'mFlExchangeAngelBean'");
    target.mFlSplitAngelFubao = finder.castView(finder.findRequiredView(source, R.id.fl_split_angel_fubao, "field 'mFlSplitAngelFubao'"), R.id.fl_split_angel_fubao, "field 'mFlSplitAngelFubao'");
    target.mFlWithdrawals = finder.castView(finder.findRequiredView(source, R.id.fl_withdrawals, "field 'mFlWithdrawals'"), R.id.fl_withdrawals, "field 'mFlWithdrawals'");
    target.mLlSort = finder.castView(finder.findRequiredView(source, R.id.ll_sort, "field 'mLlSort'"), R.id.ll_sort, "field 'mLlSort'");
    // Because this lookup is required, the layout must still contain a PullToRefreshListView under
    // lv_recode for bind to succeed.
    target.lvRecode = finder.castView(finder.findRequiredView(source, R.id.lv_recode, "field 'lvRecode'"), R.id.lv_recode, "field 'lvRecode'");
  }

  @Override public void unbind(T target) {
    target.mFlExchangeAngelBean = null;
    target.mFlSplitAngelFubao = null;
    target.mFlWithdrawals = null;
    target.mLlSort = null;
    target.lvRecode = null;
  }
}
