/*
 * Dialog button listener that only dismisses the dialog it is attached to; it keeps the presenter
 * it was built with.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MyFragmentNewPresenter presenter;

    CancelClickListener(MyFragmentNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
