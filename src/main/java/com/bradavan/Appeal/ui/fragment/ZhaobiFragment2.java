/*
 * Fragment with number and password inputs, a submit text and a record layout, all wired to
 * ExchangePresenter, plus a balance text. initListener creates the presenter and initData uses it,
 * so the views must be bound and initListener must have run before initData.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ExchangePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class ZhaobiFragment2 extends BaseFragment {
    @Bind(R.id.tv_zhaobi)
    TextView mTvZhaobi;
    @Bind(R.id.ll_recode)
    AutoLinearLayout mLlRecode;
    @Bind(R.id.edt_number)
    EditText mEdtNumber;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    private ExchangePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.bindRecordClick(activity, activity.fragments, mLlRecode);
        presenter.bindExchangeClick(mTvSubmit, mEdtNumber, mEdtPassword);
    }

    @Override
    public void initListener() {
        presenter = new ExchangePresenter(this, activity);
        // The balance is requested only here, not from onStart as ZhaobiFragment does, so it is
        // not asked for again when the fragment restarts.
        presenter.showCoinBalance(mTvZhaobi);
    }

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public void onDestroy() {
        // This requires the presenter from initListener. It is released and then dropped before
        // super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
