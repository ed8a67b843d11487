/*
 * Phone registration screen that shows a new PhoneRecodeFragment and does nothing more when it is
 * ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.PhoneRecodeFragment;

/***
 * 登记手机
 */
public class PhoneRecodeActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new PhoneRecodeFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
