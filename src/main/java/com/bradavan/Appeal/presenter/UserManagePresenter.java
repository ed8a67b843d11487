/*
 * Presenter for the user management screen; its only action adds a new UserManageFragment into the
 * container with the given id.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.FragmentManager;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.UserManageFragment;

/**
 * 用户管理页面
 */
public class UserManagePresenter extends BaseViewPresenter {


    public UserManagePresenter(HttpView view, Activity host) {
        super(view, host);
    }

    public void showUserManage(FragmentManager manager,int id){
       // The fragment is added, not replaced, under the tag "add", so each call puts another
       // fragment into the container.
       manager.beginTransaction().add(id,new UserManageFragment(),"add").commit();
    }
}
