/*
 * Builds the VIP fee adapter for Dagger. Each get first pulls a list from feeListProvider, then
 * passes it to PaymentModule.provideFeeAdapter. When that provider is a FeeListFactory on the same
 * module, the list is the module's cached one, so every adapter built this way sees the same list
 * instance.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.ui.adapter.VipPrivilegeAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeeAdapterFactory implements Factory<VipPrivilegeAdapter> {
  private final PaymentModule module;
  private final Provider<List<FeeBean>> feeListProvider;

  public FeeAdapterFactory(PaymentModule module, Provider<List<FeeBean>> feeListProvider) {  
    assert module != null;
    this.module = module;
    // Both dependencies are checked only by assert, which does nothing when assertions are
    // disabled.
    assert feeListProvider != null;
    this.feeListProvider = feeListProvider;
  }

  @Override
  public VipPrivilegeAdapter get() {  
    // The list is resolved before the adapter is built, so an exception from the list provider
    // means no adapter is constructed.
    VipPrivilegeAdapter adapter = module.provideFeeAdapter(feeListProvider.get());
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  public static Factory<VipPrivilegeAdapter> create(PaymentModule module, Provider<List<FeeBean>> feeListProvider) {  
    return new FeeAdapterFactory(module, feeListProvider);
  }
}
