/*
 * Loads the user's bound bank card and shows it in four text views. bindViews must run before
 * loadBankCard, because the response handler writes to those views and shows errors on the
 * activity stored there. loadBankCard resolves the current user and asks for that user's cards
 * with userType "0". cardCallback then fills the views from the reply.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BankMesBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * 显示银行卡信息
 */

public class BankCardInfoPresenter extends BaseViewPresenter {
    /**
     * Set by bindViews rather than the constructor; it is the activity that error dialogs attach
     * to.
     */
    private Activity hostActivity;

    TextView nameView;
    TextView cardNoView;
    TextView branchView;
    TextView maskedCardView;


    public BankCardInfoPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void bindViews(Activity activity, TextView name, TextView cardNo, TextView branch, TextView masked) {
        hostActivity = activity;
        nameView = name;
        cardNoView = cardNo;
        branchView = branch;
        maskedCardView = masked;
    }

    public void loadBankCard() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int errorId, LoginBean.UserBean user) {
                HashMap<String, String> params = new HashMap<String, String>();
                // The id is wrapped in literal quotes, so user 42 is sent as "42" with the quote
                // characters.
                params.put("userId", "\"" + user.getId() + "\"");
                params.put("userType", "\"0\"");
                // Request code 0 is not checked by cardCallback, which handles every success the
                // same way.
                model.request("bankBindService.getUserBankCard", params, cardCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    HttpCallback cardCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBean jsonBean = (NetBean) msg.obj;
            // Only the first card is shown. With an empty list no card fields are filled in.
            List<BankMesBean> bankCard = Utils.StringToList(jsonBean.getData(), BankMesBean.class);
            // The name comes from local storage and is set before the empty check, so it shows
            // even when the user has no card.
            nameView.setText(SharedUtils.getString("usersp", "real_name"));
            if (bankCard.isEmpty()) {
                return;
            }
            // The card-number view and the masked view both receive the same card number,
            // unaltered.
            cardNoView.setText(bankCard.get(0).getCardNo());
            branchView.setText(bankCard.get(0).getDot());
            maskedCardView.setText(bankCard.get(0).getCardNo());
        }

        @Override
        public void onHttpError(int reqType, String msg) {
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
        }
    };

    public void showPrompt(Activity activity, String str) {
        new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(str).setTitle("提示").show();
    }

    @Override
    public void release() {
        // Runs the base cleanup, then drops the callback reference held by this presenter.
        super.release();
        if (cardCallback != null) {
            cardCallback = null;
        }
    }

}
