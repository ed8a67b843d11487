/*
 * Gives the base fragment activity a new VipPrivilegeFragment. onDestroy only hands off to the
 * base class teardown.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.VipPrivilegeFragment;

public class VIPActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {

        return new VipPrivilegeFragment();
    }

    @Override
    public void onFragmentReady() {
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
