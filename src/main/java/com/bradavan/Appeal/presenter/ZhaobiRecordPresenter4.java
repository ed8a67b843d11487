/*
 * Loads a user's detail records page by page, queried with optType 2, into a pull-to-refresh list
 * that has an empty-state view. bindListView makes the first request and the pull handlers set up
 * in initRefresh make the rest; each request looks up the user through UserUtils before calling
 * the model with request code 1. httpCallback parses each page, replaces or appends rows in
 * dataList, switches between the list and the empty view, and resets the pull indicator on every
 * path. emptyView must be set before the first reply arrives. pageIndex and isLoadMore are shared:
 * the handlers move the page, and the callback rolls it back on empty, rejected or failed
 * load-more replies.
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
import com.bradavan.Appeal.model.bean.net.ZhaobiRecode1Bean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.ZhaobiRecordAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:明细记录列表相关的Presenter
 */

public class ZhaobiRecordPresenter4 extends BaseViewPresenter {

    /**
     * Page number starting at 1. It is reset on pull-down, incremented on pull-up and decremented
     * by the callback when a load-more page is not kept.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private PullToRefreshListView listView;
    private ZhaobiRecordAdapter adapter;
    /**
     * Backing list handed to the adapter on the first non-empty page and changed in place after
     * that.
     */
    private List<ZhaobiRecode1Bean.ZhaobiListBean> dataList;
    /**
     * True while the pending request came from a pull-up; it decides between appending and
     * replacing rows, and whether to roll the page back.
     */
    private boolean isLoadMore;
    private int userId;
    private LinearLayout emptyView;
    private Activity hostActivity;

    public ZhaobiRecordPresenter4(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
    }

    /**
     * 绑定列表视图
     */
    public void bindListView(PullToRefreshListView listView) {
        this.listView = listView;
        // The list is created only on the first bind, so binding again keeps the loaded rows
        // before the first request goes out.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        requestData();
    }

    /**
     * 请求记录列表
     */
    private void requestData() {

        // The request is built inside the user callback; if the lookup fails, the callback returns
        // true and nothing is sent.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                userId = bean.getId();

                HashMap<String, String> params = new HashMap<>();
                // The id is read straight from bean after it is stored in userId. Every value goes
                // out wrapped in literal quotes, and optType is fixed at 2.
                params.put("userId", "\"" + bean.getId() + "\"");
                params.put("pageIndex", "\"" + pageIndex + "\"");
                params.put("pageSize", "\"" + pageSize + "\"");
                params.put("optType", "\"" + 2 + "\"");//请求参数
                // Request code 1 is the only code the callback's list branch handles.
                model.request("zhaoBiDetailService.getZhaoBiDetail", params, httpCallback, 1);

            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    /**
     * 显示提示对话框
     */
    public void showPrompt(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            NetBeanJson json = (NetBeanJson) message.obj;
            if (json.isIsSuccess()) {
                if (requestCode == 1) {//请求记录列表
                    // The data payload is turned back into a string and parsed by Gson into a bean
                    // that holds the page rows and the server total.
                    ZhaobiRecode1Bean records = new Gson().fromJson(json.getData().toString(), ZhaobiRecode1Bean.class);

                    List<ZhaobiRecode1Bean.ZhaobiListBean> newDatas = records.getZhaobiList();
                    // An empty page shows the empty view unless a load-more already has rows on
                    // screen; either way the pull indicator is reset before returning.
                    if (newDatas.size() <= 0) {//如果服务器返回没有数据
                        // Undoing the increment lets a later pull-up ask for the same page again.
                        if (isLoadMore) pageIndex--;
                        listView.onRefreshComplete();
                        if (isLoadMore && dataList.size() > 0) {
                            return;
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        return;
                    } else {
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    // A refresh with rows already loaded discards them before adding the new page.
                    // A first load into an empty list goes to the total check instead.
                    if (!isLoadMore && dataList.size() > 0) {
                        dataList.clear();
                    } else {
                        // Rejects the page if keeping it would pass the server total, e.g. 20
                        // loaded + 20 new > 35 total; a rejected load-more page rolls pageIndex back.
                        boolean b = newDatas.size() + dataList.size() > records.getTotal();
                        if (b) {
                            if (isLoadMore) pageIndex--;
                            listView.onRefreshComplete();
                            DisplayUtil.showToast("无最新数据");
                            return;
                        }
                    }
                    // Appending into the list the adapter holds is what lets notifyDataSetChanged
                    // show the new rows.
                    dataList.addAll(newDatas);

                    // The adapter is created on the first non-empty page, so until then the list
                    // view has no adapter.
                    if (adapter == null) {
                        adapter = new ZhaobiRecordAdapter(hostActivity, dataList);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A failure reported by the server rolls back a load-more page and shows the
                // server's description.
                if (isLoadMore) pageIndex--;
                DialogUtils.showDialogOfPrompt(hostActivity, json.getDescription());

            }
            // Reached by every success path that did not return early, including replies with a
            // request code other than 1.
            listView.onRefreshComplete();
        }

        @Override
        public void onHttpError(int requestCode, String error) {
            // A network error undoes a pull-up's page increment, shows the error text and resets
            // the indicator; the loaded rows stay as they are.
            if (isLoadMore) pageIndex--;
            DialogUtils.showDialogOfPrompt(hostActivity, error);
            listView.onRefreshComplete();
        }
    };

    /**
     * 初始化
     */
    public void initRefresh(PullToRefreshListView listView) {
        // BOTH enables pulling from the top and from the bottom. The proxy for (true, false)
        // labels the pull-down header, and the proxy for (false, true) labels the pull-up footer.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新 上拉加载更多
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");

        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = false;
                // Pull-down restarts from page 1 in replace mode.
                pageIndex = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = true;
                // Pull-up advances the page before requesting; the callback undoes this if the
                // page is empty, rejected or failed.
                pageIndex++;
                requestData();
            }
        });
    }

    /**
     * 设置当数据为空时显示的Layout
     */
    public void setEmptyView(LinearLayout emptyView) {
        this.emptyView = emptyView;
        // Hidden at once, so it appears only after a reply with no rows.
        this.emptyView.setVisibility(View.GONE);
    }

    /**
     * 释放的时候将httpCallback置空
     */
    @Override
    public void release() {
        // Clears this presenter's callback field after the base class release has run.
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
    }
}
