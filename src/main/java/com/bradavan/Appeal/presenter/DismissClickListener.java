/*
 * Dialog button listener that only dismisses the dialog it belongs to; the presenter it receives
 * is just stored.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final MyFragmentNewPresenter presenter;

    DismissClickListener(MyFragmentNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
