/*
 * Looks up a NewFriendFragment's list view and its no-data layout by id, casts them and stores
 * them on its fields. unbind sets both back to null, so the fragment keeps no views after they are
 * destroyed.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class NewFriendFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.NewFriendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mLvRecode = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_recode, "field 'mLvRecode'"), R.id.lv_recode, "field 'mLvRecode'");
    target.mLlNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'"), R.id.ll_nodata, "field 'mLlNoData'");
  }

  @Override
  public void unbind(T target) {
    target.mLvRecode = null;
    target.mLlNoData = null;
  }
}
