/*
 * Binds two text views by id to the fragment's tvPhoneAddContacts and tvAddFriends fields, and
 * unbind nulls both fields. findRequiredView throws if either view is missing.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddContactsFragment1$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddContactsFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone_add_contacts, "field 'tvPhoneAddContacts'");
    target.tvPhoneAddContacts = finder.castView(view, R.id.tv_phone_add_contacts, "field 'tvPhoneAddContacts'");
    view = finder.findRequiredView(source, R.id.tv_add_friends, "field 'tvAddFriends'");
    target.tvAddFriends = finder.castView(view, R.id.tv_add_friends, "field 'tvAddFriends'");
  }

  @Override public void unbind(T target) {
    target.tvPhoneAddContacts = null;
    target.tvAddFriends = null;
  }
}
