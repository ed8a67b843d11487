/*
 * Defines the QR code display contract: QRCodeCallback adds nothing to the model EncodeCallback,
 * and QRCodeView shows a Bitmap, the account code and a share URL.
 */
package com.bradavan.Appeal.contract;

import android.graphics.Bitmap;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.mobile.EncodeCallback;

public class QRCodeContracts {

    /**
     * 这个接口用于二维码的
     */
    public interface QRCodeCallback extends EncodeCallback {
    }

    public interface QRCodeView extends HttpView {
        void showQrCode(Bitmap bitmap);

        void showCode(String accountKey);

        void showShareUrl(String url);
    }
}
