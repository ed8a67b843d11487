/*
 * Declares the Dagger component whose only method, inject, fills a QRCodeShareFragment from that
 * module.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ShareQrPresenterModule;
import com.bradavan.Appeal.ui.fragment.QRCodeShareFragment;

import dagger.Component;

/**
 * Supplies the share presenter from ShareQrPresenterModule.
 */
@Component(
        modules = ShareQrPresenterModule.class
)
public interface QRCodeShareComponent {

    void inject(QRCodeShareFragment qrCodeShareFragment);
}
