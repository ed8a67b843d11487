/*
 * Declares the component that injects a NewFriendFragment from FriendApplyModule.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.FriendApplyModule;
import com.bradavan.Appeal.ui.fragment.NewFriendFragment;

import dagger.Component;

@Component(modules = FriendApplyModule.class)
public interface NewFriendComponent {

    void inject(NewFriendFragment newFriendFragment);
}
