/*
 * Binds fragment_angel_fubao_7 and keeps a ZhaobiRecordPresenter6 built in initListener from this
 * fragment and the host activity; initData passes nothing to it, and onDestroy releases it and
 * drops the reference.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordPresenter6;
import com.bradavan.Development.app.BaseFragment;

/**
 * 天使福报
 * 找币后，提前兑换
 */
public class AngelFubao7Fragment extends BaseFragment {

    private ZhaobiRecordPresenter6 presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_fubao_7;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter=new ZhaobiRecordPresenter6(this,activity);

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        // The presenter must have been created by initListener, or this call throws
        // NullPointerException.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
