/*
 * Puts a withdrawal fragment into a container view of the activity through the platform
 * FragmentManager; nothing else is added to the base presenter.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.CashWithdrawalActivity;
import com.bradavan.Appeal.ui.fragment.CashWithdrawalFragment;

/**
 * 现金提现
 */

public class CashWithdrawalPresenter2 extends BaseViewPresenter{
    public CashWithdrawalPresenter2(HttpView view, Activity activity) {
        super(view, activity);
    }

    /**
     * Uses replace, so any fragment already in that container id is removed first; commit only
     * schedules the transaction, which runs later on the main thread.
     */
    public void showFragment(CashWithdrawalActivity activity, FrameLayout frameLayout, CashWithdrawalFragment cashWithdrawalFragment) {
        activity.getFragmentManager().beginTransaction().replace(frameLayout.getId(),cashWithdrawalFragment).commit();
    }
}
