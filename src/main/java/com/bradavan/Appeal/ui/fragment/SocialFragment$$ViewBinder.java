/*
 * Populates the thirteen view fields of a SocialFragment from a view tree and clears them again.
 * bind looks up each id in the source through the ButterKnife Finder and casts the result to the
 * field's declared type. unbind sets the same thirteen fields back to null, so the fragment no
 * longer holds references to its views. bind must run before any of these fields is read, and
 * after unbind every one of them reads as null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class SocialFragment$$ViewBinder<T extends SocialFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines first finds a required view and then casts it. findRequiredView throws an
     * exception naming the quoted field when the id is absent from source. castView fails the same
     * way when the view is not of the field's type. A layout missing any of these ids therefore
     * stops binding at that field, and the fields after it stay unset.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view = finder.findRequiredView(source, R.id.tv_new_friend, "field 'mTvNewFriend'");
        target.mTvNewFriend = finder.castView(view, R.id.tv_new_friend, "field 'mTvNewFriend'");
        view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
        target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.ll_seach, "field 'll_seach'");
        target.ll_seach = finder.castView(view, R.id.ll_seach, "field 'll_seach'");
        view = finder.findRequiredView(source, R.id.tv_new_friends, "field 'tvNewFriends'");
        target.tvNewFriends = finder.castView(view, R.id.tv_new_friends, "field 'tvNewFriends'");
        view = finder.findRequiredView(source, R.id.fl_new_friend, "field 'fl_new_friend'");
        target.fl_new_friend = finder.castView(view, R.id.fl_new_friend, "field 'fl_new_friend'");
    }

    /**
     * Clears every field that bind set, in the same order. It changes only the target's
     * references, not the views themselves.
     */
    @Override public void unbind(T target) {
        target.ivAddFriend = null;
        target.mRvCollectionLeft = null;
        target.mRvCollectionRight = null;
        target.mFlAddGroup = null;
        target.mEdtMobile = null;
        target.mTvTitle = null;
        target.iv_back = null;
        target.mTvNewFriend = null;
        target.mLlNodata = null;
        target.ll_content = null;
        target.ll_seach = null;
        target.tvNewFriends = null;
        target.fl_new_friend = null;
    }
}
