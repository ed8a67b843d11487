/*
 * Opens a keyword detail page: start puts two ints into the Intent, and fixNavigationBarLayout
 * reads them back and hands them to a new KeywordDetailFragment, which becomes the screen's
 * content.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.KeywordDetailFragment;

public class KeyWordDetailActivity extends BaseFragentActivity {
    private static final String USER_ID_KEY = "user_id";
    private static final String USER_TYPE_KEY = "user_type";

    /**
     * These keys must match the ones read back in fixNavigationBarLayout.
     */
    public static void start(Activity activity, int user_id, int courseTypeId){
        Intent intent = new Intent(activity, KeyWordDetailActivity.class);
        intent.putExtra(USER_ID_KEY, user_id);
        intent.putExtra(USER_TYPE_KEY, courseTypeId);
        activity.startActivity(intent);
    }

    @Override
    public Fragment fixNavigationBarLayout() {
        KeywordDetailFragment keywordDetailFragment = new KeywordDetailFragment();
        // The user_id extra becomes the fragment's page index and the courseTypeId extra becomes
        // its page size; a missing extra reads as 0.
        keywordDetailFragment.setPageIndex(getIntent().getIntExtra(USER_ID_KEY, 0));
        keywordDetailFragment.setPageSize(getIntent().getIntExtra(USER_TYPE_KEY, 0));
        return keywordDetailFragment;
    }

    @Override
    public void onFragmentReady() {

    }
}
