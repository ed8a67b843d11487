/*
 * Click listener for the withdraw entry: each tap starts a UserUtils lookup with a new
 * WithdrawUidCallback, which reaches this listener's presenter and activity through its listener
 * field.
 */
package com.bradavan.Appeal.presenter;

import android.view.View;

import com.bradavan.Development.util.UserUtils;

class WithdrawClickListener implements View.OnClickListener {
    final PersonalCenterPresenter presenter;
    final android.support.v4.app.FragmentActivity activity;

    WithdrawClickListener(PersonalCenterPresenter presenter, android.support.v4.app.FragmentActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        UserUtils.getUserUtils(new WithdrawUidCallback(this));
    }
}
