/*
 * Hosts an EnterpriseAuthFragment and keeps a reference to it, so activity results reach it
 * directly. Once the fragment is ready, it copies the title and info extras of the launching
 * intent into public fields. It reports resume and pause to the Umeng analytics agent.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.EnterpriseAuthFragment;
import com.umeng.analytics.MobclickAgent;

public class EnterpriseAuthActivity extends BaseFragentActivity {

    public EnterpriseAuthFragment fragment;
    public String title;
    public Intent intent;
    public Object info;

    @Override
    public Fragment fixNavigationBarLayout() {
        // Kept in the field because onActivityResult forwards to it; the field stays null until
        // this method has run.
        fragment= new EnterpriseAuthFragment();
        return fragment;
    }

    @Override
    public void onFragmentReady() {
       intent  = getIntent();
        title= intent.getStringExtra("title");
        // info is read as a Serializable extra, so a missing key leaves it null, as it leaves
        // title.
        info = intent.getSerializableExtra("info");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode,resultCode,data);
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
}
