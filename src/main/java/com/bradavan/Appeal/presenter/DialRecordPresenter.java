/*
 * Loads the signed-in user's dial records from userCallService.getDialCalls, up to 100 per
 * request, and shows them in a pull-to-refresh list. When a first load or pull-down returns
 * nothing, it switches to an empty placeholder. init stores the views, attaches the adapter and
 * starts the first request; setupRefresh, called after init, makes pull-down reload page 1 and
 * pull-up fetch the next page. requestData gets the user from UserUtils and sends the current
 * pageIndex, and httpListener handles the reply. pageIndex and isLoadingMore are shared by these
 * calls and decide whether a reply replaces or extends callList.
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
import com.bradavan.Appeal.model.bean.net.PhoneRecode;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.PhoneRecordAdapter;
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

public class DialRecordPresenter extends BaseViewPresenter {

    private final HttpClient dataModel;
    private final Activity currentActivity;
    private PullToRefreshListView listView;
    /**
     * Set by pull-up and cleared by init and pull-down; tells the reply handlers whether to append
     * rows and whether to undo the page advance.
     */
    private boolean isLoadingMore;
    /**
     * Page number sent to the server, starting at 1.
     */
    private int pageIndex = 1;

    // 拨号记录请求回调
    HttpCallback httpListener = new HttpCallback() {

        // Both branches end with onRefreshComplete, so the pull indicator stops whether or not the
        // page had rows.
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson nj = (NetBeanJson) msg.obj;
            LogUtil.e(nj.getData().toString());
            // Gson maps the data part of the reply straight to PhoneRecode; only its call list is
            // used.
            PhoneRecode bean = new Gson().fromJson(nj.getData(), PhoneRecode.class);
            // An empty page shows the empty view only on a first load or pull-down; an empty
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
                    // A first load or pull-down replaces the rows, while a pull-up appends them,
                    // so page 2's rows land after page 1's.
                    callList.clear();
                }
                callList.addAll(bean.getCallList());
                // The adapter is attached once in init; here it is only notified.
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        }

        // Shows the message in a prompt dialog. A failed pull-up restores the previous page number
        // (page 4 failing leaves pageIndex at 3); a failed refresh leaves the rows already shown
        // untouched.
        @Override
        public void onHttpError(int requestCode, String msg) {
            DialogUtils.showDialogOfPrompt(currentActivity, msg);
            if (isLoadingMore) {
                pageIndex--;
            }
            listView.onRefreshComplete();
        }
    };
    LinearLayout emptyView;
    private PhoneRecordAdapter adapter;
    private List<PhoneRecode.CallListBean> callList;

    public DialRecordPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        currentActivity = activity;
        // model comes from the base presenter and carries every page request.
        dataModel = model;
    }

    /**
     * Creates callList and the adapter only on the first call, but attaches the adapter to the
     * given list view on every call, before the request is sent. pageIndex is not reset here.
     */
    public void init(final PullToRefreshListView listView, final LinearLayout emptyView) {
        this.listView = listView;
        this.emptyView = emptyView;
        isLoadingMore = false;
        if (adapter == null) {
            callList = new ArrayList<>();
            adapter = new PhoneRecordAdapter(DisplayUtil.appContext, callList);
        }
        listView.setAdapter(adapter);
        requestData();
    }

    /**
     * Gets the current user and, in the success callback, sends userId, the current pageIndex and
     * a page size of 100 with request code 10110. pageIndex is read inside the callback.
     */
    private void requestData() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                HashMap<String, String> keyAndValue = new HashMap<>();
                keyAndValue.put("userId", bean.getId() + "");
                keyAndValue.put("pageIndex", pageIndex + "");
                keyAndValue.put("pageSize", 100 + "");
                dataModel.sendJsonAction("userCallService.getDialCalls", keyAndValue, httpListener, 10110);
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
        // The only button has a null listener, so pressing it just dismisses the dialog.
        new AlertDialog.Builder(activity).setPositiveButton(
                "确定", null).setMessage(str).setTitle("提示")
                .show();
    }

    /**
     * 设置刷新部件
     */
    public void setupRefresh() {
        // Needs init to have set listView. BOTH lets the list be pulled from the top and from the
        // bottom.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            // Returns to page 1 with isLoadingMore cleared, so the reply replaces the list.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                isLoadingMore = false;
                requestData();
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");// 刷新时
                refreshView.getLoadingLayoutProxy().setPullLabel("下拉以刷新");// 下来时
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");// 释放开始刷新
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageIndex is incremented before the request and is reverted on failure.
                pageIndex++;
                // Setting isLoadingMore before the request means an empty reply also rolls
                // pageIndex back, not only an error.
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
        // Runs the base release, then clears this presenter's own reference to the request
        // callback.
        super.release();
        if (httpListener != null) {
            httpListener = null;
        }
    }
}
