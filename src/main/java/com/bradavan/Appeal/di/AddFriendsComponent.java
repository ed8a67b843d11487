package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.QrCodePresenterModule;
import com.bradavan.Appeal.ui.fragment.AddFriendsFragment;

import dagger.Component;

/**
 * Uses QrCodePresenterModule to supply the QR code presenter to this fragment.
 */
@Component(modules = QrCodePresenterModule.class)
public interface AddFriendsComponent {

    void inject(AddFriendsFragment addFriendsFragment);
}
