/*
 * ButterKnife view binder for ZhaobiRecode1Fragment that binds the pull-to-refresh list and the
 * no-data layout by id and nulls both on unbind.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhaobiRecode1Fragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiRecode1Fragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This throws when the layout lacks the id, with the quoted field name in the error, and casts
    // the view to PullToRefreshListView.
    target.mLvRecode = finder.castView((View) finder.findRequiredView(source, R.id.lv_recode, "field 'mLvRecode'"), R.id.lv_recode, "field 'mLvRecode'");
    target.mLlNoData = finder.castView((View) finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'"), R.id.ll_nodata, "field 'mLlNoData'");
  }

  @Override public void unbind(T target) {
    target.mLvRecode = null;
    target.mLlNoData = null;
  }
}
