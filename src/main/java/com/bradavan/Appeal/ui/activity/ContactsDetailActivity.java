/*
 * Activity built on BaseFragentActivity that returns a ContactsDetailFragment1 from
 * fixNavigationBarLayout. Its static start helper puts the tag, user and login ids into the
 * launching intent under the public key constants. It also forwards activity results to the Umeng
 * share API.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.ContactsDetailFragment1;
import com.umeng.socialize.UMShareAPI;

public class ContactsDetailActivity extends BaseFragentActivity {
    public static final String TAG_ID = "tagId";
    public static final String USER_ID = "userId";
    public static final String LOGIN_ID = "loginId";

    /**
     * A userId of 0 starts nothing. tagId is stored as a String extra while userId stays an int,
     * so readers must use the matching getter for each key.
     */
    public static void start(Activity activity,int tagId, int userId,String loginId) {

        if (userId != 0) {
            Intent intent = new Intent(activity, ContactsDetailActivity.class);
            intent.putExtra(TAG_ID, tagId + "");
            intent.putExtra(USER_ID, userId);
            intent.putExtra(LOGIN_ID,loginId);
            activity.startActivity(intent);
        }
    }

    @Override
    public Fragment fixNavigationBarLayout() {
        return new ContactsDetailFragment1();
    }

    @Override
    public void onFragmentReady() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to UMShareAPI after the base class, so the Umeng SDK can finish flows
        // it started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
