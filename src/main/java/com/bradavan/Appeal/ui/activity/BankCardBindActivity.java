/*
 * Runs the bank-card binding flow inside one frame layout. initView binds the views and starts the
 * public fragments list with a new BankCardBindFragment1. initListener then builds a
 * BankCardBindPresenter and asks it to show that first fragment in flFragment. back() checks how
 * many fragments the list holds to decide between FragmentUtil.backFragment and finishing.
 * onDestroy drops the list and releases the presenter.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.BankCardBindPresenter;
import com.bradavan.Appeal.ui.fragment.BankCardBindFragment1;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardBindActivity extends BaseActivity {
    @Bind(R.id.fl_fragment)
    FrameLayout flFragment;
    public List<Fragment> fragments;
    private BankCardBindFragment1 firstFragment;
    private BankCardBindPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_fragment;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The list starts with exactly one entry, so back() finishes the activity until other code
        // adds more fragments.
        fragments = new ArrayList<>();
        firstFragment = new BankCardBindFragment1();
        fragments.add(firstFragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void back(View view) {
        LogUtil.e("size:" + fragments.size());
        // With two or more entries, the whole list goes to FragmentUtil.backFragment. With one
        // entry, or none, the activity closes.
        if (fragments.size() > 1) {
            FragmentUtil.backFragment(this, fragments);
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        presenter = new BankCardBindPresenter(this, this);
        // This needs initView to have run first, because firstFragment is only created there.
        presenter.showFragment(this, flFragment, firstFragment);
    }

    @Override
    public void onViewClick(View view, int id) {
    }

    @Override
    protected void onDestroy() {
        fragments = null;
        // The presenter was given this activity twice, so it is released before super.onDestroy
        // runs.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
