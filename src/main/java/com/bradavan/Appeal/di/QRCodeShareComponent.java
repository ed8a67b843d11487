package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.QrCodeShareModule;
import com.bradavan.Appeal.ui.fragment.QRCodeShareFragment;

import dagger.Component;

/**
 * Supplies the share presenter from QrCodeShareModule.
 */
@Component(
        modules = QrCodeShareModule.class
)
public interface QRCodeShareComponent {

    void inject(QRCodeShareFragment qrCodeShareFragment);
}
