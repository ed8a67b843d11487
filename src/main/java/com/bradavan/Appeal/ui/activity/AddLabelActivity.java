package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AddLabelFragment;
import com.umeng.a.c_2;

/**
 * Keeps a reference to its AddLabelFragment until destroy.
 */
public class AddLabelActivity extends BaseFragentActivity {

    private AddLabelFragment labelFragment;
    @Override
    public Fragment fixNavigationBarLayout() {
        labelFragment = new AddLabelFragment();
        return labelFragment;
    }

    @Override
    public void onFragmentReady() {

    }

    /**
     * c_2.b runs on every resume and is paired with c_2.a on pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        c_2.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        c_2.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(labelFragment!=null){
             labelFragment=null;
        }
    }
}
