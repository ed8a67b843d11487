/*
 * Connects AngelBeanFragment1's six views to its fields by id and nulls them in unbind: the
 * exchange and give tiles, the sort row, the pull-to-refresh record list, the angel number text
 * and the no-data panel.
 */
package com.bradavan.Appeal.ui.fragment;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelBeanFragment1$$ViewBinder<T extends AngelBeanFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mFlExchange = finder.castView(finder.findRequiredView(source, R.id.fl_exchange, "field 'mFlExchange'"), R.id.fl_exchange, "field 'mFlExchange'");
    target.mFlGives = finder.castView(finder.findRequiredView(source, R.id.fl_gives, "field 'mFlGives'"), R.id.fl_gives, "field 'mFlGives'");
    target.mLlSort = finder.castView(finder.findRequiredView(source, R.id.ll_sort, "field 'mLlSort'"), R.id.ll_sort, "field 'mLlSort'");
    // lvRecode is cast to the field's PullToRefreshListView type, so the layout must hold that
    // widget under lv_recode, not a plain ListView.
    target.lvRecode = finder.castView(finder.findRequiredView(source, R.id.lv_recode, "field 'lvRecode'"), R.id.lv_recode, "field 'lvRecode'");
    target.tvAngelNumber = finder.castView(finder.findRequiredView(source, R.id.tv_angel_number, "field 'tvAngelNumber'"), R.id.tv_angel_number, "field 'tvAngelNumber'");
    // The field mLlNoData is filled from the id ll_nodata; the two names are spelled differently,
    // so a search for one will not turn up the other.
    target.mLlNoData = finder.castView(finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'"), R.id.ll_nodata, "field 'mLlNoData'");
  }

  @Override public void unbind(T target) {
    target.mFlExchange = null;
    target.mFlGives = null;
    target.mLlSort = null;
    target.lvRecode = null;
    target.tvAngelNumber = null;
    target.mLlNoData = null;
  }
}
