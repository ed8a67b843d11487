/*
 * Shows a new AddressListFragment from fixNavigationBarLayout; onFragmentReady has no work to do.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AddressListFragment;

public class AddressListActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new AddressListFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
