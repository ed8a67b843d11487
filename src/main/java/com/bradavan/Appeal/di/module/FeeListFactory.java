/*
 * Supplies the fee list through PaymentModule.provideFeeList. That method creates an empty
 * ArrayList on its first call and returns the same list afterwards.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.model.bean.net.FeeBean;

import java.util.List;

import dagger.internal.Factory;

public final class FeeListFactory implements Factory<List<FeeBean>> {
  private final PaymentModule module;

  public FeeListFactory(PaymentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public List<FeeBean> get() {  
    List<FeeBean> list = module.provideFeeList();
    // With the shown provideFeeList this branch is not reached, because that method never returns
    // null.
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  public static Factory<List<FeeBean>> create(PaymentModule module) {  
    return new FeeListFactory(module);
  }
}
