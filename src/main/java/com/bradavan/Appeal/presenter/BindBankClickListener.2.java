package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.bradavan.Appeal.ui.activity.BandBankActivity;

/**
 * Closes the dialog and then opens the bank-binding screen using the presenter's activity as
 * context.
 */
class BindBankClickListener implements DialogInterface.OnClickListener {
    final MyFragmentNewPresenter presenter;

    BindBankClickListener(MyFragmentNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.activity.startActivity(new Intent(presenter.activity, BandBankActivity.class));
    }
}
