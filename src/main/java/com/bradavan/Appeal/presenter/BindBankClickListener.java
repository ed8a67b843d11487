package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.bradavan.Appeal.ui.activity.BandBankActivity;

/**
 * Button handler that closes the dialog and opens the bank-card binding screen.
 */
class BindBankClickListener implements DialogInterface.OnClickListener {
    final WithdrawUidCallback callback;

    BindBankClickListener(WithdrawUidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        callback.listener.activity.startActivity(new Intent(callback.listener.activity, BandBankActivity.class));
    }
}
