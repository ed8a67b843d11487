/*
 * Connects AngelFubaoFragment1's exchange and give tiles, sort row and pull-to-refresh record list
 * to its fields by id, and nulls all four in unbind. A missing id or wrong view type stops bind
 * with an exception naming the field.
 */
package com.bradavan.Appeal.ui.fragment;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelFubaoFragment1$$ViewBinder<T extends AngelFubaoFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mFlExchangeAngelFubao = finder.castView(finder.findRequiredView(source, R.id.fl_exchange_angel_fubao, "field 'mFlExchangeAngelFubao'"), R.id.fl_exchange_angel_fubao, "field 'mFlExchangeAngelFubao'");
    target.mFlGiveAngelFubao = finder.castView(finder.findRequiredView(source, R.id.fl_give_angel_fubao, "field 'mFlGiveAngelFubao'"), R.id.fl_give_angel_fubao, "field 'mFlGiveAngelFubao'");
    target.mLlSort = finder.castView(finder.findRequiredView(source, R.id.ll_sort, "field 'mLlSort'"), R.id.ll_sort, "field 'mLlSort'");
    // lvRecode must be a PullToRefreshListView under lv_recode, the same id and type that
    // AngelBeanFragment1's binder expects.
    target.lvRecode = finder.castView(finder.findRequiredView(source, R.id.lv_recode, "field 'lvRecode'"), R.id.lv_recode, "field 'lvRecode'");
  }

  @Override public void unbind(T target) {
    target.mFlExchangeAngelFubao = null;
    target.mFlGiveAngelFubao = null;
    target.mLlSort = null;
    target.lvRecode = null;
  }
}
