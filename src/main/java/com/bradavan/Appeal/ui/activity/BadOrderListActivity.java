/*
 * Shows the fragment_bad_order_list layout as a plain activity; view setup, data loading,
 * listeners and click handling are all left empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

public class BadOrderListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bad_order_list;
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
    public void onViewClick(View v, int position) {

    }
}
