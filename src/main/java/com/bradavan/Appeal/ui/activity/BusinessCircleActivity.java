/*
 * Activity built on BaseFragentActivity whose fixNavigationBarLayout returns a new
 * FriendDetailFragment; its onFragmentReady hook does nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;

public class BusinessCircleActivity extends BaseFragentActivity {


    @Override
    public Fragment fixNavigationBarLayout() {
        return new FriendDetailFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
