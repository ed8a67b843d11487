/*
 * Wallet screen: fixNavigationBarLayout supplies a new WalletFragment, and onFragmentReady does
 * nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.WalletFragment;

/**
 *
 * 功    能:钱包
 */
public class WalletActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return  new WalletFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
