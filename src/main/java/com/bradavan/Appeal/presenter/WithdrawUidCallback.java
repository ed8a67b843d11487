/*
 * User-lookup callback that WithdrawClickListener creates for each tap: on success it opens
 * CashWithdrawalNewActivity from the listener's activity with no prompt, and on failure it does
 * nothing and returns false. The dialog listeners in this package reach the presenter and activity
 * through its listener field.
 */
package com.bradavan.Appeal.presenter;

import android.content.Intent;

import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.ui.activity.CashWithdrawalNewActivity;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

class WithdrawUidCallback implements UserUtils.UserUidCallBrack {
    final WithdrawClickListener listener;

    WithdrawUidCallback(WithdrawClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
        Intent intent = new Intent(listener.activity, CashWithdrawalNewActivity.class);
        Utils.startActivity(listener.activity, intent);
    }

    @Override
    public boolean getUserUidFail() {
        return false;
    }
}
