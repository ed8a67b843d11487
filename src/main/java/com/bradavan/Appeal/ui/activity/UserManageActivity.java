/*
 * Shows UserManageFragment, forwards activity results to the last fragment in the inherited list,
 * and clears its own fragment reference when destroyed.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.UserManageFragment;

public class UserManageActivity extends BaseFragentActivity {

    UserManageFragment userManageFragment;

    @Override
    public Fragment fixNavigationBarLayout() {
        userManageFragment = new UserManageFragment();
        return userManageFragment;
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list must not be empty here, because get(size - 1) would throw. The result goes to
        // the top fragment, which need not be userManageFragment.
        fragments.get(fragments.size() - 1).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        userManageFragment = null;
        super.onDestroy();
    }
}
