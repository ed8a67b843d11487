package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ContactsModule;
import com.bradavan.Appeal.ui.fragment.ContactsDetailFragment1;

import dagger.Component;

/**
 * 这个接口是dagger构造当前界面的,所有使用在这个界面有的类都是通过外部构造出来,也就是Provider接口
 */
@Component(modules = ContactsModule.class)

public interface ContactsDetailComponent  {

    /**
     * 这个方法给ContactsDetailFragment1提供所有依赖注入服务
     */
    void inject(ContactsDetailFragment1 contactsDetailFragment);
}
