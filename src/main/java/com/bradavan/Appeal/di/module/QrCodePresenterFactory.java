/*
 * Delegates to QrCodePresenterModule.provideQrCodePresenter on each get, so every injection
 * receives a new QrCodePresenter built from the module's view and activity.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.presenter.QrCodePresenter;

import dagger.internal.Factory;

public final class QrCodePresenterFactory implements Factory<QrCodePresenter> {
  private final QrCodePresenterModule module;

  public QrCodePresenterFactory(QrCodePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QrCodePresenter get() {
    QrCodePresenter presenter = module.provideQrCodePresenter();
    // A null presenter is rejected with a NullPointerException.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<QrCodePresenter> create(QrCodePresenterModule module) {
    return new QrCodePresenterFactory(module);
  }
}
