/*
 * Connects AngelBeanFragment's four category rows to its fields: bind finds each view by id in the
 * source and casts it to the field's type, and unbind sets the same four fields back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AngelBeanFragment$$ViewBinder<T extends AngelBeanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Every lookup here is required, so a layout missing the id, or a view of the wrong type,
    // fails during bind with the quoted field name in the error.
    target.mLlAngelLove = finder.castView(finder.findRequiredView(source, R.id.ll_angel_love, "field 'mLlAngelLove'"), R.id.ll_angel_love, "field 'mLlAngelLove'");
    target.mLLAngelFubao = finder.castView(finder.findRequiredView(source, R.id.LL_angel_fubao, "field 'mLLAngelFubao'"), R.id.LL_angel_fubao, "field 'mLLAngelFubao'");
    target.mLlAngelBean = finder.castView(finder.findRequiredView(source, R.id.ll_angel_bean, "field 'mLlAngelBean'"), R.id.ll_angel_bean, "field 'mLlAngelBean'");
    target.mLLAngelValue = finder.castView(finder.findRequiredView(source, R.id.LL_angel_value, "field 'mLLAngelValue'"), R.id.LL_angel_value, "field 'mLLAngelValue'");
  }

  @Override public void unbind(T target) {
    target.mLlAngelLove = null;
    target.mLLAngelFubao = null;
    target.mLlAngelBean = null;
    target.mLLAngelValue = null;
  }
}
