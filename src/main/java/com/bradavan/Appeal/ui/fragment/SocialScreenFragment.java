/*
 * Inflates fragment_social_screen and binds it in initView; data loading, listeners and click
 * handling are left empty.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

/**
 * 【分享】
 */
public class SocialScreenFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_social_screen;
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


    }

    @Override
    public void onViewClick(View v, int id) {

    }


}
