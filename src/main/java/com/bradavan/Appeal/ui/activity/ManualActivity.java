/*
 * Help screen that only supplies the activity_manual layout; every setup and click hook is empty,
 * so the page shows only what the layout holds.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

/**
 * 使用说明
 */
public class ManualActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_manual;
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
