/*
 * Shows AddFriendFragment2 by returning a new instance from fixNavigationBarLayout;
 * onFragmentReady does nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AddFriendFragment2;

public class AddContactsActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {

        return new AddFriendFragment2();
    }

    @Override
    public void onFragmentReady() {

    }
}
