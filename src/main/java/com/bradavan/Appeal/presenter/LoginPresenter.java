package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.fragment.RegisterFragment;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 登录：手机号+密码登录，记住密码，注册和忘记密码入口
 */
public class LoginPresenter extends BaseViewPresenter {
    private EditText phoneEdit;
    private EditText passwordEdit;
    private CheckBox rememberBox;
    private String mobile;
    private String password;

    public LoginPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    //注册
    public void bindRegisterClick(final Activity activity, final List<Fragment> fragments, TextView registerView) {
        registerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new RegisterFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    //忘记密码
    public void bindChangePwdClick(final Activity activity, final List<Fragment> fragments, TextView changePwdView) {
        changePwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserChangePwdFragment u = new UserChangePwdFragment();
                u.changeType = 3;
                fragments.add(u);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    //登录
    public void init(Activity activity, EditText phone, EditText pwd, TextView loginView, CheckBox remember) {
        this.phoneEdit = phone;
        this.passwordEdit = pwd;
        this.rememberBox = remember;
        loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile = phoneEdit.getText().toString().trim();
                password = passwordEdit.getText().toString();
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入手机号和密码");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", "\"" + mobile + "\"");
                map.put("password", "\"" + password + "\"");
                model.sendJsonAction("loginService.accountLogin", map, loginCallback, 0);
            }
        });
    }

    /**
     * 记住密码：勾选后再进登录页时填入上次登录的帐号和密码
     */
    public void bindRememberCheck() {
        boolean remember = "1".equals(SharedUtils.getString(Constants.spUser, Constants.rememberAccountKey));
        rememberBox.setChecked(remember);
        if (remember) {
            phoneEdit.setText(SharedUtils.getString(Constants.spUser, Constants.userPhoneKey));
            passwordEdit.setText(SharedUtils.getString(Constants.spUser, Constants.userPasswordKey));
        }
        rememberBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedUtils.putString(Constants.spUser, Constants.rememberAccountKey, isChecked ? "1" : "0");
            }
        });
    }

    HttpCallback loginCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (bean.isIsSuccess()) {
                // 与启动时的静默登录同样解析并保存用户
                UserUtils.saveLoginUser(bean, mobile, password);
                ToastUtils.showToast("登录成功");
                activity.finish();
            } else {
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
}
