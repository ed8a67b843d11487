/*
 * Activity built on BaseFragentActivity that returns a CurrentLocationFragment1. Once the fragment
 * is ready, it keeps the launching intent in a public field, which onDestroy clears.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.CurrentLocationFragment1;

public class CurrentLocationActivity extends BaseFragentActivity {
    /**
     * Null until onFragmentReady runs, and null again after onDestroy.
     */
    public Intent intent;

    @Override
    public Fragment fixNavigationBarLayout() {
        return new CurrentLocationFragment1();
    }

    @Override
    public void onFragmentReady() {
        intent = getIntent();
    }

    @Override
    protected void onDestroy() {
        if (intent != null) {
            intent = null;
        }
        super.onDestroy();
    }
}
