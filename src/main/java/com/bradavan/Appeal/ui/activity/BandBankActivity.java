/*
 * Shows a new BankCardBindFragment1 from fixNavigationBarLayout; onFragmentReady does nothing
 * further.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.BankCardBindFragment1;

public class BandBankActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {

        return new BankCardBindFragment1();
    }

    @Override
    public void onFragmentReady() {

    }
}
