/*
 * Form screen that passes its spinner and four text views to a BankBindPresenter. The presenter
 * then loads the bank list and attaches the spinner and submit listeners. It is built in
 * initListener and released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.BankBindPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 绑定银行卡1
 */
public class BankCardBindFragment1 extends BaseFragment {
    private BankBindPresenter presenter;
    @Bind(R.id.edt_card_number)
    EditText mEdtCardNumber;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_band)
    TextView mTvBand;
    @Bind(R.id.edt_dot)
    EditText mEdtDot;
    @Bind(R.id.spinner)
    Spinner mSpinner;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bankcard1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // presenter is assigned only in initListener, so that method has to have run before this
        // one, or these calls hit a null reference.
        presenter.setSpinnerListener();
        presenter.setSubmitListener();
    }

    @Override
    public void initListener() {

        presenter=new BankBindPresenter(this,getActivity());
        // The fields come from the ButterKnife.bind call in initView, so binding must precede this
        // call.
        presenter.bindViews(mTvName,mTvBand,mEdtDot,mEdtCardNumber);
        presenter.bindSpinner(mSpinner);
        presenter.loadBankList();
    }

    @Override
    public void onViewClick(View v, int pos) {
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
