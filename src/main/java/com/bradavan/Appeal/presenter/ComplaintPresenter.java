/*
 * Wires three entry points of the complaint screen, each of which opens a new fragment. Each bind
 * method puts a click listener on the given layout. On every click the listener appends a fresh
 * fragment to the caller's fragment list and hands that list to FragmentUtil.nextFragment. The
 * caller owns the list, so every click grows it by one, and repeated clicks add further instances.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.ComplaintApplyFragment1;
import com.bradavan.Appeal.ui.fragment.MyBeComplaintFragment;
import com.bradavan.Appeal.ui.fragment.MyComplaintFragment;
import com.bradavan.Development.util.FragmentUtil;

import java.util.List;

/**
 * 投诉业务逻辑对象
 */
public class ComplaintPresenter extends BaseViewPresenter {
    public ComplaintPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    /**
     * 进入投诉申请
     */
    public void bindComplaintApplyClick(final BaseFragentActivity activity, final List<Fragment> allFragment, FrameLayout txtTopLeft) {
        txtTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new ComplaintApplyFragment1 is built on each click and added to the list
                // before nextFragment runs, so nextFragment receives the list with that fragment
                // at its end.
                allFragment.add(new ComplaintApplyFragment1());
                FragmentUtil.nextFragment(activity, allFragment);
            }
        });
    }

    /**
     * 进入我的投诉
     */
    public void bindMyComplaintClick(final BaseFragentActivity activity, final List<Fragment> allFragment, FrameLayout txtTopLeft) {
        txtTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the complaint-apply entry, but it appends a MyComplaintFragment.
                allFragment.add(new MyComplaintFragment());
                FragmentUtil.nextFragment(activity, allFragment);
            }
        });
    }

    /**
     * 进入被投诉
     */
    public void bindMyBeComplaintClick(final BaseFragentActivity activity, final List<Fragment> allFragment, FrameLayout txtTopLeft) {
        txtTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern again, appending a MyBeComplaintFragment to the shared fragment
                // list.
                allFragment.add(new MyBeComplaintFragment());
                FragmentUtil.nextFragment(activity, allFragment);
            }
        });
    }

    /**
     * Adds nothing to the base release, because this presenter keeps no fields of its own.
     */
    @Override
    public void release() {
        super.release();
    }
}
