/*
 * Handles a balance exchange screen: it shows the balance kept in shared preferences, checks that
 * amount and pay password are not empty, looks up the current user and sends an exchange action
 * whose values are wrapped in quotes. On success the callback stores the returned balance with
 * quotes stripped, updates the balance view, clears both inputs and shows a dialog that steps back
 * one fragment. showBalance and bindExchangeButton must run before a response arrives, because the
 * callback writes to the views they store. A record button pushes a new record fragment onto the
 * shared fragment list.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.fragment.CashRecodeFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * 现金兑换 presenter
 */
public class CashExchangePresenter extends BaseViewPresenter {

    /**
     * Reads msg.obj as a NetBeanJson; the success flag picks between the success path and showing
     * the server's description.
     */
    BaseHttpRequest.HttpCallback exchangeCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int eventType, Message msg) {
            NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            if (netBeanJson.isIsSuccess()) {
                // Strips every double quote from the returned data, so a value such as "12.50" in
                // quotes is stored as 12.50.
                SharedUtils.putString("usersp","ad_balance",netBeanJson.getData().toString().replace("\"",""));
                // Shows the stored value as it is, without the "¥ " prefix that showBalance adds.
                balanceView.setText(SharedUtils.getString("usersp", "ad_balance"));
                amountEdit.setText("");
                payPasswordEdit.setText("");

                Utils.showSuccessDialog("提示", activity, "兑换成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pops back through the host activity's own fragment list.
                        FragmentUtil.backFragment(baseActivity,baseActivity.fragments);
                    }
                });
            } else
                DialogUtils.showDialogOfPrompt(baseActivity, netBeanJson.getDescription());
        }

        @Override
        public void onHttpError(int eventType, String errorMsg) {
            DialogUtils.showDialogOfPrompt(baseActivity, errorMsg);
        }
    };

    public CashExchangePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // The activity must be a BaseFragentActivity, or this cast throws ClassCastException.
        baseActivity = (BaseFragentActivity) activity;

    }

    /**
     * Each click appends a new CashRecodeFragment and navigates to it, so repeated clicks stack
     * one instance per click.
     */
    public void bindRecordButton(final Activity activity, final List<Fragment> fragments, LinearLayout recordLayout) {
        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashRecodeFragment cashRecodeFragment = new CashRecodeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("号召币", "号召币");
                cashRecodeFragment.setArguments(bundle);
                fragments.add(cashRecodeFragment);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    private BaseFragentActivity baseActivity;

    private TextView balanceView;

    /**
     * Keeps the view so a later successful exchange can update it in place.
     */
    public void showBalance(TextView balanceTextView) {
        this.balanceView = balanceTextView;
        this.balanceView.setText("¥ "+SharedUtils.getString("usersp", "ad_balance"));
    }

    private EditText amountEdit;
    private EditText payPasswordEdit;
    /**
     * The inputs are stored in fields so the success callback can clear them after an exchange.
     */
    public void bindExchangeButton(TextView exchangeTextView, final EditText amountEdit, final EditText payPasswordEdit) {
        this.amountEdit = amountEdit;
        this.payPasswordEdit = payPasswordEdit;
        exchangeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is checked first, so with both fields empty only the amount toast
                // appears; text made only of spaces passes both checks.
                if(!"".equals(amountEdit.getText().toString())){
                    if(!"".equals(payPasswordEdit.getText().toString())){
                        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public boolean getUserUidFail() {return true;}
                            @Override
                            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                                // Every value is wrapped in literal double quotes, so an amount of
                                // 100 is sent as "100" with the quotes included.
                                HashMap<String, String> map =new HashMap();
                                map.put("userId","\""+userBean.getId()+"\"");
                                map.put("amount","\""+amountEdit.getText().toString()+"\"");
                                map.put("payPassword","\""+payPasswordEdit.getText().toString()+"\"");
                                // The result returns through exchangeCallback with event type 0.
                                model.sendJsonAction("adFeeService.exchangeToZhaoBi",map,exchangeCallback,0);

                            }
                        });
                    }else {
                        Toast.makeText(DisplayUtil.appContext,"密码不能为空",Toast.LENGTH_SHORT).show();
                }

                }else{
                    Toast.makeText(DisplayUtil.appContext,"兑换数额不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The confirm button has a null listener, so it only dismisses the dialog.
     */
    public void showMessageDialog(Activity activity, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        AlertDialog aa = alertDialog.setPositiveButton("确定", null).setMessage(msg).setTitle("提示").show();
    }


    @Override
    public void release() {
        // The base class releases first, then the callback reference is dropped.
        super.release();
        if (exchangeCallback != null)
            exchangeCallback = null;
    }
}
