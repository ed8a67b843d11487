/*
 * Replaces whatever fragment fills the recharge screen's container with the one given.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.RechargeActivity;

/**
 * 充值页面Presenter
 * 切换充值页面显示的Fragment
 */

public class RechargePresenter2 extends BaseViewPresenter{

    public RechargePresenter2(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    /**
     * The container is found by the id of rechargePrice, so that view needs an id; commit
     * schedules the swap rather than performing it immediately.
     */
    public void showFragment(RechargeActivity activity, FrameLayout rechargePrice, Fragment fragment) {
        activity.getFragmentManager().beginTransaction().replace(rechargePrice.getId(), fragment).commit();
    }
}
