/*
 * Dialog button listener that only dismisses the dialog it is attached to, holding the
 * WithdrawUidCallback passed at construction.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final WithdrawUidCallback callback;

    CancelDialogClickListener(WithdrawUidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
