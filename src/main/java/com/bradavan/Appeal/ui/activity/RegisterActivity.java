/*
 * Gives the base fragment activity a new RegisterFragment and does nothing extra once the fragment
 * is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.RegisterFragment;

public class RegisterActivity extends BaseFragentActivity {


    @Override
    public Fragment fixNavigationBarLayout() {
        return new RegisterFragment();
    }

    @Override
    public void onFragmentReady() {
    }
}
