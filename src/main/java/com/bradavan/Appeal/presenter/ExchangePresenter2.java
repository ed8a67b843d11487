/*
 * Exchanges angel beans from a small form, then refreshes the stored balance. bindExchangeForm
 * shows the cached balance and wires the button; after checking that both fields are filled, it
 * looks up the user id and sends the exchange as request code 0. exchangeCallback handles both
 * steps. A successful exchange triggers a balance request with code 1 through the same callback,
 * and that reply updates the text view and the cached value before showing a success dialog that
 * goes back one fragment. The cached balance is kept by SharedUtils under the usersp store and the
 * zhaobi key; it is read on bind and written after each exchange.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;

/**
 * Description:天使豆兑换相关的Presenter
 */
public class ExchangePresenter2 extends BaseViewPresenter {

    /**
     * Set when the exchange is sent and reused for the follow-up balance request.
     */
    private int userId;
    private TextView balanceText;
    private BaseFragentActivity hostActivity;

    public ExchangePresenter2(HttpView view, Activity activity) {
        super(view, activity);
        // Because of the cast, the constructor throws ClassCastException unless the activity is a
        // BaseFragentActivity. Its fragments list is used to go back after a successful exchange.
        hostActivity = (BaseFragentActivity) activity;
    }

    /**
     * 绑定兑换表单
     */
    public void bindExchangeForm(TextView balanceText, final EditText amountInput, final EditText passwordInput, TextView exchangeBtn) {
        this.balanceText = balanceText;
        // Shows the cached balance until a successful exchange replaces it.
        balanceText.setText(SharedUtils.getString("usersp", "zhaobi"));//余额
        exchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected here; the amount is sent as typed, with no
                // numeric check in this method.
                if ("".equals(amountInput.getText().toString())) {
                    Toast.makeText(DisplayUtil.appContext, "天使豆数量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(passwordInput.getText().toString())) {
                    Toast.makeText(DisplayUtil.appContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both inputs are read again inside the user callback, so the values sent are what
                // the fields hold at that moment, each wrapped in literal quotes.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                        userId = bean.getId();
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("userId", "\"" + userId + "\"");
                        params.put("payPassword", "\"" + passwordInput.getText().toString() + "\"");
                        params.put("number", "\"" + amountInput.getText().toString() + "\"");
                        // Request code 0 tells the shared callback that this reply is for the
                        // exchange itself.
                        model.request("angelBeanService.exchangeAangelBean", params, exchangeCallback, 0);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
            }
        });
    }


    /**
     * 显示提示对话框
     */
    public void showPrompt(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }


    BaseHttpRequest.HttpCallback exchangeCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            NetBeanJson json = (NetBeanJson) message.obj;
            if (json.isIsSuccess()) {
                if (requestCode == 0) {//兑换成功后重新获取余额
                    // Sets the shared flag Constants.flagThree before the balance is fetched.
                    Constants.flagThree = true;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("userId", "\"" + userId + "\"");
                    // Chains the balance request through the same callback with code 1, so the
                    // success dialog appears only after both calls succeed.
                    model.request("angelBeanService.rechargeAangelBeanIndex", params, exchangeCallback, 1);
                } else if (requestCode == 1) {
                    // The balance reply's data is used directly as text and cached under the same
                    // key that bindExchangeForm reads.
                    balanceText.setText(json.getData().toString());
                    SharedUtils.putString("usersp", "zhaobi", json.getData().toString());
                    Utils.showSuccessDialog("提示", activity, "兑换成功", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Pressing the dialog button goes back one fragment, using the host
                            // activity's fragment list.
                            FragmentUtil.backFragment(hostActivity, hostActivity.fragments);
                        }
                    });

                }
            } else {
                // A server failure at either step shows the description, and no further request is
                // made.
                DialogUtils.showDialogOfPrompt(hostActivity, json.getDescription());
            }

        }

        @Override
        public void onHttpError(int requestCode, String error) {
            // A transport error at either step shows the error text; the balance is not refreshed.
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    /**
     * 释放的时候将httpCallback置空
     */
    @Override
    public void release() {
        // Clears this presenter's callback field after the base class release has run.
        super.release();
        if (exchangeCallback != null) {
            exchangeCallback = null;
        }
    }
}
