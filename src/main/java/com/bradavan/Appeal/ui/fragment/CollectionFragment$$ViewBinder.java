/*
 * Connects the views of a CollectionFragment to its fields. bind looks up nine required views by
 * id in source, casts each to its field's declared type and stores it on the target. For example,
 * the left list becomes a ListView and the right one a PullToRefreshListView. No listeners are set
 * here. unbind sets the same nine fields back to null, so code that touches them after unbinding
 * finds null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CollectionFragment$$ViewBinder<T extends CollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must succeed; an id absent from the layout stops binding with an error naming
    // the quoted field.
    view = finder.findRequiredView(source, R.id.iv_add_friend, "field 'ivAddFriend'");
    target.ivAddFriend = finder.castView(view, R.id.iv_add_friend, "field 'ivAddFriend'");
    view = finder.findRequiredView(source, R.id.rv_collection_left, "field 'mRvCollectionLeft'");
    target.mRvCollectionLeft = finder.castView(view, R.id.rv_collection_left, "field 'mRvCollectionLeft'");
    view = finder.findRequiredView(source, R.id.rv_collection_right, "field 'mRvCollectionRight'");
    target.mRvCollectionRight = finder.castView(view, R.id.rv_collection_right, "field 'mRvCollectionRight'");
    view = finder.findRequiredView(source, R.id.fl_add_group, "field 'mFlAddGroup'");
    target.mFlAddGroup = finder.castView(view, R.id.fl_add_group, "field 'mFlAddGroup'");
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'mEdtMobile'");
    target.mEdtMobile = finder.castView(view, R.id.edt_mobile, "field 'mEdtMobile'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_new_friend, "field 'mTvNewFriend'");
    target.mTvNewFriend = finder.castView(view, R.id.tv_new_friend, "field 'mTvNewFriend'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
    target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
    view = finder.findRequiredView(source, R.id.tv_new_friends, "field 'tvNewFriends'");
    target.tvNewFriends = finder.castView(view, R.id.tv_new_friends, "field 'tvNewFriends'");
  }

  @Override public void unbind(T target) {
    target.ivAddFriend = null;
    target.mRvCollectionLeft = null;
    target.mRvCollectionRight = null;
    target.mFlAddGroup = null;
    target.mEdtMobile = null;
    target.mTvTitle = null;
    target.mTvNewFriend = null;
    target.mLlNodata = null;
    target.tvNewFriends = null;
  }
}
