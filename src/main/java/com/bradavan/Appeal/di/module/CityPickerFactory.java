/*
 * Supplies an OptionsPickerView by calling PaymentModule.provideCityPicker on every get, so each
 * request builds a new picker wired to the module's city listener.
 */
package com.bradavan.Appeal.di.module;

import com.bigkoo.pickerview.OptionsPickerView;

import dagger.internal.Factory;

public final class CityPickerFactory implements Factory<OptionsPickerView> {
  private final PaymentModule module;

  public CityPickerFactory(PaymentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OptionsPickerView get() {  
    OptionsPickerView picker = module.provideCityPicker();
    // A null picker is rejected with a NullPointerException instead of being injected.
    if (picker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return picker;
  }

  public static Factory<OptionsPickerView> create(PaymentModule module) {  
    return new CityPickerFactory(module);
  }
}
