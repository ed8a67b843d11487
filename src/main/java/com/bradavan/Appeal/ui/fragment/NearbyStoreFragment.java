/*
 * Inflates activity_nearby_store through the base fragment; its hooks are empty and onDestroy only
 * defers to the base class, so it holds no state to release.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

/**
 * 附近的商家
 */
public class NearbyStoreFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_store;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
