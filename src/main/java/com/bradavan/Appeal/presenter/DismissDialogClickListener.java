/*
 * Dialog button listener whose click just dismisses the dialog, keeping a reference to the
 * WithdrawUidCallback given to its constructor.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final WithdrawUidCallback callback;

    DismissDialogClickListener(WithdrawUidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
