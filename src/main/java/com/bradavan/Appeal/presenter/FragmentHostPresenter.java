/*
 * Presenter for activities built on BaseFragentActivity; the constructor passes the HTTP view and
 * activity to BaseViewPresenter, the same base the other presenters use.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;

public class FragmentHostPresenter extends BaseViewPresenter {


    public FragmentHostPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }
    public void showFragment(BaseFragentActivity activity, FrameLayout fragmentContentFlyt, Fragment fragment) {
    }

}
