/*
 * Exposes the HttpView stored in ViewPresenterModule to Dagger, returning the same instance on
 * every get.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.base.HttpView;

import dagger.internal.Factory;

public final class ViewFactory implements Factory<HttpView> {
  private final ViewPresenterModule module;

  public ViewFactory(ViewPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpView get() {  
    HttpView view = module.provideView();
    // The module returns its field unchanged, so a module built with a null view fails here.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<HttpView> create(ViewPresenterModule module) {
    return new ViewFactory(module);
  }
}
