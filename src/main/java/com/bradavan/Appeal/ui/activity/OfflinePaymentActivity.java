/*
 * Offline payment page that only supplies the activity_offline_payment layout; its view, data,
 * listener and click hooks are all empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;

/**
 * 线下支付
 */
public class OfflinePaymentActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_payment;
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
