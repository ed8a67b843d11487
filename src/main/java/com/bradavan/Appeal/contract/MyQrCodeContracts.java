/*
 * Defines the QR code screen contract: the callback handles a recommendation Intent and the view
 * is handed the recommend code.
 */
package com.bradavan.Appeal.contract;

import android.content.Intent;

import com.bradavan.Appeal.base.HttpView;

public class MyQrCodeContracts {

    public interface MyQrCodeCallback  {
        void handleRecommendationIntent(Intent intent);
    }

    public interface MyQrCodeView  extends HttpView {
        void setRecommender(String recommendCode);
    }
}
