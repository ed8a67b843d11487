/*
 * Activity built on BaseFragentActivity that returns a fresh CommenPayFragment from
 * fixNavigationBarLayout and leaves onFragmentReady empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.CommenPayFragment;

public class CommonPayActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new CommenPayFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
