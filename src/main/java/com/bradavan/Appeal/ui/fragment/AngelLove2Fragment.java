/*
 * Shows a history list through a ZhaobiHistoryPresenter: initListener builds it from this fragment
 * and the host activity, initData asks it to load into the rv_recode RecyclerView, and onDestroy
 * releases and clears it.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiHistoryPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 工资领取待提现，点击0.00，“已领取历史”
 *
 * 找币界面
 */
public class AngelLove2Fragment extends BaseFragment {


    private ZhaobiHistoryPresenter presenter;//已领取历史

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_love_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // This needs the presenter from initListener; calling initData first would throw
        // NullPointerException.
        presenter.loadZhaobiList((RecyclerView) rootView.findViewById(R.id.rv_recode));
    }

    @Override
    public void initListener() {
        presenter = new ZhaobiHistoryPresenter(this, activity);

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
