/*
 * Gives the base fragment activity a new UrlFragment and does nothing extra once the fragment is
 * ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.UrlFragment;

public class UrlActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new UrlFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
