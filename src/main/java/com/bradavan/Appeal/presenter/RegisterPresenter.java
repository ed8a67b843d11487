/*
 * Drives a phone-number registration screen: click handlers check the form fields, request an SMS
 * code behind an image captcha, send personal or enterprise registration requests, and open
 * change-password or user-agreement fragments. Every request goes through the shared HttpClient
 * with load type 10000 for registration and 10001 for SMS, and the single httpListener dispatches
 * responses by that type. A successful SMS response starts a 60-second countdown on the SMS
 * button, and a successful registration finishes the host activity. hostActivity comes only from
 * the two register-binding methods, while smsButton and fragments come only from bindSmsButton, so
 * both kinds of binding must run before the buttons are used. A recommendation code passed in an
 * intent is reduced to its digits and handed to the view.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.MyQrCodeContracts;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.fragment.AboutUsFragment;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Development.util.Base64Util;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//注册
public class RegisterPresenter extends BaseViewPresenter implements MyQrCodeContracts.MyQrCodeCallback {
    /**
     * Taken from the base class's model in the constructor; every request in this class is sent
     * through it.
     */
    private HttpClient httpService;
    /**
     * Set only by the two register-binding methods; the captcha dialog, toasts, countdown and
     * finish-on-success all use it.
     */
    private Activity hostActivity;

    /**
     * Ticks once per second and reschedules itself until the 60-second reset removes it.
     */
    private Runnable countdownRunnable;
    /**
     * Shown on the SMS button as "剩余N秒"; decremented on each tick and set back to 60 when the
     * countdown ends.
     */
    private int countdownSeconds = 60; // 倒计时剩余秒数
    private MyQrCodeContracts.MyQrCodeView recommendCodeView;

    public RegisterPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.httpService = model;
        // The same object as the HttpView given to the constructor, so that view must implement
        // MyQrCodeView or this cast throws ClassCastException.
        recommendCodeView=(MyQrCodeContracts.MyQrCodeView)httpView;
    }

    /**
     * Personal registration. An empty SMS code, mobile or password shows one toast and stops. A
     * password shorter than 6 characters after trimming is rejected: for example, "  abc12 " trims
     * to five characters. An accepted password is sent untrimmed.
     */
    public void bindRegisterButton(final Activity activity, final EditText mobile, final EditText password, final EditText smsMode, final CheckBox isAgree, TextView enterRegister, EditText recommendCodeEdit) {
        this.hostActivity = activity;
        enterRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(smsMode.getText()) || TextUtils.isEmpty(mobile.getText()) || TextUtils.isEmpty(password.getText())) {
                    ToastUtils.showToast("请完善注册信息");
                    return;
                }
                //发送注册请求，验证码由服务器比对
                if (password.getText().toString().trim().length() < 6) {
                    ToastUtils.showToast("密码至少为6位数");
                } else {
                    Map<String, String> map = new HashMap<>();
                    // String fields are wrapped in literal double quotes before sending, while
                    // systemSource goes out as a bare 2; an empty referee is still sent, as a pair
                    // of quotes.
                    map.put("mobile", "\"" + mobile.getText().toString() + "\"");
                    map.put("password", "\"" + password.getText().toString() + "\"");
                    map.put("smsCode", "\"" + smsMode.getText() + "\"");
                    map.put("referee", "\"" + recommendCodeEdit.getText() + "\"");
                    map.put("systemSource", "2");
                    // Load type 10000 routes the response to the registration branch of
                    // httpListener.
                    httpService.sendAction("userService.register", map, httpListener, 10000);
                }
            }
        });
    }

    /**
     * Disables and greys the SMS button and shows the seconds left. It uses smsButton, so
     * bindSmsButton must have run first. The button shows 60 at once, 59 after one second, and so
     * on, until the separate 60000 ms timer restores it.
     */
    private void startCountdown() {
        smsButton.setClickable(false);
        smsButton.setBackgroundResource(R.drawable.shape_gray_2);
        smsButton.setTextColor(smsButton.getResources().getColor(R.color.gray_2));
        // new Handler() binds to the calling thread's Looper; the ticks and their reposts run
        // there.
        final Handler handler = new Handler();
        smsButton.setText("剩余" + countdownSeconds + "秒");
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdownSeconds--;
                        smsButton.setText("剩余" + countdownSeconds + "秒");
                    }
                });
                // Reposting from inside run keeps the ticks going; only the removeCallbacks in the
                // 60-second reset stops them.
                handler.postDelayed(countdownRunnable, 1000);
            }
        };
        handler.postDelayed(countdownRunnable, 1000);

        Handler handler1 = new Handler();
        // Separate 60-second timer: stops the tick runnable, re-enables the button, restores its
        // green style and text, and resets countdownSeconds so the next countdown starts at 60
        // again.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(countdownRunnable);
                        smsButton.setClickable(true);
                        smsButton.setBackgroundResource(R.drawable.shape_green);
                        smsButton.setTextColor(Color.parseColor("#2BC483"));
                        smsButton.setText("获取验证码");
                        countdownSeconds = 60;

                    }
                });
            }
        }, 60000);
    }

    /**
     * Plain alert whose 确定 button only dismisses it, since its listener is null.
     */
    public void showPromptDialog(Activity activity, String description) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(description)
                .setTitle("提示")
                .show();


    }

    private TextView smsButton;
    private EditText mobileInput;
    private List<Fragment> fragments;

    /**
     * Stores the SMS button, mobile field and fragment list for startCountdown and the
     * registration success branch. A click with an empty mobile field only shows a toast.
     * Otherwise a captcha dialog loads its image from the authCode endpoint for the trimmed mobile
     * number.
     */
    public void bindSmsButton(final EditText mobile, TextView smsBtn, final List<Fragment> fragments) {
        this.smsButton = smsBtn;
        this.fragments = fragments;
        this.mobileInput = mobile;
        smsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mobile.getText())) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                DialogUtils.codeEditDialog(hostActivity, "请输入右图验证码：", "确定", HttpClient.baseUrl() + "authCode?mobile=" + mobile.getText().toString().trim(), sessionCookie, null,
                        true, new DialogUtils.OnEditInputEnsureListener() {
                            @Override
                            public void onEnsureClick(String string) {
                                //发送短信
                                Map<String, String> map1 = new HashMap<>();
                                // Reads mobileInput at confirm time and untrimmed, unlike the
                                // trimmed number in the captcha URL.
                                map1.put("mobile", "\"" + mobileInput.getText() + "\"");
                                map1.put("imageCode", "\"" + string + "\"");
                                map1.put("type", "\"1\"");
                                // Load type 10001 routes the response to the SMS branch, which
                                // starts the countdown only on success.
                                httpService.sendAction("smsService.send", map1, httpListener, 10001);
                            }
                        }, "");

            }
        });

    }

    private String sessionCookie;

    /**
     * Each click adds a new UserChangePwdFragment with changeType 3 to the shared list and
     * navigates to it through FragmentUtil.
     */
    public void bindChangePwdClick(final Activity activity, final List<Fragment> fragments, TextView button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserChangePwdFragment u = new UserChangePwdFragment();
                u.changeType = 3;
                fragments.add(u);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Each click adds a new AboutUsFragment for the user agreement page to the shared list and
     * navigates to it.
     */
    public void bindAgreementClick(Activity activity, List<Fragment> fragments, TextView agreementRel) {
        agreementRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsFragment a = new AboutUsFragment();
                a.aboutTitle = "用户服务协议";
                a.aboutUrl = "http://wx.service.example/useragreement?sign=android";
                fragments.add(a);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Same validation and quoting as bindRegisterButton, but calls enterpriseService.register. It
     * shares load type 10000, so both flows get the same success and failure handling.
     */
    public void bindEnterpriseRegisterButton(Activity activity, final EditText mobile, final EditText password, final EditText smsMode, final CheckBox isAgree, TextView register, EditText recommendCodeEdit) {
        this.hostActivity = activity;
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(smsMode.getText()) || TextUtils.isEmpty(mobile.getText()) || TextUtils.isEmpty(password.getText())) {
                    ToastUtils.showToast("请完善注册信息");
                    return;
                }
                //发送注册请求，验证码由服务器比对
                if (password.getText().toString().trim().length() < 6) {
                    ToastUtils.showToast("密码至少为6位数");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", "\"" + mobile.getText().toString() + "\"");
                    map.put("password", "\"" + password.getText().toString() + "\"");
                    map.put("smsCode", "\"" + smsMode.getText() + "\"");
                    map.put("referee", "\"" + recommendCodeEdit.getText() + "\"");
                    map.put("systemSource", "2");
                    httpService.sendAction("enterpriseService.register", map, httpListener, 10000);
                }
            }
        });
    }

    //是否显示密码
    public void bindPasswordVisibilityToggle(CheckBox isVisiblePwd, final EditText password) {
        // Checked shows the password as plain text; unchecked masks it again.
        isVisiblePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the transformation changes, so typing
                // continues after the last character.
                CharSequence text = password.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }

            }
        });
    }

    private static final String KEY_PREFIX = "key=";
    /**
     * Takes the text after the first "key=" in the recommendation_code extra, Base64-decodes it
     * and keeps only its digits: decoded text "ab12c3" gives "123". A missing or empty extra, or
     * one without "key=", leaves the view unchanged. If "key=" occurs twice, only the text between
     * the two occurrences is used.
     */
    @Override
    public void handleRecommendationIntent(Intent intent) {
        String recommendCode = intent.getStringExtra("recommendation_code");
        if(!TextUtils.isEmpty(recommendCode)) {
            String[] split = recommendCode.split(KEY_PREFIX);
            if (split.length < 2) {
                return;
            }
            LogUtil.e("base64:" + split[1]);
            byte[] base64 = Base64Util.decode(split[1]);
            // Bytes become text in the platform default charset; the loop below then drops every
            // non-digit character.
            String s = new String(base64);
            char[] cs = s.toCharArray();
            StringBuffer s1 = new StringBuffer();
            for (int i = 0; i < cs.length; i++) {
                if (("" + cs[i]).matches("[0-9]")) {
                    s1.append(cs[i]);
                }
            }
            recommendCodeView.setRecommender(s1.toString());
        }
    }

    /***************** 回调 *****************/
    HttpCallback httpListener = new HttpCallback() {
        // Handles both load types; msg.obj is cast to NetBean for every type, and any other type
        // passes through the switch without effect.
        @Override
        public void onHttpSuccess(int loadType, Message msg) {
            NetBean data = (NetBean) msg.obj;
            switch (loadType) {
                case 10000:    //注册
                    if (data.isIsSuccess()) {
                        Toast.makeText(hostActivity, "注册成功！", Toast.LENGTH_SHORT).show();
                        // On success the activity is finished and the fragment list stored by
                        // bindSmsButton is popped.
                        hostActivity.finish();
                        FragmentUtil.backFragment(hostActivity, fragments);
                    } else {
                        // Failure shows the server's own description.
                        DialogUtils.showDialogOfPrompt2(hostActivity, data.getDescription(), 1);
                    }
                    break;
                case 10001:
                    LogUtil.e(data.getDescription());
                    if (data.isIsSuccess()) {
                        //开始倒计时
                        startCountdown();
                        DialogUtils.showDialogOfPrompt2(hostActivity, "验证码已发送至您的手机上，请注意查收", 2);
                    } else {
                        // Every failed SMS response shows the same "too frequent" message,
                        // whatever the description logged above says.
                        DialogUtils.showDialogOfPrompt2(hostActivity, "获取验证码太频繁,请稍后再试", 1);
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int loadType, String error) {
            // Errors for either load type show the error text in a dialog.
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    /**
     * Clears the listener field after the base release; requests already sent keep the reference
     * they were given.
     */
    @Override
    public void release() {
        super.release();
        if (httpListener != null) {
            httpListener = null;
        }
    }
}
