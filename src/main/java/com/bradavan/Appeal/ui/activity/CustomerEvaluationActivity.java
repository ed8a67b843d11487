/*
 * Activity built on BaseFragentActivity that returns a fresh CustomerEvaluationFragment from
 * fixNavigationBarLayout; its onFragmentReady hook does nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.CustomerEvaluationFragment;

public class CustomerEvaluationActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new CustomerEvaluationFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
