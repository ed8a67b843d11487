/*
 * Hosts a new HandleBadOrderFragment through the base fragment activity and does nothing once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.HandleBadOrderFragment;

public class HandleBadOrderActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new HandleBadOrderFragment();
    }

    @Override
    public void onFragmentReady() {

    }

}
