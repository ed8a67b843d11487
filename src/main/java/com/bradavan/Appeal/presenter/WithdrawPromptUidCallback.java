/*
 * User-lookup callback that asks for confirmation before a withdrawal. On success it builds a
 * MessageDialog on the presenter's hostActivity; "确定提现" dismisses it and starts
 * CashWithdrawalActivity from the listener's activity, while "取消提现" only dismisses. Both the
 * presenter and the activity are reached through callback.listener, so the wrapped
 * WithdrawUidCallback must carry a WithdrawClickListener with both set. A failed lookup does
 * nothing and returns false.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.ui.activity.CashWithdrawalActivity;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.util.UserUtils;

class WithdrawPromptUidCallback implements UserUtils.UserUidCallBrack {
    final WithdrawUidCallback callback;

    WithdrawPromptUidCallback(WithdrawUidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(callback.listener.presenter.hostActivity, true);
        builder.setTitle("提示");
        builder.setMessage("您可以提现您的广告余额");
        builder.setPositiveButton("确定提现", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent cashWithdrawalIntent = new Intent(callback.listener.activity, CashWithdrawalActivity.class);
                callback.listener.activity.startActivity(cashWithdrawalIntent);
            }
        });
        builder.setNegativeButton("取消提现", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().setCanceledOnTouchOutside(true);
        builder.create().show();
    }

    @Override
    public boolean getUserUidFail() {
        return false;
    }
}
