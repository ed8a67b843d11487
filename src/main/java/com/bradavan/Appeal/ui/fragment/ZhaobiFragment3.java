/*
 * Fragment that inflates its layout and binds ButterKnife views to the root view, with every other
 * BaseFragment hook left empty.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

public class ZhaobiFragment3 extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_to2;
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
    public void onViewClick(View v, int position) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initView once the view is torn down.
        ButterKnife.unbind(this);
    }


}
