/*
 * Supplies the user id string from PaymentModule.provideUserUid.
 */
package com.bradavan.Appeal.di.module;

import dagger.internal.Factory;

public final class UserUidFactory implements Factory<String> {
  private final PaymentModule module;

  public UserUidFactory(PaymentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String uid = module.provideUserUid();
    // provideUserUid returns null until the UserUtils success callback sets it, so calling get
    // before then throws.
    if (uid == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return uid;
  }

  public static Factory<String> create(PaymentModule module) {  
    return new UserUidFactory(module);
  }
}
