/*
 * Pending-review screen; fixNavigationBarLayout returns a new PendingEvaluationFragment and the
 * ready hook is empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.PendingEvaluationFragment;

/**
 * 待评价
 */
public class PendingEvaluationActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new PendingEvaluationFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
