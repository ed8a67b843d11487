/*
 * Shows a new MesFragment as the screen's content and does nothing more once the fragment is
 * ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.MesFragment;

public class MesActivtiy extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new MesFragment();
    }

    @Override
    public void onFragmentReady() {

    }


}
