/*
 * Delegates to ShareQrPresenterModule.provideShareQrPresenter on each get, so every injection
 * receives a new ShareQrPresenter built from the module's view and activity.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.presenter.ShareQrPresenter;

import dagger.internal.Factory;

public final class ShareQrPresenterFactory implements Factory<ShareQrPresenter> {
  private final ShareQrPresenterModule module;

  public ShareQrPresenterFactory(ShareQrPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareQrPresenter get() {
    ShareQrPresenter presenter = module.provideShareQrPresenter();
    // A null presenter is rejected with a NullPointerException rather than injected.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<ShareQrPresenter> create(ShareQrPresenterModule module) {
    return new ShareQrPresenterFactory(module);
  }
}
