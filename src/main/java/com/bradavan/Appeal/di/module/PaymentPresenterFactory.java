/*
 * Supplies the VIP list callback by calling PaymentModule.providePresenter on every get. That
 * method returns a new PromoterApplyPresenter built from the module's view and activity.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.contract.VipPrivilegeContracts;

import dagger.internal.Factory;

public final class PaymentPresenterFactory implements Factory<VipPrivilegeContracts.VipPrivilegeCallback> {
  private final PaymentModule module;

  public PaymentPresenterFactory(PaymentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public VipPrivilegeContracts.VipPrivilegeCallback get() {  
    VipPrivilegeContracts.VipPrivilegeCallback presenter = module.providePresenter();
    // A null presenter becomes a NullPointerException here instead of being injected.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<VipPrivilegeContracts.VipPrivilegeCallback> create(PaymentModule module) {  
    return new PaymentPresenterFactory(module);
  }
}
