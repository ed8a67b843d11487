/*
 * Supplies the address-editing callback to Dagger. Each get calls
 * ActivityPresenterModule.providePresenter, so each request receives a new AddressEditPresenter2.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.contract.AddressContracts;

import dagger.internal.Factory;

public final class ActivityPresenterFactory implements Factory<AddressContracts.AddressCallback> {
  private final ActivityPresenterModule module;

  public ActivityPresenterFactory(ActivityPresenterModule module) {  
    // A Java assert only checks when assertions are enabled; otherwise a null module fails later,
    // in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressContracts.AddressCallback get() {  
    AddressContracts.AddressCallback presenter = module.providePresenter();
    // A null from the module becomes a NullPointerException here, so null is never injected.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<AddressContracts.AddressCallback> create(ActivityPresenterModule module) {  
    return new ActivityPresenterFactory(module);
  }
}
