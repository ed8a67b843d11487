/*
 * Wires two text views so that each click appends a new fragment, either contacts or friends, to
 * the caller's fragment list and navigates to it with FragmentUtil.nextFragment.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.AddContactsFragment;
import com.bradavan.Appeal.ui.fragment.AddFriendsFragment;
import com.bradavan.Development.util.FragmentUtil;

import java.util.List;

/**
 * Description:     添加管理好友，联系人，群组页面的fragment管理
 */
public class FragmentNavigationPresenter extends BaseViewPresenter {
    public FragmentNavigationPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    /**
     * 绑定页面切换点击事件
     */
    public void bindNextFragment(final BaseFragentActivity activity, final List<Fragment> fragments, TextView addContacts) {
        // The caller's list is changed in place and serves as the navigation stack, so every click
        // pushes a new instance, and repeated clicks stack repeated fragments.
        addContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.add(new AddContactsFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }
    /**
     * 绑定添加好友页面
     */
    public void bindAddFriendsClick(final BaseFragentActivity activity, final List<Fragment> fragments, TextView tvAddFriend){
        tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.add(new AddFriendsFragment());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }
    @Override
    public void release() {
        super.release();
    }
}
