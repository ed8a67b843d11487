/*
 * Supplies the contact tag adapter through ContactsModule.provideTagAdapter. Each get builds a new
 * ContactTagAdapter over the module's single tags list, the same list that TagsFactory hands out
 * under the "tag" name.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.zhy.view.flowlayout.TagAdapter;

import dagger.internal.Factory;

public final class TagAdapterFactory implements Factory<TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean>> {
  private final ContactsModule module;

  public TagAdapterFactory(ContactsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean> get() {  
    TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean> adapter = module.provideTagAdapter();
    // A null adapter is rejected with a NullPointerException instead of being injected.
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  public static Factory<TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean>> create(ContactsModule module) {  
    return new TagAdapterFactory(module);
  }
}
