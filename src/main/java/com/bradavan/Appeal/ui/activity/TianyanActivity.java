/*
 * Gives the base fragment activity a new TianyanFragment and does nothing extra once the fragment
 * is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.TianyanFragment;

public class TianyanActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new TianyanFragment();
    }

    @Override
    public void onFragmentReady() {
    }
}
