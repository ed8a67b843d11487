/*
 * ButterKnife view binder for ZhaobiRecode2Fragment. bind finds rv_recode and ll_nodata as
 * required views and casts them to the field types, and unbind nulls both fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhaobiRecode2Fragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiRecode2Fragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id stops binding with an error naming the quoted field.
    target.rvRecode = finder.castView((View) finder.findRequiredView(source, R.id.rv_recode, "field 'rvRecode'"), R.id.rv_recode, "field 'rvRecode'");
    target.mLlNoData = finder.castView((View) finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'"), R.id.ll_nodata, "field 'mLlNoData'");
  }

  @Override public void unbind(T target) {
    target.rvRecode = null;
    target.mLlNoData = null;
  }
}
