/*
 * Supplies the contact screen's loading dialog through ContactsModule.provideLoadingDialog, so
 * each get creates a new titled progress dialog for the module's activity.
 */
package com.bradavan.Appeal.di.module;

import cn.pedant.SweetAlert.SweetAlertDialog;

import dagger.internal.Factory;

public final class LoadingDialogFactory implements Factory<SweetAlertDialog> {
  private final ContactsModule module;

  public LoadingDialogFactory(ContactsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SweetAlertDialog get() {  
    SweetAlertDialog dialog = module.provideLoadingDialog();
    // A null dialog is rejected with a NullPointerException.
    if (dialog == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dialog;
  }

  public static Factory<SweetAlertDialog> create(ContactsModule module) {  
    return new LoadingDialogFactory(module);
  }
}
