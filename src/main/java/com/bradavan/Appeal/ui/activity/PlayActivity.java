/*
 * Shows a PayFragment and clears the inherited fragment list when the screen is destroyed.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.PayFragment;

public class PlayActivity  extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new PayFragment();
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    protected void onDestroy() {
        // The reference to the inherited list is dropped before the base class teardown runs.
        fragments = null;
        super.onDestroy();
    }
}
