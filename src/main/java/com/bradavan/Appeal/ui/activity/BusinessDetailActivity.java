/*
 * Screen that only gives BaseActivity the activity_business_detail layout. Its initView, initData,
 * initListener and onViewClick hooks are all left empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

public class BusinessDetailActivity extends BaseActivity {



    @Override
    public int getLayoutId() {
        return R.layout.activity_business_detail;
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
    public void onViewClick(View view, int id) {

    }
}
