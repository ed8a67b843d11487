/*
 * Wallet screen fragment that gives BaseFragment its layout, creates a ServiceListPresenter from
 * itself and the host activity in initListener, and releases that presenter in onDestroy; the data
 * and click hooks are left empty.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ServiceListPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 钱包
 */

public class WalletFragment extends BaseFragment {


    ServiceListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The presenter exists only from here on, so onDestroy, which releases it, assumes this
        // hook has already run.
        presenter = new ServiceListPresenter(this, getActivity());
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view bindings when the view hierarchy goes; the presenter lives on
        // until onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
