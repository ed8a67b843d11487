package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.MyQrCodeModule;
import com.bradavan.Appeal.ui.fragment.AddFriendsFragment;

import dagger.Component;

/**
 * Uses MyQrCodeModule to supply the QR code presenter to this fragment.
 */
@Component(modules = MyQrCodeModule.class)
public interface AddFriendsComponent {

    void inject(AddFriendsFragment addFriendsFragment);
}
