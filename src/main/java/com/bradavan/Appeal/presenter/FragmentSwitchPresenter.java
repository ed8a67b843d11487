/*
 * Swaps the fragment shown inside a phone-record container view by replacing whatever fragment
 * currently occupies it.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.PhoneRecodeActivity;

public class FragmentSwitchPresenter extends BaseViewPresenter {
    public FragmentSwitchPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void switchFragment(PhoneRecodeActivity phoneRecodeActivity, FrameLayout flPhoneFragment, Fragment
            mFragment) {
        // Uses the activity's platform fragment manager and keys the replacement on the
        // container's view id, so the FrameLayout must carry an id; commit() schedules the swap
        // rather than running it immediately.
        FragmentManager fragmentManager = phoneRecodeActivity.getFragmentManager();
        FragmentTransaction fragmentTransition = fragmentManager.beginTransaction();
        fragmentTransition.replace(flPhoneFragment.getId(), mFragment);
        fragmentTransition.commit();
    }
}
