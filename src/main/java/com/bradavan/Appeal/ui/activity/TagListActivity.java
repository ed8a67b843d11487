/*
 * Gives the base fragment activity a new TagListFragment and does nothing extra once the fragment
 * is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.TagListFragment;

public class TagListActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new TagListFragment();
    }

    @Override
    public void onFragmentReady() {

    }

}
