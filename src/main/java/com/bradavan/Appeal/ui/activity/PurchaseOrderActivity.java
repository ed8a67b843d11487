package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.PurchaseOrderFragment;

/**
 * 采购订单
 */
public class PurchaseOrderActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new PurchaseOrderFragment();
    }

    @Override
    public void onFragmentReady() {
    }

    /**
     * 编辑商品返回的结果交给当前的fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragments.get(fragments.size() - 1).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
