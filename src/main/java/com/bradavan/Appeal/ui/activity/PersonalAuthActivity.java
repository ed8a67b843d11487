/*
 * Real-name verification screen hosting a PersonalAuthFragment. Once the fragment is ready, it
 * copies the Intent's "title" string and serializable "info" extras into public fields. It passes
 * activity results on to the fragment, reports resume and pause to Umeng analytics, and clears the
 * fragment and info references on destroy.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.PersonalAuthFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 实名认证
 */
public class PersonalAuthActivity extends BaseFragentActivity {
    private PersonalAuthFragment personalAuthFragment;
    public String title;
    /**
     * Holds the Serializable sent under "info"; it is null when that extra is absent and after
     * onDestroy.
     */
    public Object info;
    @Override
    public Fragment fixNavigationBarLayout() {
        personalAuthFragment = new PersonalAuthFragment();
        return personalAuthFragment;
    }

    @Override
    public void onFragmentReady() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        info = intent.getSerializableExtra("info");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        personalAuthFragment.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        personalAuthFragment =null;
        info = null;
        super.onDestroy();
    }
}
