/*
 * Exchange form that delegates to CashExchangePresenter. initListener creates the presenter and
 * lets it fill mTvZhaobi with the balance. initData then wires the record layout as the bill
 * button and the submit button as the exchange action, using the number and password boxes.
 * onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CashExchangePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class AdfeeExchangeZhaobiFragment extends BaseFragment {
    List<Fragment> fragments;
    @Bind(R.id.ll_recode)
    AutoLinearLayout mLlRecode;
    @Bind(R.id.tv_zhaobi)
    TextView mTvZhaobi;
    @Bind(R.id.edt_number)
    EditText mEdtNumber;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    private CashExchangePresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_adfee_to_zhaobi;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {
        // activity.fragments is the host activity's list, not this class's fragments field; it is
        // passed together with the activity and the record layout.
        presenter.bindRecordButton(activity,activity.fragments,mLlRecode);//绑定账单按钮
        presenter.bindExchangeButton(mTvSubmit,mEdtNumber,mEdtPassword);//绑定兑换按钮
    }

    @Override
    public void initListener() {
        // Must run before initData, which uses presenter for both of its bindings.
        presenter = new CashExchangePresenter(this,activity);
        presenter.showBalance(mTvZhaobi);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
