/*
 * Supplies ContactsModule's heads list. Every get returns the same instance, the one the pager
 * adapter is built around.
 */
package com.bradavan.Appeal.di.module;

import java.util.ArrayList;

import dagger.internal.Factory;

public final class HeadsFactory implements Factory<ArrayList<String>> {
  private final ContactsModule module;

  public HeadsFactory(ContactsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {  
    ArrayList<String> list = module.provideHeads();
    // Reached only if the module's list were null, but its constructor always assigns a new list.
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  public static Factory<ArrayList<String>> create(ContactsModule module) {
    return new HeadsFactory(module);
  }
}
