/*
 * Gives the base fragment activity a new SocialScreenFragment and does nothing extra once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.SocialScreenFragment;

public class SocialScreenActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {

        return new SocialScreenFragment();
    }

    @Override
    public void onFragmentReady() {
    }
}
