/*
 * Shows a list of demo entries in a RecyclerView and hands the loading to DemoListPresenter. Views
 * are bound in initView, then initListener builds the presenter and loads the list into rvMyOrder.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.DemoListPresenter;
import com.bradavan.Development.app.BaseSupportFragment;

public class MyOrderFragment1 extends BaseSupportFragment {
    @Bind(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    private DemoListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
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
        // Needs initView to have run first, or rvMyOrder is still null when it is handed to the
        // presenter.
        presenter = new DemoListPresenter(this,activity);
        presenter.loadDemoList(rvMyOrder);
    }

    @Override
    public void onViewClick(View view, int viewId) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The presenter outlives the unbind in onDestroyView and is released only here.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
