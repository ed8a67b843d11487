/*
 * Registration screen whose inputs and buttons are wired by a RegisterPresenter. initListener
 * creates the presenter and hands it the host activity's intent. initData then binds the SMS code
 * button, the password visibility toggle, the agreement link and both register buttons. As the
 * view passed to the presenter, it can receive a recommender code through setRecommender, which
 * locks the recommender field. It also reports page start and end to Umeng analytics.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.MyQrCodeContracts.MyQrCodeView;
import com.bradavan.Appeal.presenter.RegisterPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 注册_ac
 */
public class RegisterFragment extends BaseFragment implements MyQrCodeView {
    /**
     * Created in initListener, then released and nulled in onDestroy. initData uses it, so
     * initListener must have run first.
     */
    private RegisterPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);


    }

    /**
     * Both register buttons share the same phone, password, SMS code, checkbox and recommender
     * fields. Only the clicked view and the presenter method differ.
     */
    @Override
    public void initData() {
        //获取验证码
        presenter.bindSmsButton(edtPhone, tvSmsCode, activity.fragments);
        //设置密码显示隐藏
        presenter.bindPasswordVisibilityToggle(checkbox, edtPassword);
        //注册_协议
        presenter.bindAgreementClick(activity, activity.fragments, tvAgreement);
        //注册
        presenter.bindRegisterButton(getActivity(), edtPhone, edtPassword, edtSmscode, checkbox, tvRegister, edtRecommender);

        //注册
        presenter.bindEnterpriseRegisterButton(getActivity(),edtPhone, edtPassword, edtSmscode, checkbox, tvRegisterE, edtRecommender);

    }

    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_password)
    EditText edtPassword;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.tv_register_u)
    TextView tvRegister;
    @Bind(R.id.edt_smscode)
    EditText edtSmscode;
    @Bind(R.id.edt_recommender)
    EditText edtRecommender;
    @Bind(R.id.tv_smscode)
    TextView tvSmsCode;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_register_e)
    TextView tvRegisterE;

    @Override
    public void initListener() {

        presenter = new RegisterPresenter(this, activity);
        // Passes the intent that started the host activity, not any fragment arguments, to the
        // presenter.
        presenter.handleRecommendationIntent(activity.getIntent());


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, so nothing here may touch them until
        // the next bind.
        ButterKnife.unbind(this);
    }
    @Override
    public void onResume() {
        // Paired with onPageEnd in onPause under the same page name, so Umeng can measure the time
        // spent on this screen.
        super.onResume();    MobclickAgent.onPageStart("注册");
    }

    @Override
    public void onPause() {
        super.onPause();    MobclickAgent.onPageEnd("注册");
    }
    @Override
    public void setRecommender(String recommendCode) {
        edtRecommender.setText(recommendCode);
        edtRecommender.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy and then nulled, so no lifecycle call
        // after this may use it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
