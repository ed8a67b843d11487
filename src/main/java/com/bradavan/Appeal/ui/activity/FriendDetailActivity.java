/*
 * Hosts a FriendDetailFragment and hands it the collection id from the launching intent, when one
 * is present, as a fragment argument under the same key.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;

public class FriendDetailActivity extends BaseFragentActivity {


    private String collectionId;

    @Override
    public Fragment fixNavigationBarLayout() {
        // The intent may carry no extras; collectionId then stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            collectionId = bundle.getString(Constants.collectIdKey);
        }

        FriendDetailFragment friendDetailFragment = new FriendDetailFragment();
        // A null or empty id leaves the fragment with no arguments at all.
        if (!TextUtils.isEmpty(collectionId)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString(Constants.collectIdKey, collectionId);
            friendDetailFragment.setArguments(bundle1);
        }
        return friendDetailFragment;

    }

    @Override
    public void onFragmentReady() {

    }
}
