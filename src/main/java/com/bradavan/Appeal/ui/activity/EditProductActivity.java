/*
 * Hosts a new EditProductFragment through the base fragment activity. It forwards activity results
 * to the newest entry of the inherited fragments list before the base class handles them.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.EditProductFragment;

public class EditProductActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new EditProductFragment();
    }

    @Override
    public void onFragmentReady() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Takes the last entry of fragments, so the list must hold at least one fragment; with
        // size 0 the index is -1 and the lookup throws.
        fragments.get(fragments.size() - 1).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
