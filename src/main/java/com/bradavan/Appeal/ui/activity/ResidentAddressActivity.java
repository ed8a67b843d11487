/*
 * Shows a ResidentAddressFragment1 that is created along with the activity, and drops that
 * reference when the activity is destroyed.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ResidentAddressFragment1;

public class ResidentAddressActivity extends BaseFragentActivity {


    /**
     * The fragment is created when the activity is constructed, so every call to
     * fixNavigationBarLayout returns this same instance.
     */
    ResidentAddressFragment1 residentFragment = new ResidentAddressFragment1();

    @Override
    public Fragment fixNavigationBarLayout() {

        return residentFragment;
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    protected void onDestroy() {

        if (residentFragment != null) {
            residentFragment = null;
        }
        super.onDestroy();
    }
}
