/*
 * Hosts a password change form whose behaviour lives in PasswordPresenter: the fragment binds its
 * views, creates the presenter and hands it the title, mobile, code, password and button views to
 * wire up. stepType and changeType are public and are passed when the title and mobile field are
 * set up, so callers must set them before initListener runs.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.PasswordPresenter;
import com.bradavan.Development.app.BaseFragment;

public class UserChangePwdFragment extends BaseFragment {
    public int stepType, changeType;
    private PasswordPresenter mPresenter;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.edt_code)
    EditText mEdtCode;
    @Bind(R.id.edt_psw_1)
    EditText mEdtPsw1;
    @Bind(R.id.edt_psw_2)
    EditText mEdtPsw2;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.edt_mobile)
    EditText mEdtMobile;
    @Bind(R.id.tv_get_code)
    TextView mTvGetCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_safe_changepwd;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        // mPresenter is created only in initListener, so that method must run before this one.
        mPresenter.bindSmsCodeButton(mEdtMobile, mTvGetCode);
        mPresenter.bindSubmitButton(mEdtMobile, mEdtCode, mEdtPsw1, mEdtPsw2, mTvSubmit);
    }

    @Override
    public void initListener() {
        ButterKnife.bind(this, rootView);
        mPresenter = new PasswordPresenter(this, getActivity());
        mPresenter.bindTitleAndMobile(mTvTitle, changeType, stepType, mEdtMobile);
    }

    @Override
    public void onViewClick(View view, int id) {

    }


    @Override
    public void onDestroy() {
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }
}
