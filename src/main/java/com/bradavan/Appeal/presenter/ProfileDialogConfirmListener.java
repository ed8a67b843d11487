/*
 * Confirm button for a business-card prompt: it closes the dialog, looks up the current user and
 * requests the personal or the enterprise card through the PersonalCenterPresenter reached via
 * callback.listener.presenter. The request reuses that presenter's httpCallback, whose 10009 and
 * 100111 branches open PersonalAuthActivity with the parsed card.
 */
package com.bradavan.Appeal.presenter;

import android.content.DialogInterface;

import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;

class ProfileDialogConfirmListener implements DialogInterface.OnClickListener {
    final WithdrawUidCallback callback;

    ProfileDialogConfirmListener(WithdrawUidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {

                // The lookup type is stored on the presenter before branching, so the choice stays
                // readable there after the request is sent.
                callback.listener.presenter.userType = userUidType;

                // 类型为0请求个人名片，否则请求企业名片
                if (callback.listener.presenter.userType == 0) {
                    HashMap<String, String> httpParams = new HashMap<String, String>();
                    httpParams.put("userId", userBean.getId() + "");
                    // Code 10009 routes the answer to httpCallback's personal-card branch; 100111
                    // in the else branch routes it to the enterprise one.
                    callback.listener.presenter.model.request("userService.getById", httpParams, callback.listener.presenter.httpCallback, 10009);
                } else {

                    HashMap<String, String> httpParams = new HashMap<String, String>();
                    httpParams.put("userId", userBean.getId() + "");
                    callback.listener.presenter.model.request("enterpriseService.getById", httpParams, callback.listener.presenter.httpCallback, 100111);


                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }
}
