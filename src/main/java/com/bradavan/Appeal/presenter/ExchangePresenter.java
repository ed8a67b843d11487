/*
 * Handles a coin exchange form: it shows the stored balance, opens a records fragment on tap, and
 * on the exchange button checks both fields, resolves the user and posts
 * zhaoBiService.exchangeFee. A successful reply carries the new balance. That balance is saved to
 * shared preferences and shown, the fields are cleared, a success dialog appears, and the host
 * steps back one fragment. A failed reply shows its description in an alert. The callback reads
 * coinText, amountInput and passwordInput, so showCoinBalance and bindExchangeClick must both run
 * before a reply arrives.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.activity.ZhaobiActivity;
import com.bradavan.Appeal.ui.fragment.ZhaobiRecode2Fragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;

public class ExchangePresenter extends BaseViewPresenter {

    /**
     * Kept so the callback can show the new balance after an exchange.
     */
    private TextView coinText;
    /**
     * Same EditText as the click handler's parameter, held as a field so the callback can clear
     * it.
     */
    private EditText amountInput;
    private EditText passwordInput;

    public ExchangePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        hostActivity = activity;
    }

    public void showCoinBalance(TextView textView) {
        coinText = textView;
        // Appends the 币 unit to the stored value from the "usersp" store.
        coinText.setText(SharedUtils.getString("usersp", "zhaobi") + "币");
    }

    /**
     * Each tap appends a new ZhaobiRecode2Fragment to the caller's list before navigating.
     */
    public void bindRecordClick(final Activity activity, final List<Fragment> fragments, AutoLinearLayout autoLinearLayout) {
        autoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiRecode2Fragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    private int userId;
    private Activity hostActivity;

    /**
     * The two fields are stored before the listener is set, so a reply that arrives later can
     * clear them.
     */
    public void bindExchangeClick(TextView button, final EditText amountInput, final EditText passwordInput) {
        this.amountInput = amountInput;
        this.passwordInput = passwordInput;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; whitespace or non-numeric text passes
                // and is sent as typed.
                if (!"".equals(amountInput.getText().toString())) {
                    if (!"".equals(passwordInput.getText().toString())) {
                        // The request is sent only after both checks pass and the user is
                        // resolved; a failed lookup sends nothing.
                        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

                            @Override
                            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                                userId = userBean.getId();
                                HashMap<String, String> params = new HashMap<String, String>();
                                params.put("userId", "\"" + userId + "\"");
                                // Both fields are read again here, when the lookup returns, and
                                // wrapped in quote characters, so typing 50 sends "50" with the
                                // quotes.
                                params.put("amount", "\"" + amountInput.getText().toString() + "\"");
                                params.put("payPassword", "\"" + passwordInput.getText().toString() + "\"");
                                model.sendJsonAction("zhaoBiService.exchangeFee", params, exchangeCallback, 0);
                            }

                            @Override
                            public boolean getUserUidFail() {
                                return true;
                            }
                        });
                    }else {
                        Toast.makeText(DisplayUtil.appContext,"密码不能为空",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(DisplayUtil.appContext,"转账数额不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    BaseHttpRequest.HttpCallback exchangeCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int action, Message msg) {
            NetBeanJson netBean = (NetBeanJson) (msg.obj);
            if (netBean.isIsSuccess()) {
                // Stores the reply data with every quote character stripped, so data that prints
                // as "120" with quotes is saved as 120.
                SharedUtils.putString("usersp","zhaobi",netBean.getData().toString().replace("\"",""));
                // Shows the saved string as it is, without the 币 unit that showCoinBalance
                // appends.
                coinText.setText(SharedUtils.getString("usersp", "zhaobi"));
                amountInput.setText("");
                passwordInput.setText("");
                Utils.showSuccessDialog("提示", activity,"兑换成功",null);
                // Relies on hostActivity being a ZhaobiActivity; any other host throws
                // ClassCastException here.
                FragmentUtil.backFragment(hostActivity, ((ZhaobiActivity) hostActivity).fragments);
            }else{
                // The entered values are kept on failure, so the user can correct them and resend.
                showAlert(hostActivity,netBean.getDescription());
            }
        }

        @Override
        public void onHttpError(int action, String error) {
            // Transport errors leave the fields and balance untouched and only show a prompt.
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    /**
     * Builds a one-button titled dialog on the given activity for the message.
     */
    public void showAlert(Activity context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("确定", null);
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.show();
    }

    @Override
    public void release() {
        super.release();
        // Nulls the exchange callback after the base cleanup, so a later tap sends with a null
        // callback.
        if (exchangeCallback != null) {
            exchangeCallback = null;
        }
    }
}
