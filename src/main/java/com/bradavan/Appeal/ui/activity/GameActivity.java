/*
 * Shows the game layout and nothing more; every setup hook and the click handler are empty, so no
 * views are bound or listened to.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

public class GameActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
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
    public void onViewClick(View v, int viewId) {

    }
}
