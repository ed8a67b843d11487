/*
 * Hosts a new ExtensionAddressFragment1 through the base fragment activity and does nothing
 * further once the fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ExtensionAddressFragment1;

public class ExtensionAddressActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new ExtensionAddressFragment1();
    }

    @Override
    public void onFragmentReady() {

    }
}
