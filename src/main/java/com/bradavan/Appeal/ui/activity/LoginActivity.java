/*
 * Login screen showing a LoginFragment; activity results are passed to the Tencent SDK so they
 * reach the shared qqListener.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.c.QqLoginListener;
import com.bradavan.Appeal.c.QqSdkHelper;
import com.bradavan.Appeal.ui.fragment.LoginFragment;
import com.tencent.tauth.Tencent;

public class LoginActivity extends BaseFragentActivity{
    public QqLoginListener qqListener = new QqLoginListener();
    @Override
    public Fragment fixNavigationBarLayout() {
        return new LoginFragment();
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first, then QqSdkHelper.getSdk() is called with its result ignored,
        // and Tencent.onActivityResultData then sends the result to qqListener.
        QqSdkHelper.getSdk();
        Tencent.onActivityResultData(requestCode,resultCode,data,qqListener);
    }
}
