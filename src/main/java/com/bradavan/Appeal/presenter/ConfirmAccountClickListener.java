/*
 * Confirm-button handler that dismisses its dialog, looks up the signed-in user through UserUtils
 * and requests that user's card details through the presenter's model. The account type reported
 * by UserUtils is stored on the presenter and selects the service. The response goes to the
 * presenter's shared userInfoCallback, which opens PersonalAuthActivity with the parsed card.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;

import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;

class ConfirmAccountClickListener implements DialogInterface.OnClickListener {
    final MyFragmentNewPresenter presenter;

    ConfirmAccountClickListener(MyFragmentNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                presenter.accountType = type;
                // Type 0 calls userService.getById with code 10009 for a personal card; any other
                // type calls enterpriseService.getById with 100111 for an enterprise card. Both
                // send the id as text, e.g. id 42 is sent as "42".
                if (presenter.accountType == 0) {
                    HashMap map = new HashMap<>();
                    map.put("userId", userBean.getId() + "");
                    presenter.model.request("userService.getById", map, presenter.userInfoCallback, 10009);
                } else {
                    HashMap map = new HashMap<>();
                    map.put("userId", userBean.getId() + "");
                    presenter.model.request("enterpriseService.getById", map, presenter.userInfoCallback, 100111);
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }
}
