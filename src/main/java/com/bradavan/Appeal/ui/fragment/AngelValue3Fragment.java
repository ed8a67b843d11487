/*
 * Lists records through a ZhaobiRecordPresenter, created in initListener from this fragment and
 * the host activity, fed the rv_recode RecyclerView in initData, and released then cleared in
 * onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 价值领取日历明细（已领取）找币页
 */
public class AngelValue3Fragment extends BaseFragment {
    private ZhaobiRecordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_value_3;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // This depends on initListener having assigned the presenter before initData runs.
        presenter.loadZhaobiRecords((RecyclerView) rootView.findViewById(R.id.rv_recode));
    }

    @Override
    public void initListener() {
        presenter = new ZhaobiRecordPresenter(this, activity);

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        // Release runs while the field still refers to the presenter; clearing it afterwards
        // leaves this fragment holding no reference.
        presenter.release();
        presenter = null;

        super.onDestroy();
    }
}
