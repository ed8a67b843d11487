/*
 * Runs the real-name check and the market-qualification application. checkRealNameStatus looks up
 * the current user and branches on status and level: an unverified user gets the auth prompt, a
 * verified user below level 2 gets the upgrade prompt, and anyone else triggers applyMarket. The
 * result of that request comes back through callback, which reports onApplySuccess or onApplyFail
 * to detailView.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.DetailContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;

/**
 * 实名认证；认证过、等级够的用户申请市场人员资格
 */
public class RealNamePresenter extends BaseViewPresenter implements DetailContracts.DetailCallback {

    DetailContracts.DetailView detailView;

    public RealNamePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // The HttpView passed in is cast here, so it must also implement
        // DetailContracts.DetailView or construction throws ClassCastException.
        detailView = (DetailContracts.DetailView) httpView;
    }


    @Override
    public void onRealNameSubmitted(String name, String idCardNum) {
    }

    @Override
    public void checkRealNameStatus() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public boolean getUserUidFail() {
                return false;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {

                // Status 3 (verified) shows the real name and may also trigger the level check; any
                // other status asks for verification first.
                if (user.getStatus() == 3) {
                    detailView.showName(user.getRealName());
                    // showUpgradePrompt is only called for verified users with level 0 or 1; from level 2
                    // the application is sent.
                    if (user.getLevel() < 2) {
                        detailView.showUpgradePrompt();
                    } else {
                        applyMarket(user);
                    }
                } else {
                    detailView.showAuthPrompt();
                }
            }
        });
    }

    /**
     * 申请市场人员资格，结果交给 onApplySuccess / onApplyFail
     */
    private void applyMarket(LoginBean.UserBean user) {
        HashMap<String, String> params = new HashMap<>();
        // This request uses getId() for userId, and both values are sent wrapped in quotes.
        params.put("userId", "\"" + user.getId() + "\"");
        params.put("realName", "\"" + user.getRealName() + "\"");
        // Sent with request code 0 through sendJsonAction, and the reply goes to callback.
        model.sendJsonAction("memberRelationService.applyMarket", params, callback, 0);
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int what, Message msg) {
            NetBeanJson bean = (NetBeanJson) msg.obj;
            // A reply the server marks as unsuccessful uses its description as the failure
            // message.
            if (bean.isIsSuccess()) {
                detailView.onApplySuccess();
            } else {
                detailView.onApplyFail(bean.getDescription());
            }
        }

        @Override
        public void onHttpError(int what, String errorMsg) {
            // Transport errors go to the same onApplyFail path as a rejected application.
            detailView.onApplyFail(errorMsg);
        }
    };
}
