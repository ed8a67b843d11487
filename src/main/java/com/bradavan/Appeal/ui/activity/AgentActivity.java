package com.bradavan.Appeal.ui.activity;

import android.support.v7.app.e;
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
        // Runs the e.a_2 chain with a null listener every time initData is called.
        new e.a_2(this).a("\u6807\u9898")
                .b("\u7b80\u5355\u6d88\u606f\u6846")
                .a("\u786e\u5b9a",null).c();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View v, int position) {

    }
}
