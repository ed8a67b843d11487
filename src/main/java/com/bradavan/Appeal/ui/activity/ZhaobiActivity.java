/*
 * Screen that hosts the ZhaobiFragment returned from fixNavigationBarLayout; the static start
 * method opens it from any activity.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ZhaobiFragment;

public class ZhaobiActivity extends BaseFragentActivity {

    public static void start(Activity activity) {
        // The caller activity serves as the context, so no new-task flag is needed.
        Intent intent = new Intent(activity, ZhaobiActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public Fragment fixNavigationBarLayout() {


        return new ZhaobiFragment();
    }

    @Override
    public void onFragmentReady() {

    }
}
