/*
 * Gives the base fragment activity a new ProductListFragment and does nothing extra once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ProductListFragment;

public class ProductListActivity  extends BaseFragentActivity{

    @Override
    public Fragment fixNavigationBarLayout() {
        return new ProductListFragment();
    }

    @Override
    public void onFragmentReady() {
    }
}
