/*
 * Fragment that gives CoinNavPresenter its next button and record layout together with the host
 * activity's fragments list. initView binds the views and reads that list from the host. initData
 * then creates the presenter and attaches both clicks. onDestroyView unbinds the views, and
 * onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CoinNavPresenter;
import com.bradavan.Appeal.ui.activity.RechargeActivity;
import com.bradavan.Development.app.BaseFragment;

import java.util.List;

/**
 * projectName:Appeal
 * filePath   :com.bradavan.Appeal.ui.fragment
 * description
 * 充值币选择类型的  第一步页面
 */
public class ZhaobiToFragment1 extends BaseFragment {
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.ll_recode)
    LinearLayout llRecode;
    private CoinNavPresenter presenter;
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_to1;
    }

    @Override
    public void onViewClick(View view, int flag) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The cast requires the host to be a RechargeActivity; any other host throws
        // ClassCastException here.
        RechargeActivity rechargeActivity = (RechargeActivity) getActivity();
        // This stores a reference to the activity's list rather than a copy, so any later change
        // the activity makes to it is seen here.
        fragments = rechargeActivity.fragments;
    }

    @Override
    public void initData() {
        presenter = new CoinNavPresenter(this, activity);
        presenter.bindFragment3Click(getActivity(), fragments, tvNext);
        presenter.bindLayoutClick(getActivity(), fragments, llRecode);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Here the presenter comes from initData rather than initListener, so initData must have
        // run before destruction.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
