/*
 * New-friends screen that shows a new NewFriendFragment; onFragmentReady has no work.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.NewFriendFragment;

/**
 * 新的好友
 */
public class NewFriendActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new NewFriendFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
