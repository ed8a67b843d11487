/*
 * Drives a paged record list behind a pull-to-refresh view. initList binds the list and starts a
 * load, and setupRefresh makes pull-down reload from page 1 and pull-up fetch the next page. Each
 * load first resolves the current user, then posts a zhaoBiDetailService.getZhaoBiDetail request
 * with optType 0. The shared callback parses the reply, replaces or appends rows in records,
 * switches between emptyView and the list, and ends the refresh indicator on every path. pageIndex
 * and loadingMore carry state from the listener to the callback, and pageIndex is stepped back
 * whenever a pull-up yields nothing usable.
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

public class CoinDetailPagePresenter extends BaseViewPresenter {

    /**
     * Copy of the inherited model taken in the constructor; every page request goes through it.
     */
    private HttpClient dataModel;
    /**
     * One-based page number for the next request; reset to 1 on pull-down and moved forward on
     * pull-up.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private PullToRefreshListView recordList;
    /**
     * recordAdapter is built over this same instance, so the callback changes it in place with
     * clear and addAll and then notifies the adapter.
     */
    private List<ZhaobiRecode1Bean.ZhaobiListBean> records;
    private ZhaobiRecordAdapter recordAdapter;
    /**
     * The callback uses this without a null check on every successful reply, so setEmptyView must
     * run before the first reply arrives.
     */
    private LinearLayout emptyView;

    public CoinDetailPagePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        hostActivity = activity;
        dataModel = model;
    }

    /**
     * Repeat calls keep the existing list and adapter, but each call sends another request for the
     * current pageIndex.
     */
    public void initList(PullToRefreshListView listView) {
        recordList = listView;
        if (records == null) {
            records = new ArrayList<ZhaobiRecode1Bean.ZhaobiListBean>();
        }
        if (recordAdapter == null) {
            recordAdapter = new ZhaobiRecordAdapter(hostActivity, records);
            listView.setAdapter(recordAdapter);
        }
        loadPage();
    }

    private int userId;
    private Activity hostActivity;

    /**
     * No request goes out until UserUtils supplies the user, and pageIndex and pageSize are read
     * when that callback runs, not when loadPage is called.
     */
    private void loadPage() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                userId = userBean.getId();
                HashMap<String, String> params = new HashMap<String, String>();
                // Each value is wrapped in literal quote characters, so user id 15 is sent as "15"
                // with the quotes included.
                params.put("userId", "\"" + userId + "\"");
                params.put("pageIndex", "\"" + pageIndex + "\"");
                params.put("pageSize", "\"" + pageSize + "\"");
                params.put("optType", "\"0\"");
                dataModel.sendJsonAction("zhaoBiDetailService.getZhaoBiDetail", params, callback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // This branch sends nothing, so the list stays as it was and its refresh indicator
                // is not ended here.
                return true;
            }
        });


    }


    /**
     * Serves first loads, pull-down refreshes and pull-up loads alike; loadingMore tells it which
     * kind of load the reply belongs to.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {

        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson netBean = (NetBeanJson) (msg.obj);
            if (netBean.isIsSuccess()) {
                ZhaobiRecode1Bean bean = new Gson()
                        .fromJson(netBean.getData().toString(), ZhaobiRecode1Bean.class);
                List<ZhaobiRecode1Bean.ZhaobiListBean> zhaobiList = bean.getZhaobiList();
                // Moves a pull-up back to the last page that had rows, e.g. pageIndex 3 returning
                // nothing drops to 2, so the next pull-up asks for page 3 again.
                if (loadingMore && zhaobiList.size() <= 0) {
                    pageIndex--;
                }


                // With no rows to show the empty layout replaces the list and the refresh indicator
                // is stopped.
                if (zhaobiList.size() <= 0 && (!loadingMore || records.size() <= 0)) {
                    emptyView.setVisibility(View.VISIBLE);
                    recordList.setVisibility(View.GONE);
                    recordList.onRefreshComplete();
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                    recordList.setVisibility(View.VISIBLE);
                    // A pull-down reply replaces the rows already held instead of adding to them.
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
                    recordAdapter.notifyDataSetChanged();
                }
            } else {
                // A failed reply also rolls back a pull-up, so the same page is requested next
                // time.
                if (loadingMore) {
                    pageIndex--;
                }
                DialogUtils.showDialogOfPrompt(hostActivity, netBean.getDescription());
            }
            recordList.onRefreshComplete();
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            // Transport errors get the same rollback and prompt as a failed reply.
            if (loadingMore) {
                pageIndex--;
            }
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
            recordList.onRefreshComplete();
        }
    };

    /**
     * Builds a one-button titled dialog on the given activity showing the message.
     */
    public void showAlert(Activity context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("确定", null);
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.show();
    }

    /**
     * Set by the refresh listener just before each load and read by the callback. The load started
     * from initList sees whatever the last pull left here, or false if there was none.
     */
    private boolean loadingMore = false;

    /**
     * Enables both pull directions; the two label proxies set the header strings for the top and
     * bottom loaders separately.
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

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing loadingMore makes the callback replace the held rows rather than append
                // to them.
                loadingMore = false;
                pageIndex = 1;
                loadPage();
            }

            // 上拉加载更多
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Marks the coming reply as an append, so the callback keeps the existing rows.
                loadingMore = true;
                // Page advances before loading; it is rolled back if the page is empty, discarded or
                // fails.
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
        // After the base cleanup the callback field is nulled, so any load started later passes a
        // null callback.
        super.release();
        if (callback != null) {
            callback = null;
        }
    }
}
