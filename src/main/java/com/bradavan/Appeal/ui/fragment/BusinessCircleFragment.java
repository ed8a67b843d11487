/*
 * Inflates activity_business_circle through the base fragment's layout hook and adds no binding,
 * data loading or listeners of its own.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

public class BusinessCircleFragment extends BaseFragment {
    private LinearLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_circle;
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
