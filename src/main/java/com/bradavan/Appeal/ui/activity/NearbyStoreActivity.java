/*
 * Nearby merchants screen whose content is a new MobilePacketFragment1; nothing happens once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.MobilePacketFragment1;

/**
 * 附近的商家
 */
public class NearbyStoreActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new MobilePacketFragment1();
    }

    @Override
    public void onFragmentReady() {

    }
}
