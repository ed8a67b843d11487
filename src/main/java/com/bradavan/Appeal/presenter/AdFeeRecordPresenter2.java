/*
 * Loads a user's ad fee records page by page into a pull-to-refresh list that has an empty-state
 * view. bindListView makes the first request, and the pull handlers set up in initRefresh make the
 * later ones; each request looks up the user through UserUtils before calling the model. Replies
 * arrive at httpCallback, which parses the page, replaces or appends rows in dataList, switches
 * between the list and the empty view, and resets the pull indicator on every path. emptyView must
 * be set before the first reply arrives, because the success paths use it. pageIndex and
 * isLoadMore are shared: the pull handlers move the page forward, and the callback moves it back
 * when a load-more page is empty, rejected or failed.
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
import com.bradavan.Appeal.model.bean.net.AdFeeRecodeBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AdFeeRecordAdapter;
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
 * Description:广告费记录列表相关的Presenter
 */

public class AdFeeRecordPresenter2 extends BaseViewPresenter {

    /**
     * Page number sent to the server, starting at 1. Pull-down resets it to 1 and pull-up
     * increments it before requesting; failed or rejected load-more replies decrement it so that a
     * retry asks for the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private PullToRefreshListView listView;
    private AdFeeRecordAdapter adapter;
    /**
     * Backing list shared with the adapter. Pages are cleared or appended in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<AdFeeRecodeBean.AdFeeListBean> dataList;
    /**
     * True while the pending request came from a pull-up. The callback uses it to choose between
     * appending and replacing rows, and to decide whether to roll pageIndex back.
     */
    private boolean isLoadMore;
    private int userId;
    private LinearLayout emptyView;
    private Activity hostActivity;

    public AdFeeRecordPresenter2(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
    }

    /**
     * 绑定列表视图
     */
    public void bindListView(PullToRefreshListView listView) {
        this.listView = listView;
        // The list is created only on the first bind, so binding again keeps the loaded rows. The
        // first request then uses whatever pageIndex and isLoadMore currently hold.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        requestData();
    }

    /**
     * 请求记录列表
     */
    private void requestData() {

        // The request is built inside the user callback, so the userId parameter comes from the
        // looked-up user. The fail branch returns true and sends nothing.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                userId = bean.getId();

                HashMap<String, String> params = new HashMap<>();
                // Each value is wrapped in literal double quotes, so page 2 goes out as "2" with
                // the quote characters included. type is fixed at 0.
                params.put("userId", "\"" + userId + "\"");
                params.put("pageIndex", "\"" + pageIndex + "\"");
                params.put("pageSize", "\"" + pageSize + "\"");
                params.put("type", "\"" + 0 + "\"");//请求参数
                // Request code 1 is the only code the callback's list branch handles.
                model.request("adFeeService.getAdFee", params, httpCallback, 1);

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
                    AdFeeRecodeBean records = new Gson().fromJson(json.getData().toString(), AdFeeRecodeBean.class);

                    List<AdFeeRecodeBean.AdFeeListBean> newDatas = records.getAdFeeList();
                    // An empty page completes the refresh; during load-more it keeps the loaded rows,
                    // otherwise it shows the empty view.
                    if (newDatas.size() <= 0) {//如果服务器返回没有数据
                        // Undoing the increment means the next pull-up asks for the same page
                        // number again instead of skipping past it.
                        if (isLoadMore) pageIndex--;
                        listView.onRefreshComplete();
                        if (isLoadMore) {
                            DisplayUtil.showToast("无最新数据");
                            return;
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        return;
                    } else {
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    // A refresh with rows already loaded discards them before adding the new page
                    // 1. The total check below runs only for load-more pages and for a first load
                    // into an empty list.
                    if (!isLoadMore && dataList.size() > 0) {
                        dataList.clear();
                    } else {
                        // Skips the page if it would pass the server total, e.g. 40 + 20 > 50;
                        // a rejected load-more page rolls pageIndex back.
                        boolean b = newDatas.size() + dataList.size() > records.getTotal();
                        if (b) {
                            if (isLoadMore) pageIndex--;
                            listView.onRefreshComplete();
                            DisplayUtil.showToast("无最新数据");
                            return;
                        }
                    }
                    // Adding into the same list the adapter holds is what lets
                    // notifyDataSetChanged show the new rows.
                    dataList.addAll(newDatas);

                    // The adapter is created on the first non-empty page, so until then the list
                    // view has no adapter.
                    if (adapter == null) {
                        adapter = new AdFeeRecordAdapter(hostActivity, dataList);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A failure reported by the server rolls back a load-more page, just as a
                // transport error does, then shows the server's description.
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
                // page turns out empty, rejected or failed.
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
