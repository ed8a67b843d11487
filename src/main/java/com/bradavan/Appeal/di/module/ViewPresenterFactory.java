/*
 * Supplies CollaboratorPresenter through ViewPresenterModule.provideViewPresenter. Every get
 * constructs a new presenter around the module's stored view.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.presenter.CollaboratorPresenter;

import dagger.internal.Factory;

public final class ViewPresenterFactory implements Factory<CollaboratorPresenter> {
  private final ViewPresenterModule module;

  public ViewPresenterFactory(ViewPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollaboratorPresenter get() {  
    CollaboratorPresenter presenter = module.provideViewPresenter();
    // A null presenter is rejected with a NullPointerException.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<CollaboratorPresenter> create(ViewPresenterModule module) {
    return new ViewPresenterFactory(module);
  }
}
