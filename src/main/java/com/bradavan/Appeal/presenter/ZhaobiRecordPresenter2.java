/*
 * Loads the user's records page by page into a pull-to-refresh list. setupListView creates the
 * backing list and the adapter and requests the first page; setupPullToRefresh turns pulls into
 * page-1 refreshes or next-page requests. Both go through requestRecords, which looks up the user
 * first and replies into the shared callback. The callback and the pull listeners share pageIndex
 * and loadingMore, and the page is rolled back when a load-more request yields nothing or fails.
 * setEmptyView must be called before the first successful reply, because that reply sets
 * emptyView.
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

/**
 * 找笔记录列表
 */

public class ZhaobiRecordPresenter2 extends BaseViewPresenter {
    private final Activity activity;
    /**
     * 1-based page number. Pull-up adds 1 before the request, and an empty page, an over-total
     * page, a failed reply or an error takes it back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean loadingMore;
    private int userId;
    private HttpClient requester;
    private PullToRefreshListView listView;
    private ZhaobiRecordAdapter adapter;
    private List<ZhaobiRecode1Bean.ZhaobiListBean> zhaobiList;
    private LinearLayout emptyView;

    public ZhaobiRecordPresenter2(HttpView view, Activity activity) {
        super(view, activity);
        this.activity = activity;
        // requester is the model field inherited from BaseViewPresenter, held under its HttpClient
        // type.
        this.requester = this.model;
    }

    /**
     * Shared by every records request. The request tag is passed back as reqType, and only tag 0 is
     * handled here.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson json = (NetBeanJson) msg.obj;
            if (json.isIsSuccess()) {
                Gson gson = new Gson();
                ZhaobiRecode1Bean recodeBean = gson.fromJson(json.getData().toString(), ZhaobiRecode1Bean.class);
                List<ZhaobiRecode1Bean.ZhaobiListBean> zhaobiListBeen = recodeBean.getZhaobiList();
                // An empty page stops the spinner and leaves already loaded rows in the list. The
                // empty view shows only when no rows are loaded.
                if (zhaobiListBeen.size() <= 0) {
                    emptyView.setVisibility(zhaobiList.isEmpty() ? View.VISIBLE : View.GONE);
                    if (loadingMore) {
                        pageIndex--;
                    }
                    listView.onRefreshComplete();
                    return;
                }
                emptyView.setVisibility(View.GONE);
                if (reqType == 0) {
                    // A refresh with rows present replaces them. Otherwise the page must fit the
                    // server total: with 40 rows held, a total of 45 and page 3 returning 20, 60 >
                    // 45, so pageIndex goes back to 2, a toast shows and nothing is added.
                    if (!loadingMore && zhaobiList.size() > 0) {
                        //刷新
                        zhaobiList.clear();
                    } else if (zhaobiListBeen.size() + zhaobiList.size() > recodeBean.getTotal()) {
                        if (loadingMore) {
                            pageIndex--;
                        }
                        listView.onRefreshComplete();
                        DisplayUtil.showToast("无最新数据");
                        return;
                    }
                    zhaobiList.addAll(zhaobiListBeen);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A failed reply undoes a load-more increment so that the same page is asked for
                // again next time.
                if (loadingMore) {
                    pageIndex--;
                }
                showPromptDialog(activity, json.getDescription());
            }
            listView.onRefreshComplete();
        }

        @Override
        public void onHttpError(int reqType, String msg) {
            if (loadingMore) {
                pageIndex--;
            }
            DialogUtils.showDialogOfPrompt(activity, msg);
            listView.onRefreshComplete();
        }
    };

    /**
     * Creates the list and the adapter only once, so calling again keeps loaded rows, then
     * requests the current pageIndex.
     */
    public void setupListView(PullToRefreshListView listView) {
        this.listView = listView;
        if (zhaobiList == null) {
            zhaobiList = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new ZhaobiRecordAdapter(activity, zhaobiList);
            listView.setAdapter(adapter);
        }
        requestRecords();
    }

    private void requestRecords() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean bean) {
                userId = bean.getId();
                HashMap<String, String> kv = new HashMap<>();
                // Every value is wrapped in double quotes before sending, so a userId of 7 is sent
                // as "7" with the quote characters included.
                kv.put("userId", "\"" + userId + "\"");
                kv.put("pageIndex", "\"" +pageIndex + "\"");
                kv.put("pageSize", "\"" + pageSize + "\"");
                kv.put("optType", "\"1\"");
                BaseHttpRequest.HttpCallback httpCallback = callback;
                requester.sendJsonAction("zhaoBiDetailService.getZhaoBiDetail", kv, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    public void showPromptDialog(Activity activity, String errorMsg) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(errorMsg)
                .setTitle("提示")
                .show();
    }

    public void setupPullToRefresh(PullToRefreshListView listView) {

        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新
                loadingMore = false;
                pageIndex = 1;
                requestRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadingMore = true;
                //加载更多
                pageIndex++;
                requestRecords();
            }
        });
    }

    public void setEmptyView(LinearLayout emptyView) {
        this.emptyView=emptyView;
    }

    @Override
    public void release() {
        // Once the callback is nulled, a later requestRecords would pass null as its callback.
        super.release();
        if(callback != null) {
            callback = null;
        }
    }
}
