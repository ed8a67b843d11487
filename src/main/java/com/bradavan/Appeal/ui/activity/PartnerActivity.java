/*
 * Partner screen that creates its PartnerFragment along with the activity object and returns that
 * same instance from fixNavigationBarLayout; onDestroy only calls through to super.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.PartnerFragment;

/**
 * 合作伙伴
 */
public class PartnerActivity extends BaseFragentActivity {
    private PartnerFragment partnerFragment = new PartnerFragment();
    @Override
    public Fragment fixNavigationBarLayout() {
        return partnerFragment;
    }

    @Override
    public void onFragmentReady() {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
