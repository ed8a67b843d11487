/*
 * Fragment that inflates the fragment_resident_address layout and binds its annotated views
 * through ButterKnife; the click, data and listener hooks do nothing.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

/**
 * projectName:Appeal
 * filePath   :com.bradavan.Appeal.ui.fragment
 * description
 * 居住地址
 */

public class ResidentAddressFragment extends BaseFragment {
    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resident_address;
    }

    @Override
    public void initView() {
        // Binding uses rootView, so the base class must have inflated it before initView runs.
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
