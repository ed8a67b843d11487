/*
 * Supplies a SweetAlertDialog by calling PaymentModule.provideDialog on each get, giving a new
 * progress-type dialog bound to the module's activity every time.
 */
package com.bradavan.Appeal.di.module;

import cn.pedant.SweetAlert.SweetAlertDialog;

import dagger.internal.Factory;

public final class DialogFactory implements Factory<SweetAlertDialog> {
  private final PaymentModule module;

  public DialogFactory(PaymentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SweetAlertDialog get() {  
    SweetAlertDialog dialog = module.provideDialog();
    // A null dialog is rejected with a NullPointerException.
    if (dialog == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dialog;
  }

  public static Factory<SweetAlertDialog> create(PaymentModule module) {  
    return new DialogFactory(module);
  }
}
