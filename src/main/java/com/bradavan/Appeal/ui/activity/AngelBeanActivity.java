/*
 * Shows a new AngelValueFragment1 from fixNavigationBarLayout; nothing else happens once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AngelValueFragment1;

public class AngelBeanActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new AngelValueFragment1();
    }

    @Override
    public void onFragmentReady() {

    }
}
