/*
 * Wires a FriendDetailFragment from a ViewPresenterModule. initialize turns the module into a
 * CollaboratorPresenter provider and wraps it in a members injector, and inject hands each
 * fragment to that injector. The Builder must receive the module before build.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ViewPresenterFactory;
import com.bradavan.Appeal.di.module.ViewPresenterModule;
import com.bradavan.Appeal.presenter.CollaboratorPresenter;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendDetailComponentImpl implements FriendDetailComponent {
  private Provider<CollaboratorPresenter> presenterProvider;

  private MembersInjector<FriendDetailFragment> injector;

  private FriendDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider must be created before the injector line, which receives its current value.
    this.presenterProvider = ViewPresenterFactory.create(builder.viewPresenterModule);

    // The no-op injector stands for superclass members, so only what FriendDetailFragmentInjector
    // sets is filled.
    this.injector = FriendDetailFragmentInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(FriendDetailFragment friendDetailFragment) {
    injector.injectMembers(friendDetailFragment);
  }

  public static final class Builder {
    private ViewPresenterModule viewPresenterModule;

    private Builder() {}

    public FriendDetailComponent build() {
      // The message says friendDetailModule, not the setter name viewPresenterModule.
      if (viewPresenterModule == null) {
        throw new IllegalStateException("friendDetailModule must be set");
      }
      return new FriendDetailComponentImpl(this);
    }

    public Builder viewPresenterModule(ViewPresenterModule viewPresenterModule) {
      // Null is rejected at the setter rather than at build.
      if (viewPresenterModule == null) {
        throw new NullPointerException("friendDetailModule");
      }
      this.viewPresenterModule = viewPresenterModule;
      return this;
    }
  }
}
