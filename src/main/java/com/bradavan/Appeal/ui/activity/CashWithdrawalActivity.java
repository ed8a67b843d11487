/*
 * Activity built on BaseFragentActivity that returns a fresh CashWithdrawalFragment from
 * fixNavigationBarLayout and leaves onFragmentReady empty.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.CashWithdrawalFragment;

public class CashWithdrawalActivity extends BaseFragentActivity {


    @Override
    public Fragment fixNavigationBarLayout() {
        return new CashWithdrawalFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
