/*
 * Loads the signed-in user's call records from the server in pages of up to 100 and shows them in
 * a pull-to-refresh list, with an empty placeholder when there is nothing to show. init stores the
 * views, sends the first request and attaches the adapter. setupRefresh, which needs init to have
 * run, makes pull-down reload page 1 and pull-up fetch the next page. requestData gets the user
 * through UserUtils and posts the paging parameters; httpListener parses the reply, then replaces
 * or extends callList and notifies the adapter. pageIndex and isLoadingMore are shared by all of
 * these and decide whether a reply replaces or appends and whether a page number is rolled back.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PhoneRecodeListSendBean;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.CallListAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallRecordListPresenter extends BaseViewPresenter {

    private final HttpClient dataModel;
    private final Activity currentActivity;
    private PullToRefreshListView listView;
    /**
     * True while a pull-up request is outstanding, so a non-empty reply is appended to callList
     * instead of replacing it.
     */
    private boolean isLoadingMore;
    /**
     * One-based page number sent with each request; pull-down resets it to 1 and pull-up advances
     * it.
     */
    private int pageIndex = 1;
    LinearLayout emptyView;
    // 通话记录请求回调
    HttpCallback httpListener = new HttpCallback() {

        // Parses the data part of the reply into a PhoneRecodeListSendBean. Both branches end with
        // onRefreshComplete, so the pull indicator stops whether or not the page had rows.
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson nj = (NetBeanJson) msg.obj;
            LogUtil.e(nj.getData().toString());
            PhoneRecodeListSendBean bean = new Gson().fromJson(nj.getData().toString(), PhoneRecodeListSendBean.class);
            // An empty page shows the empty view only when no load-more is running; an empty
            // load-more page moves pageIndex back so the next pull-up asks for the same page.
            if (bean.getCallList().size() == 0) {
                if (isLoadingMore) {
                    pageIndex--;
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                listView.onRefreshComplete();
            } else {
                emptyView.setVisibility(View.GONE);
                if (!isLoadingMore) {
                    // A first load or pull-down starts the list over, so page 1 rows are not
                    // stacked on top of an older list.
                    callList.clear();
                }
                callList.addAll(bean.getCallList());
                // The adapter is attached once in init; here it is only notified.
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        }

        // Shows the message in a prompt dialog, then undoes a pull-up's page advance: a failed
        // request for page 3 leaves pageIndex at 2, so the next pull-up asks for page 3 again.
        // Rows already shown are kept.
        @Override
        public void onHttpError(int requestCode, String msg) {
            DialogUtils.showDialogOfPrompt(currentActivity, msg);
            if (isLoadingMore) {
                pageIndex--;
            }
            listView.onRefreshComplete();
        }
    };

    public CallRecordListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        currentActivity = activity;
        // model is the HTTP client held by the base presenter; every page request goes through it.
        dataModel = model;
    }

    private CallListAdapter adapter;
    private List<PhoneRecodeListSendBean.CallListBean> callList;

    /**
     * Must run before setupRefresh, which reads listView. callList and the adapter are created
     * only on the first call; a later call reuses them and resends the current pageIndex without
     * resetting it.
     */
    public void init(final PullToRefreshListView listView, final LinearLayout emptyView) {
        this.listView = listView;
        this.emptyView = emptyView;
        isLoadingMore = false;
        requestData();
        if (adapter == null) {
            callList = new ArrayList<>();
            adapter = new CallListAdapter(DisplayUtil.appContext, callList);
            this.listView.setAdapter(adapter);
        }
    }

    /**
     * Looks up the current user and, in the success callback, sends the paging request with
     * request code 10110; the reply arrives in httpListener. pageIndex is read when the callback
     * runs, not when requestData is called.
     */
    private void requestData() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                HashMap<String, String> keyAndValue = new HashMap<>();
                keyAndValue.put("userId", bean.getId() + "");
                keyAndValue.put("pageIndex", pageIndex + "");
                keyAndValue.put("pageSize", 100 + "");
                dataModel.sendJsonAction("userCallService.getByDialCalls", keyAndValue, httpListener, 10110);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 弹出提示框
     */

    public void showAlert(Activity activity, String str) {
        // Builds a titled dialog whose only button has a null listener, so pressing it just
        // dismisses the dialog.
        new AlertDialog.Builder(activity).setPositiveButton(
                "确定", null).setMessage(str).setTitle("提示")
                .show();
    }

    /**
     * 设置刷新部件
     */
    public void setupRefresh() {
        // BOTH allows pulling from the top and from the bottom of the list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            // Returns to page 1 and clears isLoadingMore, so the reply replaces the list instead
            // of appending to it.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                isLoadingMore = false;
                requestData();
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");// 刷新时
                refreshView.getLoadingLayoutProxy().setPullLabel("下拉加载更多");// 下来时
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");// 释放开始加载
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageIndex moves forward before the request; an error or an empty page rolls it
                // back.
                pageIndex++;
                // isLoadingMore is set before the request so the reply, and any rollback of
                // pageIndex, treat this as a load-more.
                isLoadingMore = true;
                requestData();
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");// 刷新时
                refreshView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");// 下来时
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");// 释放开始加载
            }
        });
    }


    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Runs the base release first, then drops this presenter's own reference to the request
        // callback.
        super.release();
        if (httpListener != null) {
            httpListener = null;
        }
    }
}
