/*
 * Hosts a new EvaluationDetailFragment through the base fragment activity and does nothing further
 * once the fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.EvaluationDetailFragment;

public class EvaluationDetailActivity extends BaseFragentActivity {


    @Override
    public Fragment fixNavigationBarLayout() {
        return new EvaluationDetailFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
