/*
 * Uses BaseSupportFragment to inflate fragment_my_order and overrides every hook with an empty
 * body, so no views, data or clicks are handled.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseSupportFragment;

/**
 * 待领取gold
 */
public class MyOrderFragmentC extends BaseSupportFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View v, int id) {

    }

}
