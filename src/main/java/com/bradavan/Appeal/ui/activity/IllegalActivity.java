/*
 * Hosts a new IllegalFragment through the base fragment activity and does nothing once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.IllegalFragment;

public class IllegalActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new IllegalFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
