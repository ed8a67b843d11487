/*
 * Provides the friend-application screen's adapter, view and presenter from the references given
 * to its constructor. The adapter and presenter are new on each call, and the view is returned as
 * stored. The friends list is handed to each adapter by reference; nothing copies it here.
 */
package com.bradavan.Appeal.di.module;

import android.app.Activity;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.presenter.FriendApplyPresenter;
import com.bradavan.Appeal.ui.adapter.NewFriendAdapter;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendApplyModule {
    private HttpView view;
    private Activity activity;
    private List<NewFriendBean.FriendApplyListBean> friends;

    public FriendApplyModule(HttpView view, Activity activity, List<NewFriendBean.FriendApplyListBean> friends) {
        this.view = view;
        this.activity = activity;
        this.friends = friends;
    }
    @Provides
    public NewFriendAdapter provideFriendApplyAdapter(){
        // Each adapter receives the constructor's friends list; a null list is passed on
        // unchanged.
        return new NewFriendAdapter(activity,friends);
    }
    @Provides
    public HttpView provideFriendApplyView(){
        // Returned as stored; FriendApplyViewFactory turns a null view into a
        // NullPointerException.
        return view;
    }
    @Provides
    public FriendApplyPresenter provideFriendApplyPresenter() {
        return new FriendApplyPresenter(view, null);
    }
}
