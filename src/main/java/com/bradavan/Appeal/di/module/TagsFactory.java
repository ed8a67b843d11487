/*
 * Supplies ContactsModule's tags list, the same instance on every get and the one every tag
 * adapter from that module wraps. Adding to the injected list changes the list those adapters
 * hold.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;

import java.util.ArrayList;

import dagger.internal.Factory;

public final class TagsFactory implements Factory<ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean>> {
  private final ContactsModule module;

  public TagsFactory(ContactsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean> get() {  
    ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean> list = module.provideTags();
    // Reached only if the module's list were null, but its constructor always assigns a new list.
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  public static Factory<ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean>> create(ContactsModule module) {  
    return new TagsFactory(module);
  }
}
