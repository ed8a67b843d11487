/*
 * Shows three action tiles and a record list, all driven by a ZhaobiRecordListPresenter.
 * initListener creates the presenter and initData uses it, so initListener must come first. The
 * tiles come from the views bound in initView. The record list is a RecyclerView looked up
 * straight from rootView instead of through a bound field.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordListPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 天使符保Fragment
 */

public class AngelFubaoFragment2 extends BaseFragment {

    @Bind(R.id.fl_exchange_angel_bean)
    FrameLayout mFlExchangeAngelBean;
    @Bind(R.id.fl_split_angel_fubao)
    FrameLayout mFlSplitAngelFubao;
    @Bind(R.id.fl_withdrawals)
    FrameLayout mFlWithdrawals;
    @Bind(R.id.ll_sort)
    LinearLayout mLlSort;
    @Bind(R.id.lv_recode)
    PullToRefreshListView lvRecode;
    /**
     * Set in initListener; onDestroy calls release and then nulls it.
     */
    private ZhaobiRecordListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_fubao_2;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {
        presenter.setGiftClickListener(activity,activity.fragments,mFlExchangeAngelBean);
        presenter.setCharityClickListener(activity,activity.fragments,mFlSplitAngelFubao);
        presenter.setTaskClickListener(activity,activity.fragments,mFlWithdrawals);
        // rv_recode is found with findViewById and cast to RecyclerView. If the layout lacks that
        // id, the presenter gets null; if the id holds another view type, the cast throws
        // ClassCastException.
        presenter.loadZhaobiRecords((RecyclerView) rootView.findViewById(R.id.rv_recode));
    }

    @Override
    public void initListener() {
        presenter = new ZhaobiRecordListPresenter(this, activity);
    }




    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        // Nulled after release, so later use fails fast instead of reaching a released presenter.
        presenter = null;
        super.onDestroy();

    }
}
