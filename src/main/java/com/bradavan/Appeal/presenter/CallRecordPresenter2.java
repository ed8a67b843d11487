/*
 * Drives a pull-to-refresh list of the user's call records with page-based loading. init must run
 * first: it binds the list view and empty layout and creates the adapter once. setupRefresh then
 * installs a pull-down handler that reloads from page 1 and a pull-up handler that asks for the
 * next page; both call requestCallList. Responses come back through one shared callback, which
 * shows the empty layout for an empty page and ends the refresh state in every branch. Errors roll
 * back the page counter after a failed pull-up.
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
import com.bradavan.Appeal.model.bean.local.TestBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PhoneRecodeListSendBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.CustomDetailAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallRecordPresenter2 extends BaseViewPresenter {

    LinearLayout emptyLayout;
    private PullToRefreshListView listView;
    private List<TestBean> items;
    private CustomDetailAdapter adapter;
    /**
     * Page number sent to the server, starting at 1. Pull-down resets it and pull-up advances it
     * before the request goes out.
     */
    private int pageIndex=1;


    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message msg) {
            // The data node is logged and then parsed into PhoneRecodeListSendBean to read the
            // call list.
            NetBeanJson json= (NetBeanJson) msg.obj;
            LogUtil.e(json.getData().toString());
            PhoneRecodeListSendBean phoneRecodeListSendBean = new Gson().fromJson(json.getData().toString(), PhoneRecodeListSendBean.class);
            List<?> callList = phoneRecodeListSendBean.getCallList();
            // An empty page shows the empty layout and completes the refresh.
            if (callList.size()==0){
                emptyLayout.setVisibility(View.VISIBLE);
                listView.onRefreshComplete();
            }else {
                // The adapter is set again and notified so the list redraws.
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        }

        @Override
        public void onHttpError(int code, String error) {
            DialogUtils.showDialogOfPrompt(hostActivity, error);
            // Undoes the pull-up increment so the next pull-up asks for the same page again. After
            // a failed request for page 3, pageIndex goes back to 2.
            if (isLoadingMore) {
                pageIndex--;
            }
            // The refresh must also be completed on failure, or the pulled header or footer stays
            // in its loading state.
            listView.onRefreshComplete();
        }
    };

    /**
     * Field initializers run after the base constructor returns, so this captures whatever the
     * inherited model field holds at that point.
     */
    private final HttpClient httpModel = model;

    public CallRecordPresenter2(HttpView view, Activity activity) {
        super(view, activity);
        this.hostActivity = activity;
    }

    public void init(PullToRefreshListView listView, LinearLayout emptyLayout) {
        this.listView = listView;
        this.emptyLayout=emptyLayout;
        isLoadingMore = false;
        // The adapter and its backing list are created only on the first init; later calls rebind
        // the views and reuse the existing adapter.
        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new CustomDetailAdapter(DisplayUtil.appContext, items);
            this.listView.setAdapter(adapter);
        }
    }

    private void requestCallList() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return false;
            }

            @Override
            public void getUserUidSuccess(int loginId, LoginBean.UserBean user) {
                HashMap<String,String> params=new HashMap<>();
                params.put("userId",user.getId()+"");
                params.put("pageIndex",pageIndex+"");
                // Each request asks for at most 100 records of the current page.
                params.put("pageSize","100");
                httpModel.sendJsonAction("userCallService.getByDialCalls",params,httpCallback, 10110);
            }
        });

    }

    private boolean isLoadingMore;
    private Activity hostActivity;


    public void showMessageDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }

    public void setupRefresh() {

        // BOTH enables pulling at the top and at the bottom, which trigger the two callbacks
        // below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reload always starts over at page 1 and clears the load-more flag,
                // so an error on it leaves pageIndex unchanged.
                pageIndex=1;
                isLoadingMore = false;
                requestCallList();
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                refreshView.getLoadingLayoutProxy().setPullLabel("下拉加载更多");
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The flag is set before the request so onHttpError knows to roll back this
                // increment.
                isLoadingMore = true;
                pageIndex++;
                requestCallList();
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                refreshView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
            }
        });


    }

    @Override
    public void release() {
        super.release();
        if (httpCallback != null) {
            httpCallback=null;
        }

    }
}
