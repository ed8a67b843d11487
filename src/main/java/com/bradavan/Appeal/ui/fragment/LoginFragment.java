/*
 * Login screen that binds its views and passes the phone, password, login button, remember
 * checkbox and the register and change-password links to a LoginPresenter. It also keeps a clear
 * button in step with the phone field. initView must run before initData, because initData reads
 * activityFragments and the views that initView sets up. The social-login rows reach
 * onViewClicked, where only the QQ branch does anything: it starts the QQ SDK login with the host
 * LoginActivity's listener when no session is valid. Page start and end are reported to
 * MobclickAgent on resume and pause, and the presenter is released on destroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.c.QqSdkHelper;
import com.bradavan.Appeal.presenter.LoginPresenter;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Development.app.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LoginFragment extends BaseFragment {
    @Bind(R.id.tv_register_u)
    TextView tvRegister;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @Bind(R.id.edt_password)
    EditText edtPassword;
    @Bind(R.id.ckb_register)
    CheckBox ckbRegister;
    /**
     * Taken from the host LoginActivity through a cast in initView, so this fragment must be
     * hosted by that activity.
     */
    List<Fragment> activityFragments;
    private ImageView ivClear;
    private EditText edtPhone;
    private LoginPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // These two views are not in the @Bind set, so they are looked up by hand on the same root
        // view.
        ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
        edtPhone = (EditText) rootView.findViewById(R.id.edt_phone);

        activityFragments = ((LoginActivity) getActivity()).fragments;

    }

    @Override
    public void initData() {
        presenter = new LoginPresenter(this, activity);
        presenter.bindRegisterClick(getActivity(), activityFragments, tvRegister);
        presenter.bindChangePwdClick(getActivity(), activityFragments, tvChangePwd);
        presenter.init(getActivity(), edtPhone, edtPassword, tvLogin, ckbRegister);

        presenter.bindRememberCheck();

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtPhone != null) {
                    edtPhone.setText("");
                }
            }
        });
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the phone field holds text: typing "1" shows it,
                // and deleting back to empty hides it. The null checks cover an icon that was not
                // found in the layout.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (ivClear != null) {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivClear != null) {
                        ivClear.setVisibility(View.GONE);
                    }
                }
                // An emptied phone number also clears the password
                if (charSequence.length() == 0) {
                    edtPassword.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initListener() {

    }


    /**
     * Only iv_back is handled here, and it finishes the host activity; any other id falls through
     * and does nothing.
     */
    @Override
    public void onViewClick(View v, int id) {
        switch (id) {
            case R.id.iv_back:
                activity.finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_WeChat, R.id.ll_QQ, R.id.ll_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_WeChat:
                loginWithWeChat();
                break;
            case R.id.ll_QQ:
                loginWithQQ();
                break;
            case R.id.ll_sina:
                loginWithSina();
                break;
        }
    }

    private void loginWithSina() {
    }

    private void loginWithQQ() {
        // Asks the shared QQ SDK instance for a session and starts a login only when none is
        // valid, so a tap with a valid session does nothing here.
        boolean sessionValid = QqSdkHelper.getSdk().isSessionValid();
        if (!sessionValid) {
            QqSdkHelper.getSdk().login(activity, "all", ((LoginActivity) activity).qqListener);
        }
    }

    private void loginWithWeChat() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each resume-to-pause span
        // is recorded as one visit.
        MobclickAgent.onPageStart("登录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("登录");
    }
    @Override
    public void onDestroy() {
        // Releases the presenter built in initData and drops this fragment's reference to it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
