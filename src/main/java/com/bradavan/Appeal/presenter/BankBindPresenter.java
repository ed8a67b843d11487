/*
 * Lets the user pick a bank, enter a branch and card number, and bind the card. bindViews and
 * bindSpinner must run before the other methods, because loadBankList's response,
 * setSpinnerListener and setSubmitListener all use the stored views. loadBankList looks up the
 * user id and fetches the bank list, and the response fills the spinner. The selection listener
 * copies the chosen bank's id, and the submit listener sends both ids with the typed fields. One
 * callback serves both requests and tells them apart by the request code passed to model.request.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BankListBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.activity.UserManageActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankBindPresenter extends BaseViewPresenter {

    TextView nameView;
    TextView bindButton;
    EditText branchEdit;
    EditText cardNoEdit;
    private Spinner bankSpinner;
    /**
     * Index i of the spinner adapter maps to banks.get(i), which is how a spinner position becomes
     * a bank id.
     */
    private List<BankListBean> banks;
    private List<String> bankNames;
    private ArrayAdapter<String> bankAdapter;
    /**
     * Set from the logged-in user inside loadBankList; it stays 0 if submit is pressed before that
     * lookup succeeds.
     */
    private int userId;
    /**
     * Holds the id of the last bank the spinner reported; it keeps its default 0 until
     * onItemSelected fires.
     */
    private int selectedBankId;

    public BankBindPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // Field initializers run before this body, so bindCallback already exists here, but it
        // reads hostActivity only when a response arrives, after this assignment.
        hostActivity = activity;
    }


    public void bindViews(TextView name, TextView bind, EditText branch, EditText cardNo) {
        nameView = name;
        bindButton = bind;
        branchEdit = branch;
        cardNoEdit = cardNo;
        // The name comes from local storage under the usersp/real_name keys, not from the server.
        nameView.setText(SharedUtils.getString("usersp", "real_name"));

    }

    public void bindSpinner(Spinner spn) {
        bankSpinner = spn;
    }

    public void loadBankList() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int errorId, LoginBean.UserBean user) {
                userId = user.getId();
                HashMap<String, String> params = new HashMap<String, String>();
                // Values are sent wrapped in literal double quotes, so a user id of 42 goes out as
                // "42" with the quote characters; the bind request follows the same convention.
                params.put("userId", "\"" + userId + "\"");
                // Code 10121 is matched in bindCallback's switch, which turns this response into
                // spinner entries.
                model.request("bankBindService.getBankList", params, bindCallback, 10121);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }


    HttpCallback bindCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBean result = (NetBean) msg.obj;
            switch (reqType) {
                case 10121:
                    // A new list and adapter replace earlier ones on each load, so reloading does
                    // not duplicate entries; bankSpinner must already be set through bindSpinner.
                    banks = Utils.StringToList(result.getData(), BankListBean.class);
                    bankNames = new ArrayList<>();
                    for (int i = 0; i < banks.size(); i++) {
                        bankNames.add(banks.get(i).getName());
                    }
                    bankAdapter = new ArrayAdapter<>(hostActivity, android.R.layout.simple_spinner_item, bankNames);
                    bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    bankSpinner.setAdapter(bankAdapter);
                    break;
                case 10122:
                    // When the call succeeds but the reply reports failure, this branch shows
                    // nothing; only transport errors reach onHttpError.
                    if (result.isIsSuccess()) {
                        SharedUtils.putString("usersp", "is_bank", "1");
                        Toast.makeText(DisplayUtil.appContext, "绑定成功", Toast.LENGTH_SHORT).show();
                        // The cast assumes the presenter is always hosted by UserManageActivity.
                        // After a successful bind it records is_bank = "1" and navigates back to
                        // that activity's fragments.
                        FragmentUtil.backFragment(hostActivity,((UserManageActivity)hostActivity).fragments);
                    }

                    break;
            }
        }

        @Override
        public void onHttpError(int reqType, String msg) {
            // Both request codes share this path, so a failure in the list load or the bind shows
            // the message in a prompt dialog on the host activity.
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
        }
    };
    private Activity hostActivity;

    public void setSpinnerListener() {
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Relies on banks and the adapter having the same order: position 2 picks the
                // third bank returned by the list request.
                selectedBankId = banks.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setSubmitListener() {
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty; the check does not trim, so input made only of
                // spaces passes.
                if (TextUtils.isEmpty(branchEdit.getText().toString())||TextUtils.isEmpty(cardNoEdit.getText().toString())){
                    Toast.makeText(DisplayUtil.appContext, "分行网点和银行卡号码均不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userId", "\"" + userId + "\"");
                params.put("bankId", "\"" + selectedBankId + "\"");
                params.put("dot", "\"" + branchEdit.getText().toString() + "\"");
                params.put("cardNo", "\"" + cardNoEdit.getText().toString() + "\"");
                // userType is always sent as "0" in quotes, matching the card lookup in
                // BankCardInfoPresenter.
                params.put("userType", "\"0\"");
                model.request("bankBindService.bindBankCard", params, bindCallback, 10122);
            }
        });
    }


    /**
     * Shows str in a titled dialog with one confirm button whose null listener only dismisses it.
     */
    public void showPrompt(Activity activity, String str) {
        new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(str).setTitle("提示").show();
    }

    @Override
    public void release() {
        // Runs the base cleanup first, then drops this presenter's reference to the shared
        // callback.
        super.release();
        if (bindCallback != null) {
            bindCallback = null;
        }
    }
}
