/*
 * Record list screen. Once views are bound, initListener creates a presenter and gives it the list
 * view to fill. The presenter is released and dropped in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CoinDetailPresenter;
import com.bradavan.Development.app.BaseFragment;

public class AdFeeRecode1Fragment extends BaseFragment {


    @Bind(R.id.lv_recode)
    ListView mLvRecode;
    CoinDetailPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adfee_recode_1;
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
        mPresenter = new CoinDetailPresenter(this, getActivity());
        // mLvRecode must already be bound, so initView has to run before this call.
        mPresenter.loadRecords(mLvRecode);
    }

    @Override
    public void onViewClick(View v, int id) {

    }


    @Override
    public void onDestroy() {
        // This relies on initListener having created mPresenter, since the field is not checked
        // for null.
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }
}
