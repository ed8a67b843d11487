/*
 * Wires dependencies into an AddFriendsFragment. The Builder must receive a QrCodePresenterModule.
 * Construction turns that module into a QrCodePresenter provider and wraps the provider in a
 * members injector, and inject hands each fragment to that injector.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.QrCodePresenterModule;
import com.bradavan.Appeal.di.module.QrCodePresenterFactory;
import com.bradavan.Appeal.presenter.QrCodePresenter;
import com.bradavan.Appeal.ui.fragment.AddFriendsFragment;
import com.bradavan.Appeal.ui.fragment.AddFriendsFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFriendsComponentImpl implements AddFriendsComponent {
  private Provider<QrCodePresenter> presenterProvider;

  private MembersInjector<AddFriendsFragment> injector;

  private AddFriendsComponentImpl(Builder builder) {
    // The assert only runs with assertions enabled; build() always passes its own Builder, so
    // builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenterProvider = QrCodePresenterFactory.create(builder.myQrCodeModule);

    // The no-op injector covers the superclass, so only the members
    // AddFriendsFragmentMembersInjector handles are set, from presenterProvider.
    this.injector = AddFriendsFragmentMembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(AddFriendsFragment addFriendsFragment) {
    injector.injectMembers(addFriendsFragment);
  }

  public static final class Builder {
    private QrCodePresenterModule myQrCodeModule;

    private Builder() {}

    public AddFriendsComponent build() {
      // Building without calling qrCodePresenterModule fails here with IllegalStateException.
      if (myQrCodeModule == null) {
        throw new IllegalStateException("myQrCodeModule must be set");
      }
      return new AddFriendsComponentImpl(this);
    }

    public Builder qrCodePresenterModule(QrCodePresenterModule myQrCodeModule) {
      // A null module is rejected at the setter, before build.
      if (myQrCodeModule == null) {
        throw new NullPointerException("myQrCodeModule");
      }
      this.myQrCodeModule = myQrCodeModule;
      return this;
    }
  }
}
