/*
 * Fragment whose form (number, account and password inputs plus a submit text) is wired to
 * ZhaobiTransferPresenter, which also receives the balance view and the record layout. The
 * presenter is built in initListener and used in initData. The code therefore needs this order:
 * views bound in initView, then initListener, then initData.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiTransferPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class ZhaobiFragment1 extends BaseFragment {
    @Bind(R.id.tv_zhaobi)
    TextView mTvZhaobi;
    @Bind(R.id.ll_recode)
    AutoLinearLayout mLlRecode;
    @Bind(R.id.edt_number)
    EditText mEdtNumber;
    @Bind(R.id.edt_account)
    EditText mEdtAccount;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    private ZhaobiTransferPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.bindTransferButton(mTvSubmit, mEdtNumber, mEdtAccount, mEdtPassword);
        presenter.bindRecordClick(activity, activity.fragments, mLlRecode);
    }

    @Override
    public void initListener() {
        presenter = new ZhaobiTransferPresenter(this, activity);
        // The balance view is handed over right after the presenter is constructed, so mTvZhaobi
        // must already be bound at this point.
        presenter.setBalanceView(mTvZhaobi);
    }

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public void onDestroy() {
        // This assumes initListener ran. The reference is cleared after release so the fragment no
        // longer holds the presenter.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
