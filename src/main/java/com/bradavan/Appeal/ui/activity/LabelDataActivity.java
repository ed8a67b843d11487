/*
 * Shows a new LabelDataFragment as the whole screen's content, created in fixNavigationBarLayout;
 * the ready hook does nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.LabelDataFragment;

public class LabelDataActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new LabelDataFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
