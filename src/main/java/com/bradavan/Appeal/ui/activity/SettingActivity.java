/*
 * Gives the base fragment activity a new SettingFragment and does nothing extra once the fragment
 * is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.SettingFragment;

public class SettingActivity extends BaseFragentActivity{

    @Override
    public Fragment fixNavigationBarLayout() {

        return new SettingFragment();
    }

    @Override
    public void onFragmentReady() {
    }
}
