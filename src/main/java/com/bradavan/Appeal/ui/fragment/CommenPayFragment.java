/*
 * Hosts the fragment_commen_pay layout and a VersionListPresenter that initListener creates from
 * this fragment and getActivity(). Views are bound to this fragment in onCreateView, on the view
 * the base class returns, and again in initView, on rootView. onDestroyView unbinds them, and
 * onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.VersionListPresenter;
import com.bradavan.Development.app.BaseFragment;

public class CommenPayFragment extends BaseFragment {

    // 通用版本
    VersionListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commen_pay;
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


        //请求数据    获取通用版本集合
        presenter = new VersionListPresenter(this, getActivity());

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is only set in initListener; it is released here, after onDestroyView has
        // already unbound the views, because Android calls onDestroyView before onDestroy.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;

    }




}
