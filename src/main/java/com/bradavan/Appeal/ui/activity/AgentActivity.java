/*
 * Shows the activity_agent layout and, when initData runs, a simple alert with one confirm button
 * that only closes it. The other lifecycle hooks are empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

public class AgentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Runs the AlertDialog.Builder chain with a null listener every time initData is called.
        new AlertDialog.Builder(this).setTitle("\u6807\u9898")
                .setMessage("\u7b80\u5355\u6d88\u606f\u6846")
                .setPositiveButton("\u786e\u5b9a",null).show();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View v, int position) {

    }
}
