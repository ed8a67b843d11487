/*
 * Binds fragment_angel_fubao_6 and keeps a ZhaobiListPresenter that initListener creates from this
 * fragment and the host activity; initData starts no loading, and onDestroy releases the presenter
 * and clears the field.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiListPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 天使福报，找币页，提前兑付历史
 */
public class AngelFubao6Fragment extends BaseFragment {

    private ZhaobiListPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_fubao_6;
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
        presenter=new ZhaobiListPresenter(this,activity);

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        // The presenter must have been created by initListener; it is released before the field is
        // cleared and before super.onDestroy.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
