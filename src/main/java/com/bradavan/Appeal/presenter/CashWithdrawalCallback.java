/*
 * Handles the user lookup for the withdrawal tile that
 * MyFragmentNewPresenter.setCashWithdrawalClick sets up. Once UserUtils reports a signed-in user,
 * it builds a MessageDialog on the presenter's hostActivity asking the user to confirm withdrawing
 * the ad balance. Confirming dismisses the dialog and opens CashWithdrawalActivity; cancelling
 * only dismisses it.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.ui.activity.CashWithdrawalActivity;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.util.UserUtils;

class CashWithdrawalCallback implements UserUtils.UserUidCallBrack {
    final MyFragmentNewPresenter presenter;

    CashWithdrawalCallback(MyFragmentNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(presenter.hostActivity, true);
        builder.setTitle("提示");
        builder.setMessage("您可以提现您的广告余额");
        builder.setPositiveButton("确定提现", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The intent is built and started with the presenter's activity field, while the
                // dialog itself was built on hostActivity.
                presenter.activity.startActivity(new Intent(presenter.activity, CashWithdrawalActivity.class));
            }
        });
        builder.setNegativeButton("取消提现", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Tapping outside the dialog closes it without opening the withdrawal screen.
        builder.create().setCanceledOnTouchOutside(true);
        builder.create().show();
    }

    /**
     * No user was found, so no dialog is shown and the handler returns false.
     */
    @Override
    public boolean getUserUidFail() {
        return false;
    }
}
