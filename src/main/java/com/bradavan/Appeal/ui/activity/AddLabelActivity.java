/*
 * Shows AddLabelFragment, keeps a reference to it until the activity is destroyed, and reports
 * resume and pause to the Umeng analytics agent.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AddLabelFragment;
import com.umeng.analytics.MobclickAgent;

public class AddLabelActivity extends BaseFragentActivity {

    private AddLabelFragment labelFragment;
    @Override
    public Fragment fixNavigationBarLayout() {
        // A new fragment is created on each call and kept in labelFragment, which onDestroy
        // clears.
        labelFragment = new AddLabelFragment();
        return labelFragment;
    }

    @Override
    public void onFragmentReady() {

    }

    /**
     * MobclickAgent.onResume runs on every resume and is paired with MobclickAgent.onPause on pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the fragment after the base class has finished its
        // destroy work.
        if(labelFragment!=null){
             labelFragment=null;
        }
    }
}
