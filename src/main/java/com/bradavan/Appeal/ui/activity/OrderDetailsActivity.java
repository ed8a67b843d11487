/*
 * Shows the activity_decide_play layout and nothing else; every setup and click hook is empty, so
 * all content comes from that layout.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

public class OrderDetailsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_decide_play;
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
