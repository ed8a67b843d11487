/*
 * Shows a ComplaintApplyFragment and passes every activity result to it before the base handling
 * runs.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ComplaintApplyFragment;

public class ReportActivity extends BaseFragentActivity {
    private ComplaintApplyFragment complaintFragment;

    @Override
    public Fragment fixNavigationBarLayout() {
        // The fragment is kept in a field so onActivityResult can reach it. A result that arrives
        // before this runs would find the field null.
        complaintFragment = new ComplaintApplyFragment();
        return complaintFragment;
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        complaintFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
