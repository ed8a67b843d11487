/*
 * Shows fragments for the card-binding screen: showFragment swaps the given fragment into the
 * container, found by its view id, through the activity's fragment manager, replacing whatever the
 * container held.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.BankCardBindActivity;

public class BankCardBindPresenter extends BaseViewPresenter {



    public BankCardBindPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }
    public void showFragment(BankCardBindActivity activity, FrameLayout fragmentContentFlyt, Fragment fragment) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.replace(fragmentContentFlyt.getId(), fragment);
        // commit schedules the swap to run later rather than at once.
        ft.commit();
    }

}
