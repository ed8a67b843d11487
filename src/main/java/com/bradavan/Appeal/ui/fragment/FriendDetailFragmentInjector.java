/*
 * Injects a FriendDetailFragment under Dagger's MembersInjector contract: the base injector fills
 * the BaseFragment fields, then presenter gets a CollaboratorPresenter from its provider; create
 * wraps the constructor.
 */
package com.bradavan.Appeal.ui.fragment;

import com.bradavan.Appeal.presenter.CollaboratorPresenter;
import com.bradavan.Development.app.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendDetailFragmentInjector implements MembersInjector<FriendDetailFragment> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<CollaboratorPresenter> presenterProvider;

  public FriendDetailFragmentInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<CollaboratorPresenter> presenterProvider) {
    // These null checks run only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FriendDetailFragment instance) {
    // A null target throws NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // get() is called on every injection, so whether repeated calls hand out the same presenter
    // depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FriendDetailFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<CollaboratorPresenter> presenterProvider) {
    return new FriendDetailFragmentInjector(baseInjector, presenterProvider);
  }
}
