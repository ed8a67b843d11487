/*
 * Shows ShopManageFragment and forwards each activity result to whichever fragment is last in the
 * inherited fragments list.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ShopManageFragment;

public class ShopManageActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {

        return new ShopManageFragment();
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list must not be empty here, because get(size - 1) would throw. The result goes to
        // the top fragment, which need not be ShopManageFragment.
        fragments.get(fragments.size() - 1).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
