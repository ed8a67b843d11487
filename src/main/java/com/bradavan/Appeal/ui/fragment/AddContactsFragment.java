/*
 * Fragment shell that only supplies its layout resource; the click, view, data and listener hooks
 * are all empty, so it shows the layout with no behavior.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

public class AddContactsFragment extends BaseFragment {

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_contacts2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
