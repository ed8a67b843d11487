/*
 * Presenter that shows a given fragment inside a container of HandleBadOrderActivity.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.HandleBadOrderActivity;

public class HandleBadOrderPresenter extends BaseViewPresenter {

    public HandleBadOrderPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }


    public void showFragment(HandleBadOrderActivity activity, FrameLayout frameLayout, Fragment fragment) {
        // Replaces whatever fragment the container holds, found by its view id, and commits
        // without adding the change to the back stack.
        activity.getFragmentManager().beginTransaction().replace(frameLayout.getId(),fragment).commit();
    }
}
