/*
 * Shows AddFriendFragment1 from fixNavigationBarLayout. Callers use requestContactsAndStart, which
 * opens this screen only after the contact read and write permissions are granted.
 */
package com.bradavan.Appeal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AddFriendFragment1;
import com.bradavan.Development.util.MPermissionUtils;

public class AddFriendActivity extends BaseFragentActivity {
    @Override
    public Fragment fixNavigationBarLayout() {
        return new AddFriendFragment1();
    }

    @Override
    public void onFragmentReady() {

    }

    /**
     * The caller's activity is used in both callbacks, so it must still be usable when the
     * permission result arrives. Request code 1 is what is handed to MPermissionUtils for this
     * request.
     */
    public static void requestContactsAndStart(final Activity activity) {
        MPermissionUtils.requestPermissionsResult(activity, 1,
                new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(activity, AddFriendActivity.class);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied() {
                        // On denial the screen is not opened; the user only sees the tips dialog.
                        MPermissionUtils.showTipsDialog(activity);
                    }
                });
    }
}
