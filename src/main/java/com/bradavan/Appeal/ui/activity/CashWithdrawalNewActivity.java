/*
 * Activity built on BaseFragentActivity that returns a new CashWithdrawalNewFragment from
 * fixNavigationBarLayout on each call, with no onFragmentReady work.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.CashWithdrawalNewFragment;

public class CashWithdrawalNewActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new CashWithdrawalNewFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
