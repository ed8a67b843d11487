/*
 * Shows three clickable areas and a pull-to-refresh record list, all handed to a
 * ZhaobiRecordPresenter5. initListener creates the presenter and initData configures it with the
 * views filled by initView, so both must run before initData. The host activity and its fragments
 * list go to each click setter, and onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordPresenter5;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 天使赏赐Fragment
 */

public class AngelFubaoFragment1 extends BaseFragment {

    @Bind(R.id.fl_exchange_angel_fubao)
    FrameLayout mFlExchangeAngelFubao;
    @Bind(R.id.fl_give_angel_fubao)
    FrameLayout mFlGiveAngelFubao;
    @Bind(R.id.ll_sort)
    LinearLayout mLlSort;
    @Bind(R.id.lv_recode)
    PullToRefreshListView lvRecode;
    /**
     * Only initListener assigns it and only onDestroy clears it; initData relies on it being set.
     */
    private ZhaobiRecordPresenter5 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_fubao_1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Here the sort row, not a tile, gets the detail click handler, while the two FrameLayout
        // tiles get the gift and charity handlers.
        presenter.setFubaoDetailClickListener(activity, activity.fragments, mLlSort);
        presenter.setGiftClickListener(activity, activity.fragments, mFlExchangeAngelFubao);
        presenter.setCharityClickListener(activity, activity.fragments, mFlGiveAngelFubao);
        // The list is passed last, after the three click handlers are in place.
        presenter.setListView(lvRecode);
    }


    @Override
    public void initListener() {
        presenter = new ZhaobiRecordPresenter5(this, activity);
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
