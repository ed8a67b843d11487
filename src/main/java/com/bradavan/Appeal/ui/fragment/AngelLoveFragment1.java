/*
 * Shows the care-detail screen by handing its views to an AngelListPresenter, which receives the
 * clicks and the list. initListener creates the presenter and initView binds the fields. initData
 * then passes the pay-record frame, the sort row with its icon, and the rv_recode RecyclerView to
 * the presenter. onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AngelListPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 天使关怀明细
 */

public class AngelLoveFragment1 extends BaseFragment {

    @Bind(R.id.fl_pay_record)
    FrameLayout mFlPayRecord;
    @Bind(R.id.lv_recode)
    PullToRefreshListView mLvRecode;
    private AngelListPresenter presenter;
    @Bind(R.id.iv_sort)
    ImageView mIvSort;
    @Bind(R.id.ll_sort)
    LinearLayout mLlSort;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_love_1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void initData() {
        // presenter is assigned only in initListener and the frames only in initView, so both must
        // have run before initData or these calls throw a NullPointerException.
        presenter.setAddFragmentClick(activity.fragments,mFlPayRecord);
        presenter.setToggleClick(mLlSort,mIvSort);
        presenter.loadZhaobiList((RecyclerView) rootView.findViewById(R.id.rv_recode));
    }

    @Override
    public void initListener() {
        presenter = new AngelListPresenter(this,activity);
    }



    @Override
    public void onViewClick(View v, int resId) {

    }

    @Override
    public void onDestroy() {
        // The presenter is released and the field dropped before the base class finishes its own
        // teardown.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
