/*
 * Supplies a NewFriendAdapter by calling FriendApplyModule.provideFriendApplyAdapter on every get.
 * Each request builds a new adapter over the friends list given to the module's constructor.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.ui.adapter.NewFriendAdapter;

import dagger.internal.Factory;

public final class FriendApplyAdapterFactory implements Factory<NewFriendAdapter> {
  private final FriendApplyModule module;

  public FriendApplyAdapterFactory(FriendApplyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NewFriendAdapter get() {  
    NewFriendAdapter adapter = module.provideFriendApplyAdapter();
    // A null adapter is turned into a NullPointerException.
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  public static Factory<NewFriendAdapter> create(FriendApplyModule module) {  
    return new FriendApplyAdapterFactory(module);
  }
}
