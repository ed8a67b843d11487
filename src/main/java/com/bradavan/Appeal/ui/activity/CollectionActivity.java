/*
 * Activity built on BaseFragentActivity that returns a fresh CollectionFragment from
 * fixNavigationBarLayout and leaves onFragmentReady empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.CollectionFragment;

public class CollectionActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new CollectionFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
