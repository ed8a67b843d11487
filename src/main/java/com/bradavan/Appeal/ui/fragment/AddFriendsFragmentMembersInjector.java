/*
 * Dagger members injector for AddFriendsFragment. It first lets the BaseFragment injector fill the
 * inherited fields, then sets the fragment's presenter from a provider. Callers obtain it through
 * the static create factory, and it keeps both dependencies for its whole lifetime.
 */
package com.bradavan.Appeal.ui.fragment;

import com.bradavan.Appeal.presenter.QrCodePresenter;
import com.bradavan.Development.app.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsFragmentMembersInjector implements MembersInjector<AddFriendsFragment> {
  private final MembersInjector<BaseFragment> superInjector;
  private final Provider<QrCodePresenter> presenterProvider;

  public AddFriendsFragmentMembersInjector(
      MembersInjector<BaseFragment> superInjector,
      Provider<QrCodePresenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled. With assertions off, a null
    // argument is stored here and only fails once injectMembers uses it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddFriendsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before the subclass field is set.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddFriendsFragment> create(
      MembersInjector<BaseFragment> superInjector,
      Provider<QrCodePresenter> presenterProvider) {
    return new AddFriendsFragmentMembersInjector(superInjector, presenterProvider);
  }
}
