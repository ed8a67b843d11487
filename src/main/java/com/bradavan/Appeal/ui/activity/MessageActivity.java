/*
 * Message screen hosting a MessageFragment; it keeps that fragment so activity results can be
 * passed to it, and reads the Intent's "title" extra once the fragment is ready.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Fragment;
import android.content.Intent;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.MessageFragment;

/**
 * 消息管理
 */
public class MessageActivity extends BaseFragentActivity {

    private MessageFragment messageFragment;
    /**
     * Null until onFragmentReady runs, and null if the Intent has no "title" extra.
     */
    public String title;
    @Override
    public Fragment fixNavigationBarLayout() {
        messageFragment = new MessageFragment();
        return messageFragment;
    }

    @Override
    public void onFragmentReady() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        messageFragment.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        messageFragment=null;
        super.onDestroy();
    }
}
