/*
 * Gives the base fragment activity a new QRCodeShareFragment and does nothing extra once the
 * fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.QRCodeShareFragment;

public class ShareActivity extends BaseFragentActivity {

    @Override
    public Fragment fixNavigationBarLayout() {
        return new QRCodeShareFragment();
    }

    @Override
    public void onFragmentReady() {
    }
}
