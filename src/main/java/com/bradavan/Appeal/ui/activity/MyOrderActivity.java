/*
 * Order screen built on a FragmentTabHost. initView binds the field and attaches the host to the
 * support fragment manager with R.id.fragment as the content container, initListener has a
 * MainTabPresenter add the tabs, and onDestroy releases and clears the presenter.
 */
package com.bradavan.Appeal.ui.activity;

import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.MainTabPresenter;
import com.bradavan.Development.app.BaseActivity;

public class MyOrderActivity extends BaseActivity {
    @Bind(R.id.fth_my_order)
    FragmentTabHost fthMyOrder;
    private MainTabPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        // ButterKnife.bind must come first because it fills fthMyOrder; before that the field is
        // null.
        fthMyOrder.setup(this, getSupportFragmentManager(),R.id.fragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new MainTabPresenter(this, this);
        presenter.setupTabs(fthMyOrder);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    protected void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
