/*
 * Exposes the HttpView stored in FriendApplyModule to Dagger and returns that same instance on
 * every get.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.base.HttpView;

import dagger.internal.Factory;

public final class FriendApplyViewFactory implements Factory<HttpView> {
  private final FriendApplyModule module;

  public FriendApplyViewFactory(FriendApplyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpView get() {  
    HttpView view = module.provideFriendApplyView();
    // The module returns its field unchanged, so a module built with a null view fails here.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<HttpView> create(FriendApplyModule module) {  
    return new FriendApplyViewFactory(module);
  }
}
