/*
 * Hosts one AddServicePicFragment, created along with the activity. Activity results go to the
 * last fragment in the inherited fragments list before the base handling runs.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AddServicePicFragment;

public class AddServicePicActivity extends BaseFragentActivity {

    private AddServicePicFragment servicePicFragment= new AddServicePicFragment();

    @Override
    public Fragment fixNavigationBarLayout() {
        return servicePicFragment;
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the most recent fragment receive results for requests it started; the fragments
        // list must not be empty here.
        fragments.get(fragments.size()-1).onActivityResult(requestCode, resultCode, data);
       super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the fragment reference before the base destroy runs.
        servicePicFragment=null;
        super.onDestroy();
    }
}
