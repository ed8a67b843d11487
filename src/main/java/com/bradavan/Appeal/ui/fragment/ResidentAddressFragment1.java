/*
 * Resident address list screen that lets an AddressListPresenter build the list and wire its
 * controls. Views are bound in onCreateView, initView and initListener. initListener then creates
 * the presenter and fills the list, and initData sets up the delete toggle, the item clicks and
 * the add-address area. Views are unbound in onDestroyView, and the presenter is released in
 * onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AddressListPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 常住地址列表
 */
public class ResidentAddressFragment1 extends BaseFragment {


    @Bind(R.id.ll_resident_address)
    LinearLayout mLlResidentAddress;
    @Bind(R.id.rv_address)
    RecyclerView rvAddress;
    @Bind(R.id.tv_clear_address)
    TextView tvClearAddress;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_editor)
    TextView tvEditor;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Exists only between initListener and onDestroy. initData and onDestroy both dereference it.
     */
    private AddressListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resident_address;
    }

    @Override
    public void onViewClick(View v, int position) {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        //处理收货地址编辑按钮事件
        presenter.setupDeleteToggle(tvClearAddress);
        //设置  列表监听事件
        presenter.setItemClickListener(rvAddress);
        //点击  添加新地址 按钮
        presenter.setupAddButton(activity, activity.fragments, mLlResidentAddress);

    }

    @Override
    public void initListener() {
        // initList below needs llAddress, tvEditor, tvAddress and rvAddress filled. This bind sets
        // them within this method, whatever ran before it.
        ButterKnife.bind(this, rootView);
        presenter = new AddressListPresenter(this, activity);
        //设置地址列表
        presenter.initList(llAddress,tvEditor, tvAddress, rvAddress);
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
        presenter.release();
        presenter = null;
        super.onDestroy();

    }

    /**
     * The local rootView is the view the superclass inflates. Binding it here fills the fields
     * before onCreateView returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View   rootView=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }
}
