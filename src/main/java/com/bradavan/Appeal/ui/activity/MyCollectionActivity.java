/*
 * Collection screen whose whole content is a new MyCollectionFragment; the fragment-ready hook
 * does nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.MyCollectionFragment;

/**
 * 收藏
 */
public class MyCollectionActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new MyCollectionFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
