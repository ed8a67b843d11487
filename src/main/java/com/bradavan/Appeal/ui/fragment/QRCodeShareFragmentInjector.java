/*
 * Injects a QRCodeShareFragment under Dagger's MembersInjector contract: injectMembers lets the
 * base injector fill the BaseFragment fields, then assigns presenter from a ShareQrPresenter
 * provider. create builds the injector from the same two arguments.
 */
package com.bradavan.Appeal.ui.fragment;

import com.bradavan.Appeal.presenter.ShareQrPresenter;
import com.bradavan.Development.app.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeShareFragmentInjector implements MembersInjector<QRCodeShareFragment> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<ShareQrPresenter> presenterProvider;

  public QRCodeShareFragmentInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<ShareQrPresenter> presenterProvider) {
    // These asserts act only when assertions are enabled; otherwise a null argument is kept and
    // fails on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QRCodeShareFragment instance) {
    // A null target is rejected before the base injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<QRCodeShareFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<ShareQrPresenter> presenterProvider) {
    return new QRCodeShareFragmentInjector(baseInjector, presenterProvider);
  }
}
