/*
 * Shows a record list loaded by a ZhaobiRecordBasicPresenter: initListener builds the presenter
 * from this fragment and the host activity, initData passes it the rv_recode RecyclerView, and
 * onDestroy releases it and clears the field.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordBasicPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 今日、本月明细
 */
public class AngelFubao4Fragment extends BaseFragment {
    private ZhaobiRecordBasicPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_fubao_4;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);

    }

    @Override
    public void initData() {
        // This relies on initListener having run first; otherwise the presenter is still null
        // here.
        presenter.loadZhaobiRecords((RecyclerView) rootView.findViewById(R.id.rv_recode));
    }

    @Override
    public void initListener() {
        presenter=new ZhaobiRecordBasicPresenter(this,activity);

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
