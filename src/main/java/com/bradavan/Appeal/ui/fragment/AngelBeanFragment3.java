/*
 * Shows a donate form, with the angel number, amount, account, password and submit, whose
 * behaviour an AngelBeanDonatePresenter provides. initListener creates the presenter. initData
 * then passes it the whole form with the host activity, its fragments list and hintText, so
 * initView and initListener must both run first.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AngelBeanDonatePresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 *天使充值豆 赠送页面
 */

public class AngelBeanFragment3 extends BaseFragment {

    @Bind(R.id.tv_angel_number)
    TextView mTvAngelNumber;
    @Bind(R.id.edt_number)
    EditText mEdtNumber;
    @Bind(R.id.edt_account)
    EditText mEdtAccount;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    private AngelBeanDonatePresenter presenter;
    /**
     * Read only once, when initData passes it to the presenter; a value set after that call is not
     * seen there. It starts empty rather than null.
     */
    public String hintText="";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_bean_3;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // One call hands over the fragments list, the count label, the activity, the three inputs,
        // the submit view and hintText. Keep the argument order, because the three EditTexts share
        // a type and a swap still compiles.
        presenter.setupDonateForm(activity.fragments, mTvAngelNumber,activity, mEdtNumber, mEdtAccount, mEdtPassword, mTvSubmit,hintText);

    }

    @Override
    public void initListener() {
        presenter = new AngelBeanDonatePresenter(this, activity);
    }

    @Override
    public void onViewClick(View v, int id) {

    }



    @Override
    public void onDestroy() {
        presenter.release();
        // Cleared after release, so a later use fails on null instead of reaching the released
        // presenter.
        presenter =null;
        super.onDestroy();

    }

}
