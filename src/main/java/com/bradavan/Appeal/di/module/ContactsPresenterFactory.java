/*
 * Hands Dagger the contact-detail callback by calling ContactsModule.providePresenter on each get.
 * Every request gets a new ContactsDetailPresenter for the module's view and activity.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.contract.FriendContracts;

import dagger.internal.Factory;

public final class ContactsPresenterFactory implements Factory<FriendContracts.FriendCallback> {
  private final ContactsModule module;

  public ContactsPresenterFactory(ContactsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FriendContracts.FriendCallback get() {  
    FriendContracts.FriendCallback presenter = module.providePresenter();
    // A null from the module becomes a NullPointerException instead of an injected null.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<FriendContracts.FriendCallback> create(ContactsModule module) {
    return new ContactsPresenterFactory(module);
  }
}
