/*
 * Shows a RepresentationsFragment and passes every activity result to it before the base handling
 * runs.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.presenter.RepresentationsFragment;

public class RepresentationsActivity extends BaseFragentActivity {
    private RepresentationsFragment representationsFragment;

    @Override
    public Fragment fixNavigationBarLayout() {
        // The fragment is kept in a field so onActivityResult can reach it. A result that arrives
        // before this runs would find the field null.
        representationsFragment = new RepresentationsFragment();
        return representationsFragment;
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        representationsFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
