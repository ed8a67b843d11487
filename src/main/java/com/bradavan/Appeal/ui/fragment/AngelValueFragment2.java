/*
 * Shows the feedback-amount screen by passing its views to an AngelFubaoPresenter. initListener
 * creates the presenter and initView binds the fields. initData hands the pay-record and detail
 * frames to the presenter's bind methods and the rv_recode RecyclerView to loadRecords. onDestroy
 * releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AngelFubaoPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 反哺金额
 */

public class AngelValueFragment2 extends BaseFragment {

    @Bind(R.id.fl_pay_record)
    FrameLayout mFlPayRecord;
    @Bind(R.id.lv_recode)
    PullToRefreshListView mLvRecode;
    private AngelFubaoPresenter presenter;

    @Override
    public int getLayoutId() {
        // Uses the same layout as AngelValueFragment1. fl_detail and rv_recode are looked up in it
        // with findViewById rather than bound.
        return R.layout.fragment_angel_value_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void initData() {
        // presenter is null until initListener runs, so initListener must come before initData.
        presenter.bindFubaoClick(activity, activity.fragments, mFlPayRecord);
        presenter.bindDetailClick(activity, activity.fragments, (FrameLayout) rootView.findViewById(R.id.fl_detail));
        presenter.loadRecords((RecyclerView) rootView.findViewById(R.id.rv_recode));
    }

    @Override
    public void initListener() {
        presenter = new AngelFubaoPresenter(this,activity);
    }



    @Override
    public void onViewClick(View v, int resId) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }


}
