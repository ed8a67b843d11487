/*
 * Finds the nine views of a CashWithdrawalNewFragment by resource id and casts each to its field's
 * type, including an AutoLinearLayout record row and a PullToRefreshListView. unbind nulls every
 * field again.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.autolayout.AutoLinearLayout;

public class CashWithdrawalNewFragment$$ViewBinder<T extends CashWithdrawalNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and a view of the wrong type makes castView
    // throw. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_zhaobi, "field 'mTvZhaobi'");
    target.mTvZhaobi = (TextView) finder.castView(view, R.id.tv_zhaobi, "field 'mTvZhaobi'");
    // The cast target is AutoLinearLayout, so the layout must declare this id with that class or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.ll_recode, "field 'mLlRecode'");
    target.mLlRecode = (AutoLinearLayout) finder.castView(view, R.id.ll_recode, "field 'mLlRecode'");
    view = finder.findRequiredView(source, R.id.fl_left_recode, "field 'mFlLeftRecode'");
    target.mFlLeftRecode = (FrameLayout) finder.castView(view, R.id.fl_left_recode, "field 'mFlLeftRecode'");
    view = finder.findRequiredView(source, R.id.fl_right_recode, "field 'mFlRightRecode'");
    target.mFlRightRecode = (FrameLayout) finder.castView(view, R.id.fl_right_recode, "field 'mFlRightRecode'");
    // The same holds for the list: the view under this id has to be a PullToRefreshListView.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = (PullToRefreshListView) finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.tv_left_recode, "field 'mTvLeftRecode'");
    target.mTvLeftRecode = (TextView) finder.castView(view, R.id.tv_left_recode, "field 'mTvLeftRecode'");
    view = finder.findRequiredView(source, R.id.tv_recode_des, "field 'mTvRecodeDes'");
    target.mTvRecodeDes = (TextView) finder.castView(view, R.id.tv_recode_des, "field 'mTvRecodeDes'");
    view = finder.findRequiredView(source, R.id.tv_right_recode, "field 'mTvRightRecode'");
    target.mTvRightRecode = (TextView) finder.castView(view, R.id.tv_right_recode, "field 'mTvRightRecode'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'");
    target.mLlNoData = (LinearLayout) finder.castView(view, R.id.ll_nodata, "field 'mLlNoData'");
  }

  /**
   * After this the fragment's view fields are null, so code reading them later must first check
   * that they are bound.
   */
  @Override public void unbind(T target) {
    target.mTvZhaobi = null;
    target.mLlRecode = null;
    target.mFlLeftRecode = null;
    target.mFlRightRecode = null;
    target.mListview = null;
    target.mTvLeftRecode = null;
    target.mTvRecodeDes = null;
    target.mTvRightRecode = null;
    target.mLlNoData = null;
  }
}
