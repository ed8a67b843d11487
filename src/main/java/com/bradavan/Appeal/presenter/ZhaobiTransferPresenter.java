/*
 * Sends coins from the current user to the account with the given mobile number and shows the coin
 * balance. setBalanceView and bindTransferButton store the views that requestListener later
 * updates, so both must be called before a transfer answer arrives. A click checks the amount,
 * mobile and password fields and the cached level in that order, then sends one request. On
 * success the returned balance replaces the cached one, the inputs are cleared and the host
 * activity steps back one fragment.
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
import com.bradavan.Appeal.ui.fragment.ZhaobiRecode1Fragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhaobiTransferPresenter extends BaseViewPresenter {

    private EditText amountInput;
    private EditText mobileInput;
    private EditText payPasswordInput;
    private int userId;
    private Activity hostActivity;
    private TextView balanceText;


    /**
     * 所有请求网络后会回调到这个方法
     */
    BaseHttpRequest.HttpCallback requestListener = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson json = (NetBeanJson) msg.obj;
            if(json.isIsSuccess()){
                // Double quotes are stripped from the returned data before it is cached under
                // zhaobi as the new balance, and the balance view is then set from that cached
                // value.
                SharedUtils.putString("usersp","zhaobi",json.getData().toString().replace("\"",""));
                balanceText.setText(SharedUtils.getString("usersp", "zhaobi"));
                amountInput.setText("");
                mobileInput.setText("");
                payPasswordInput.setText("");
                Utils.showSuccessDialog("提示",activity,"赠送成功",null);
                // This assumes the host activity is a ZhaobiActivity, because its fragments list is
                // used to step back.
                FragmentUtil.backFragment(hostActivity,((ZhaobiActivity)hostActivity).fragments);
            }else {
                showMessageDialog(hostActivity,json.getDescription());
            }
        }

        @Override
        public void onHttpError(int requestCode, String errorMessage) {
            DialogUtils.showDialogOfPrompt(hostActivity, errorMessage);
        }

    };


    public ZhaobiTransferPresenter(HttpView view, Activity activity) {
        super(view, activity);
        this.hostActivity=activity;
    }

    /**
     * Shows the cached balance with the 币 suffix as soon as the view is bound, before any
     * transfer.
     */
    public void setBalanceView(TextView zhaobiBalanceValue) {
        balanceText = zhaobiBalanceValue;
        balanceText.setText(SharedUtils.getString("usersp", "zhaobi")+ "币");
    }

    /**
     * Each click appends a new record fragment to the given list and navigates with that list.
     */
    public void bindRecordClick(final Activity activity, final List<Fragment> fragments, AutoLinearLayout rowTransferRecord) {
        rowTransferRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiRecode1Fragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * The inputs are kept in fields so the success handler can clear them after a transfer.
     */
    public void bindTransferButton(TextView transferButton, final EditText amountEdit, final EditText mobileEdit, final EditText payPasswordEdit) {
        amountInput = amountEdit;
        mobileInput = mobileEdit;
        payPasswordInput = payPasswordEdit;
        transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {
                        userId = user.getId();
                        Map<String,String> map = new HashMap<>();
                        map.put("userId","\""+userId+"\"");
                        // The empty checks run amount, then mobile, then password, each with its
                        // own toast, so only the first empty field is reported; level "1" users
                        // are stopped only once all three are filled.
                        if (!"".equals(amountEdit.getText().toString())){
                            if (!"".equals(mobileEdit.getText().toString())){
                                if (!"".equals(payPasswordEdit.getText().toString())){
                                    if ("1".equals(SharedUtils.getString("usersp", "level").trim())) {
                                        ToastUtils.showToast("普通会员无法进行赠送业务");
                                    }else {
                                        // Each value is sent as typed, wrapped in double quotes
                                        // like userId above, with no trimming or number check on
                                        // the amount.
                                        map.put("amount", "\"" + amountEdit.getText().toString()+"\"");
                                        map.put("inMobile","\"" + mobileEdit.getText().toString()+"\"");
                                        map.put("payPassword","\"" + payPasswordEdit.getText().toString()+"\"");
                                        model.sendRequest("zhaoBiService.tranZhaoBi", map, requestListener, 0);
                                    }
                                }else {
                                    Toast.makeText(DisplayUtil.appContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(DisplayUtil.appContext, "账号不能为空", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(DisplayUtil.appContext, "赠送数额不能为空", Toast.LENGTH_SHORT).show();
                        }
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
     * 弹出消息dialog
     */
    public void showMessageDialog(Activity activity, String str) {
        // The positive button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(str)
                .setTitle("提示")
                .show();
    }



    @Override
    public void release() {
        // The listener is dropped after the base release, so sendRequest calls made after this
        // pass null as the callback.
        super.release();
        if (requestListener != null) {
            requestListener = null;
        }
    }
}
