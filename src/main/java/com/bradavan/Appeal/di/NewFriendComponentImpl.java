/*
 * Wires a NewFriendFragment from a FriendApplyModule. initialize builds a FriendApplyPresenter
 * provider from the module and wraps it in a members injector, and inject hands each fragment to
 * it. The Builder must receive the module before build.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.FriendApplyModule;
import com.bradavan.Appeal.di.module.FriendApplyPresenterFactory;
import com.bradavan.Appeal.presenter.FriendApplyPresenter;
import com.bradavan.Appeal.ui.fragment.NewFriendFragment;
import com.bradavan.Appeal.ui.fragment.NewFriendFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewFriendComponentImpl implements NewFriendComponent {
  private Provider<FriendApplyPresenter> presenterProvider;

  private MembersInjector<NewFriendFragment> injector;

  private NewFriendComponentImpl(Builder builder) {
    assert builder != null;
    // The assert only runs with assertions enabled; build() passes its own Builder, so this is
    // never null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is assigned before the injector is created, since create captures this provider's
    // current value.
    this.presenterProvider = FriendApplyPresenterFactory.create(builder.friendApplyModule);

    this.injector = NewFriendFragmentInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(NewFriendFragment newFriendFragment) {
    injector.injectMembers(newFriendFragment);
  }

  public static final class Builder {
    private FriendApplyModule friendApplyModule;

    private Builder() {}

    public NewFriendComponent build() {
      // The message says newFriendModule, not the setter name friendApplyModule.
      if (friendApplyModule == null) {
        throw new IllegalStateException("newFriendModule must be set");
      }
      return new NewFriendComponentImpl(this);
    }

    public Builder friendApplyModule(FriendApplyModule friendApplyModule) {
      // A null module fails here with NullPointerException rather than later at build.
      if (friendApplyModule == null) {
        throw new NullPointerException("newFriendModule");
      }
      this.friendApplyModule = friendApplyModule;
      return this;
    }
  }
}
