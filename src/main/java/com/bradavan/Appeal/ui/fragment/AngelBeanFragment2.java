/*
 * Shows an exchange form and leaves all its behaviour to an ExchangePresenter2. Unlike its
 * siblings, this fragment creates the presenter and binds the form in initListener, so initView
 * must already have filled the view fields. initData does nothing.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ExchangePresenter2;
import com.bradavan.Development.app.BaseFragment;

/**
 *天使充值豆 转换页面
 */

public class AngelBeanFragment2 extends BaseFragment {

    @Bind(R.id.tv_adfee)
    TextView mTvAdfee;
    @Bind(R.id.edt_number)
    EditText mEdtNumber;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Holds the form presenter from initListener until onDestroy releases and clears it.
     */
    private ExchangePresenter2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_bean_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new ExchangePresenter2(this, activity);
        // Arguments go in the order fee, number, password, submit. Swapping the two EditTexts
        // would still compile but would mix up the inputs.
        presenter.bindExchangeForm(mTvAdfee,mEdtNumber,mEdtPassword,mTvSubmit);
    }

    @Override
    public void onViewClick(View v, int id) {

    }


    @Override
    public void onDestroy() {
        presenter.release();
        // Cleared after release and before super.onDestroy, so nothing in later teardown reaches a
        // released presenter through this field.
        presenter =null;
        super.onDestroy();

    }
}
