/*
 * Pages through records of optType 4 in a pull-to-refresh list. initList starts page 1,
 * setupRefresh maps pull-down to a reload from page 1 and pull-up to the next page, and each load
 * resolves the user before posting zhaoBiDetailService.getZhaoBiDetail. The callback replaces or
 * appends rows in records and toggles emptyView against the list. It creates the adapter lazily on
 * the first reply that keeps rows, and ends the refresh indicator on every path. pageIndex is
 * rolled back whenever a pull-up brings nothing usable, so the same page is asked for again.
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
import com.bradavan.Appeal.model.http.HttpClient;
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

public class CoinRecordPagePresenter extends BaseViewPresenter {

    /**
     * Taken from the inherited model in the constructor; all page requests use it.
     */
    private HttpClient dataModel;
    /**
     * One-based page sent with the next request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private PullToRefreshListView recordList;
    /**
     * The adapter is created over this same instance, so later replies change it in place and only
     * notify the adapter.
     */
    private List<ZhaobiRecode1Bean.ZhaobiListBean> records;
    private ZhaobiRecordAdapter recordAdapter;
    /**
     * False until the first pull, so the load started by initList is treated as a fresh load.
     */
    private boolean loadingMore;
    private LinearLayout emptyView;

    public CoinRecordPagePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity = activity;
        dataModel = model;
    }

    /**
     * No adapter is attached here; the list has none until the first reply that keeps rows.
     */
    public void initList(PullToRefreshListView listView) {
        recordList = listView;
        if (records == null) {
            records = new ArrayList<ZhaobiRecode1Bean.ZhaobiListBean>();
        }
        loadPage();
    }

    private int userId;
    private Activity hostActivity;

    /**
     * pageIndex is read only once the user lookup succeeds, so it reflects any pull that happened
     * in between.
     */
    private void loadPage() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                userId = userBean.getId();
                HashMap<String, String> params = new HashMap<String, String>();
                // Values are sent inside literal quote characters, e.g. page 2 goes out as "2"
                // with the quotes.
                params.put("userId", "\"" + userId + "\"");
                params.put("pageIndex", "\"" + pageIndex + "\"");
                params.put("pageSize", "\"" + pageSize + "\"");
                params.put("optType", "\"4\"");
                dataModel.sendJsonAction("zhaoBiDetailService.getZhaoBiDetail", params, callback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // Nothing is sent here, and the refresh indicator is left as it is.
                return true;
            }
        });

    }


    /**
     * Handles replies for initial, pull-down and pull-up loads; loadingMore decides between
     * replacing and appending.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {

        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson netBean = (NetBeanJson) (msg.obj);
            if (netBean.isIsSuccess()) {
                ZhaobiRecode1Bean bean = new Gson()
                        .fromJson(netBean.getData().toString(), ZhaobiRecode1Bean.class);
                List<ZhaobiRecode1Bean.ZhaobiListBean> zhaobiList = bean.getZhaobiList();
                // An empty pull-up steps back one page, e.g. from 4 to 3, so the next pull-up
                // retries page 4.
                if (loadingMore && zhaobiList.size() <= 0) {
                    pageIndex--;
                }
                // An empty page hides the list and shows emptyView, except on load-more after rows
                // were loaded; setEmptyView must have been called first.
                if (zhaobiList.size() <= 0 && !(loadingMore && records.size() > 0)) {
                    emptyView.setVisibility(View.VISIBLE);
                    recordList.setVisibility(View.GONE);
                    recordList.onRefreshComplete();
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                    recordList.setVisibility(View.VISIBLE);
                    // A pull-down reply clears the held rows before the new page is added.
                    if (!loadingMore && records.size() > 0) {
                        records.clear();
                    } else if (zhaobiList.size() + records.size() > bean.getTotal()) {
                        if (loadingMore) {
                            pageIndex--;
                        }
                        DisplayUtil.showToast("无最新数据");
                        recordList.onRefreshComplete();
                        return;
                    }
                    records.addAll(zhaobiList);
                    // The first reply that keeps rows builds the adapter and attaches it; later
                    // ones only notify it.
                    if (recordAdapter == null) {
                        recordAdapter = new ZhaobiRecordAdapter(hostActivity, records);
                        recordList.setAdapter(recordAdapter);
                    } else {
                        recordAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Server-side failure rolls back a pull-up so the same page is asked for again.
                if (loadingMore) {
                    pageIndex--;
                }
                DialogUtils.showDialogOfPrompt(hostActivity, netBean.getDescription());
            }
            recordList.onRefreshComplete();
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            // Network errors roll back the same way and show the error in a prompt dialog.
            if (loadingMore) {
                pageIndex--;
            }
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
            recordList.onRefreshComplete();
        }
    };

    /**
     * Shows the message in a titled dialog with a single confirm button.
     */
    public void showAlert(Activity context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("确定", null);
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.show();
    }

    /**
     * Both pull directions are enabled, each with its own set of header labels.
     */
    public void setupRefresh(PullToRefreshListView listView) {//上下拉刷新列表
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");// 刚下拉时，显示的提示
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");// 下拉到一定距离时，显示的提示

        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");// 刚上拉时，显示的提示
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");// 上拉到一定距离时，显示的提示


        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // 下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // A pull-down restarts from page 1 and replaces the held rows.
                loadingMore = false;
                pageIndex = 1;
                loadPage();
            }

            // 上拉加载更多
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Marks the reply as an append before moving to the next page.
                loadingMore = true;
                pageIndex++;
                loadPage();
            }
        });

    }

    public void setEmptyView(LinearLayout linearLayout) {
        emptyView = linearLayout;
    }

    @Override
    public void release() {
        // Nulls the callback after the base cleanup, so later loads pass a null callback.
        super.release();
        if (callback != null) {
            callback = null;
        }
    }
}
