/*
 * Binds a search row layout, a RecyclerView and a card text view to the fragment's fields by id,
 * and unbind nulls all three. findRequiredView throws if any of them is missing.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddFriendFragment1$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddFriendFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_seach_mobile, "field 'llSeachMobile'");
    target.llSeachMobile = finder.castView(view, R.id.ll_seach_mobile, "field 'llSeachMobile'");
    view = finder.findRequiredView(source, R.id.rv_add_friend, "field 'rvAddFriend'");
    target.rvAddFriend = finder.castView(view, R.id.rv_add_friend, "field 'rvAddFriend'");
    view = finder.findRequiredView(source, R.id.tv_my_card, "field 'tvMyCard'");
    target.tvMyCard = finder.castView(view, R.id.tv_my_card, "field 'tvMyCard'");
  }

  @Override public void unbind(T target) {
    target.llSeachMobile = null;
    target.rvAddFriend = null;
    target.tvMyCard = null;
  }
}
