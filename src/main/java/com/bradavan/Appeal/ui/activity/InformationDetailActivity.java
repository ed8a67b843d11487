/*
 * Hosts a new InformationDetailFragment through the base fragment activity and does nothing
 * further once the fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.InformationDetailFragment;

public class InformationDetailActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new InformationDetailFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
