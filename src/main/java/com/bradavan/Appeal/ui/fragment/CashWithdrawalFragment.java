/*
 * A withdrawal screen whose bound views go to a CashWithdrawalPresenter. initListener creates the
 * presenter, fills the bank and fee texts and wires the submit action. initData then adds a record
 * click to the fee row. onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.presenter.CashWithdrawalPresenter;
import com.bradavan.Development.app.BaseFragment;

import java.util.List;

public class CashWithdrawalFragment extends BaseFragment {


    @Bind(R.id.edt_cash)
    EditText mEdtCash;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.tv_bank)
    TextView mTvBank;
    @Bind(R.id.ll_ad_fee)
    LinearLayout mLlAdFee;
    @Bind(R.id.tv_ad_fee)
    TextView mTvAdFee;
    @Bind(R.id.tv_fee_show)
    TextView mTvFeeShow;

    CashWithdrawalPresenter presenter;
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_withdrawal;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initListener() {
        // The host activity must be a BaseFragentActivity, or this cast throws. Its fragment list
        // is shared, not copied.
        fragments = ((BaseFragentActivity) getActivity()).fragments;
        presenter = new CashWithdrawalPresenter(this, getActivity());
        presenter.initBankInfo(mTvBank, mTvAdFee, mTvFeeShow);
        presenter.setWithdrawClick(mEdtCash, mEdtPassword, mTvSubmit, fragments);
    }

    @Override
    public void initData() {
        // Uses the presenter created in initListener, so initListener has to run before initData,
        // or this call throws a NullPointerException.
        presenter.setRecordClick(mLlAdFee, fragments);
    }

    @Override
    public void onViewClick(View view, int i) {


    }


    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }


}
