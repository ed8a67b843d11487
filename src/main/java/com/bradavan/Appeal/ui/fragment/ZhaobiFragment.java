/*
 * Screen fragment that shows a balance in mTvZhaobi and hands three views to CoinHomePresenter,
 * which attaches their clicks using the activity and its fragments list. The presenter is created
 * in initListener, used in initData and onStart, and released in onDestroy, so initListener has to
 * run before the others.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CoinHomePresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * projectName:Appeal
 * filePath   :com.bradavan.Appeal.ui.fragment
 * description
 * 找币主页面
 */
public class ZhaobiFragment extends BaseFragment {



    CoinHomePresenter presenter;
    @Bind(R.id.tv_zhaobi)
    TextView mTvZhaobi;
    @Bind(R.id.ll_recode)
    LinearLayout mllRecode;
    @Bind(R.id.tv_give)
    TextView mTvGive;
    @Bind(R.id.tv_exchange)
    TextView mTvExchange;

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_manage;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.bindFragment1Click(activity, activity.fragments, mTvGive);
        presenter.bindFragment2Click(activity, activity.fragments, mTvExchange);
        presenter.bindRecordClick(activity, activity.fragments, mllRecode);

    }

    @Override
    public void initListener() {
        presenter = new CoinHomePresenter(this, getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start of the fragment, so the balance is requested again each time
        // the fragment returns to view, not just once.
        presenter.showCoinBalance(mTvZhaobi);

    }

    @Override
    public void onDestroy() {
        // This assumes initListener already created the presenter. It is released before the
        // reference is dropped and before super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
