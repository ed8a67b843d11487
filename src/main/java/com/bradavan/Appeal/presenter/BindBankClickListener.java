package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.bradavan.Appeal.ui.activity.BandBankActivity;

/**
 * Button handler that closes the dialog and opens the bank-card binding screen, from the withdraw
 * callback's activity or, when built on a MyFragmentNewPresenter, from the presenter's activity.
 */
class BindBankClickListener implements DialogInterface.OnClickListener {
    final WithdrawUidCallback callback;
    final MyFragmentNewPresenter presenter;

    BindBankClickListener(WithdrawUidCallback callback) {
        this.callback = callback;
        this.presenter = null;
    }

    BindBankClickListener(MyFragmentNewPresenter presenter) {
        this.callback = null;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (presenter != null) {
            presenter.activity.startActivity(new Intent(presenter.activity, BandBankActivity.class));
            return;
        }
        callback.listener.activity.startActivity(new Intent(callback.listener.activity, BandBankActivity.class));
    }
}
