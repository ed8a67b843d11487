/*
 * Drives the change-password screen for the login password (type 3) and the payment password (type
 * 4). It fills in the title and mobile number, sends an SMS code after the user types an image
 * captcha, and submits the new password together with that SMS code. Both requests go through
 * apiModel with the shared httpListener, which tells them apart by request code 10001 for the SMS
 * and 10000 for the password update. A successful SMS send starts a 60-second countdown that
 * disables the code button, and a successful update returns to the previous fragment.
 * bindTitleAndMobile should run before the buttons are used, because it sets the type that both
 * requests send.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;

/**
 * 修改密码Activity中获取验证码和提交按钮的Presenter
 */
public class PasswordPresenter extends BaseViewPresenter {
    /**
     * Field initialisers run after the super constructor, so this takes whatever model holds once
     * BaseViewPresenter's constructor has returned.
     */
    private HttpClient apiModel = model;
    /**
     * Used for dialogs, for posting to the UI thread and for its fragments list when leaving the
     * screen.
     */
    private BaseFragentActivity hostActivity;
    private TextView codeButton;
    private int type;
    private int status;
    private Runnable countdownTask;
    private String defaultCode;
    private boolean isCounting;
    /**
     * Value shown on the code button; startCountdown lowers it once a second and puts it back to
     * 60 when the 60-second timer ends.
     */
    private int secondsLeft = 60;
    //http请求回调接口
    BaseHttpRequest.HttpCallback httpListener = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int httpWhat, Message msg) {
            NetBean bean = (NetBean) msg.obj;
            // A reply with isIsSuccess false, for either request code, goes to the alert below,
            // which shows the server's description.
            if (bean.isIsSuccess()) {
                switch (httpWhat) {
                    case 10001://发送验证码
                        if (bean.isIsSuccess()) {
                            LogUtil.e("短信验证成功");
                            // The countdown starts before the prompt is shown; codeButton must
                            // already have been set by bindSmsCodeButton.
                            startCountdown();
                            DialogUtils.showDialogOfPrompt2(hostActivity, "短信已发送到你手机上，请注意查收", 2);
                        } else {
                            String msg2 = bean.getDescription();
                            DialogUtils.showDialogOfPrompt2(hostActivity, msg2, 1);
                        }
                        break;
                    case 10000://修改密码
                        if (bean.isIsSuccess()) {
                            Toast.makeText(DisplayUtil.appContext, "密码设置成功", Toast.LENGTH_SHORT).show();
                            // After a successful payment-password update (type 4), is_pay is marked
                            // "1" in the usersp preferences.
                            if (type == 4) {
                                SharedUtils.putString("usersp", "is_pay", "1");
                            }
                            // Pops the host's fragments list to leave the password screen.
                            FragmentUtil.backFragment(hostActivity,hostActivity.fragments);
                        }
                        break;
                }
            } else {
                showAlert(hostActivity, bean.getDescription());
            }
        }

        @Override
        public void onHttpError(int httpWhat, String errMsg) {
            DialogUtils.showDialogOfPrompt(hostActivity,errMsg);
        }
    };

    public PasswordPresenter(HttpView httpView, Activity host) {
        super(httpView, host);
        // The cast needs the host to be a BaseFragentActivity; any other Activity throws
        // ClassCastException here.
        hostActivity = (BaseFragentActivity) host;
    }

    //根据type和status绑定标题、手机号
    public void bindTitleAndMobile(TextView titleTextView, int type, int status, TextView mobileLabel) {
        this.type = type;
        this.status = status;
        // Only types 3 and 4 set the title and mobile label; any other type leaves both views
        // unchanged, but it is still stored and sent with both requests.
        if (type == 3) {
            titleTextView.setText("修改登录密码");
            mobileLabel.setText(SharedUtils.getString("usersp", "mobile"));
        } else if (type == 4) {
            titleTextView.setText("修改支付密码");
            mobileLabel.setText(SharedUtils.getString("usersp", "mobile"));
        }
    }

    /*
    绑定获取验证码按钮，手机号输入框
     */
    public void bindSmsCodeButton(final EditText mobileInput, TextView codeButton) {
        this.codeButton = codeButton;
        // When a user is found, the mobile field is filled with the account's number and made
        // unfocusable so it cannot be edited.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int position, LoginBean.UserBean bean) {
                mobileInput.setText(bean.getMobile());
                mobileInput.setFocusable(false);
            }

            @Override
            public boolean getUserUidFail() {
                // When no user is found the field is left empty and editable; the returned true
                // goes back to UserUtils.
                return true;
            }
        });
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a dialog whose captcha image loads from baseUrl plus authCode?mobile= and
                // the trimmed mobile text; the SMS request is only sent after the user confirms
                // the typed image code.
                DialogUtils.codeEditDialog(hostActivity, "请输入右图验证码：",
                        "确定", HttpClient.baseUrl() + "authCode?mobile=" + mobileInput.getText().toString().trim()
                        , defaultCode, null, true, new DialogUtils.OnEditInputEnsureListener() {
                            @Override
                            public void onEnsureClick(String input) {
                                HashMap<String, String> params = new HashMap<>();
                                // Mobile, image code and type are quoted, e.g. type 3 is sent as
                                // "3"; the mobile text is not trimmed here, unlike in the captcha
                                // URL.
                                params.put("mobile", "\"" + mobileInput.getText() + "\"");
                                params.put("imageCode", "\"" + input + "\"");
                                params.put("type", "\"" + type + "\"");
                                apiModel.sendAction("smsService.send", params,
                                        httpListener, 10001);
                            }
                        }, "");
            }
        });
    }

    /*
    绑定确认提交按钮
     */
    public void bindSubmitButton(final EditText mobileInput, final EditText smsInput, final EditText passwordInput, final EditText passwordConfirmInput, TextView submitButton) {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, so each click shows at
                // most one toast.
                if (TextUtils.isEmpty(mobileInput.getText())) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsInput.getText())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(passwordInput.getText())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(passwordConfirmInput.getText())) {
                    ToastUtils.showToast("请输入确认密码");
                    return;
                }
                // Only the first password is length-checked, so 5 characters fail and 6 pass; the
                // two entries are not compared here, and both are sent as password and
                // passwordCopy.
                if (passwordInput.getText().toString().length()<6){
                    ToastUtils.showToast("密码位数至少为6位数");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", "\"" + mobileInput.getText() + "\"");
                params.put("password", "\"" + passwordInput.getText() + "\"");
                params.put("passwordCopy", "\"" + passwordConfirmInput.getText() + "\"");
                params.put("smsCode", "\"" + smsInput.getText() + "\"");
                params.put("type", "\"" + type + "\"");
                apiModel.sendAction("userService.updatePwd", params,
                        httpListener, 10000);
            }
        });
    }

    /**
     * Uses the platform AlertDialog with a single OK button that only dismisses it.
     */
    public void showAlert(Activity activity, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton("确定", null).setMessage(msg).setTitle("提示").show();
    }

    /*
    开始倒数计时，并更新
     */
    private void startCountdown() {
        // The button is disabled and greyed before the first tick, so no second SMS can be
        // requested while the countdown runs.
        codeButton.setClickable(false);
        codeButton.setBackgroundResource(R.drawable.shape_gray_4);
        // new Handler() uses the looper of the thread that calls startCountdown, and both the
        // ticks and their rescheduling go through it.
        final Handler handler = new Handler();
        codeButton.setText("剩余" + secondsLeft + "秒");
        // The task posts itself again every 1000 ms, so it keeps ticking until removeCallbacks
        // stops it; each tick lowers secondsLeft on the UI thread.
        countdownTask = new Runnable() {
            @Override
            public void run() {
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        secondsLeft--;
                        codeButton.setText("剩余" + secondsLeft + "秒");
                    }
                });
                handler.postDelayed(countdownTask, 1000);
            }
        };
        handler.postDelayed(countdownTask, 1000);
        // After 60000 ms the repeating task is removed and the button is restored, so with one
        // tick per second the label runs from 60 down to about 1 before it is reset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(countdownTask);
                        codeButton.setClickable(true);
                        codeButton.setBackgroundResource(R.drawable.shape_green_1);
                        codeButton.setText("获取验证码");
                        // Reset so that the next countdown starts again from 60.
                        secondsLeft = 60;
                    }
                });

            }
        }, 60000);
    }

    @Override
    public void release() {
        super.release();
        // Clears the callback after the base release.
        if (httpListener != null) {
            httpListener = null;
        }
    }
}
