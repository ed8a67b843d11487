/*
 * Supplies the image pager adapter through ContactsModule.providePagerAdapter. Each get makes a
 * new ImagePagerAdapter over the module's fragment manager and its shared heads list.
 */
package com.bradavan.Appeal.di.module;

import android.support.v4.app.FragmentPagerAdapter;

import dagger.internal.Factory;

public final class PagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final ContactsModule module;

  public PagerAdapterFactory(ContactsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentPagerAdapter get() {  
    FragmentPagerAdapter adapter = module.providePagerAdapter();
    // A null adapter is rejected with a NullPointerException.
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  public static Factory<FragmentPagerAdapter> create(ContactsModule module) {  
    return new PagerAdapterFactory(module);
  }
}
