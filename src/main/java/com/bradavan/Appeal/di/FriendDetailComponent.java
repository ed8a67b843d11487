/*
 * Declares the component that injects a FriendDetailFragment using ViewPresenterModule.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ViewPresenterModule;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;

import dagger.Component;

@Component(modules = ViewPresenterModule.class)
public interface FriendDetailComponent {

    void inject(FriendDetailFragment friendDetailFragment);
}
