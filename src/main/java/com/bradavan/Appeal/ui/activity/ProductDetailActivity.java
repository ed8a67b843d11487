/*
 * Gives the base fragment activity a new ProductDetailFragment and does nothing extra once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ProductDetailFragment;

public class ProductDetailActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {

        return new ProductDetailFragment();
    }

    @Override
    public void onFragmentReady() {

    }


}
