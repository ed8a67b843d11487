/*
 * Shows RechargeFragment and changes back navigation. While a stored flag reads "isplayok", going
 * back trims the fragment list to its first and last entries, passes it to
 * FragmentUtil.backFragment and clears the flag. Otherwise the base behaviour applies.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.RechargeFragment;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;

public class RechargeActivity extends BaseFragentActivity {

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RechargeActivity.class));

    }

    RechargeFragment rechargeFragment;

    @Override
    public Fragment fixNavigationBarLayout() {
        rechargeFragment = new RechargeFragment();
        return rechargeFragment;
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void back(View view) {
        if (SharedUtils.getString("isplayok", "isplayok").equals("isplayok")) {
            // Removing the second-to-last entry until two remain keeps the first and last. For
            // example, [A, B, C, D] becomes [A, B, D] and then [A, D].
            while (fragments.size() > 2) {
                fragments.remove(fragments.size() - 2);
            }
            FragmentUtil.backFragment(this, fragments);
            // Writing an empty string clears the flag, so the next back press takes the base path.
            SharedUtils.putString("isplayok", "isplayok", "");
        } else {
            super.back(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (SharedUtils.getString("isplayok", "isplayok").equals("isplayok")) {
            // This is the same trimming as in back(), applied to the system back key.
            while (fragments.size() > 2) {
                fragments.remove(fragments.size() - 2);
            }
            FragmentUtil.backFragment(this, fragments);
            SharedUtils.putString("isplayok", "isplayok", "");
        } else {
            super.onBackPressed();
        }
    }
}
