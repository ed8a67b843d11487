/*
 * Fetches one page of friend applications and hands it to the list view. submitRequest passes this
 * presenter to FriendApplyRepository as the callback, and onApplyListLoaded forwards the result to
 * the view. That view is the HttpView given to the constructor, cast to NewFriendListView.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.NewFriendListContracts;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.model.friendapply.FriendApplyRepository;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.NewFriendAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class FriendApplyPresenter extends BaseViewPresenter
        implements NewFriendListContracts.NewFriendListCallback{
    private NewFriendAdapter adapter;
    private NewFriendListContracts.NewFriendListView friendListView;
    private int pageIndex;
    private PullToRefreshListView listView;
    private HttpClient httpClient;
    private Activity hostActivity;

    public FriendApplyPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
        // Keeps its own reference to the HTTP client that the base class holds in model.
        httpClient = model;
        // The view passed in must also implement NewFriendListView, or the constructor throws
        // ClassCastException.
        friendListView = (NewFriendListContracts.NewFriendListView) view;
    }

    public void showAlertDialog(Activity activity, String message) {
        // The positive button has a null listener, so tapping it only dismisses the dialog. The
        // dialog is shown at once on the given activity.
        new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(message)
                .setTitle("提示").show();
    }

    /**************************** 好友申请列表 *********************************/

    @Override
    public void onApplyListLoaded(List<NewFriendBean.FriendApplyListBean> data) {
        // Passes the page through unchanged; the view decides how an empty list is shown.
        friendListView.showApplyList(data);
    }

    // 获取一页好友申请
    @Override
    public void submitRequest(String userId, String pageIndex, String pageSize) {
        // This presenter is the callback, so the page comes back through onApplyListLoaded.
        FriendApplyRepository.getFriendApplyList(this, userId, pageIndex, pageSize);
    }

}
