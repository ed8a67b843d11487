/*
 * Declares a component on ShareQrPresenterModule whose share method takes a component of this same
 * type.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ShareQrPresenterModule;

import dagger.Component;

@Component(
        modules = ShareQrPresenterModule.class
)
public interface QRCodeShareActionComponent {

    void share(QRCodeShareActionComponent qrCodeShareActionComponent);
}
