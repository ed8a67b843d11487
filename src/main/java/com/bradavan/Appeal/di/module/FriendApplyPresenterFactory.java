/*
 * Supplies FriendApplyPresenter by delegating to FriendApplyModule.provideFriendApplyPresenter.
 * Every get constructs a new presenter around the module's view.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.presenter.FriendApplyPresenter;

import dagger.internal.Factory;

public final class FriendApplyPresenterFactory implements Factory<FriendApplyPresenter> {
  private final FriendApplyModule module;

  public FriendApplyPresenterFactory(FriendApplyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FriendApplyPresenter get() {  
    FriendApplyPresenter presenter = module.provideFriendApplyPresenter();
    // Keeps the provider method's non-null contract by throwing a NullPointerException on null.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<FriendApplyPresenter> create(FriendApplyModule module) {
    return new FriendApplyPresenterFactory(module);
  }
}
