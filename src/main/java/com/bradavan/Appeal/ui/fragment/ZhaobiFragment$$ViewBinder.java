/*
 * ButterKnife view binder for ZhaobiFragment. bind looks up four views by id in the source and
 * assigns them to the fragment's fields, and unbind clears the same four fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ZhaobiFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error that names the quoted field when the id is absent.
    // castView then converts the view to the field's declared type.
    target.mTvZhaobi = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhaobi, "field 'mTvZhaobi'"), R.id.tv_zhaobi, "field 'mTvZhaobi'");
    target.mllRecode = finder.castView((View) finder.findRequiredView(source, R.id.ll_recode, "field 'mllRecode'"), R.id.ll_recode, "field 'mllRecode'");
    target.mTvGive = finder.castView((View) finder.findRequiredView(source, R.id.tv_give, "field 'mTvGive'"), R.id.tv_give, "field 'mTvGive'");
    target.mTvExchange = finder.castView((View) finder.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange'"), R.id.tv_exchange, "field 'mTvExchange'");
  }

  @Override public void unbind(T target) {
    target.mTvZhaobi = null;
    target.mllRecode = null;
    target.mTvGive = null;
    target.mTvExchange = null;
  }
}
