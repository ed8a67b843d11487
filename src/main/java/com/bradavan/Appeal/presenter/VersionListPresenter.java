/*
 * Sets up a pull-to-refresh grid that only loads from the bottom. Each pull up sends a version
 * lookup with the type name android. The shared callback ends the refresh indicator on both
 * success and error, and shows the error text on error. bindListView must be called first, since
 * the listener and the callback both use listView.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.widget.GridView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.ProductListAdapter2;
import com.bradavan.Development.util.DialogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.HashMap;

public class VersionListPresenter extends BaseViewPresenter {

    private Activity activity;
    PullToRefreshGridView listView;

    public VersionListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.activity = activity;
    }

    public void bindListView(PullToRefreshGridView listView) {
        // The adapter starts with null data; the success handler only ends the refresh.
        ProductListAdapter2 adaper  = new ProductListAdapter2(activity, null);
        this.listView = listView;
        listView.setAdapter(adaper);
        // Runs after the field is set, because initRefresh configures listView through the field.
        initRefresh();
    }

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            // Called on both paths so the loading footer does not stay visible.
            listView.onRefreshComplete();
        }

        @Override
        public void onHttpError(int requestCode, String errString) {
            DialogUtils.showDialogOfPrompt(activity,errString);
            listView.onRefreshComplete();

        }
    };

    public void initRefresh() {

        // Only pulling from the end starts a load; the pull-down handler is empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The (false, true) proxy targets only the end loading layout, so these labels apply to
        // the pull-up footer.
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel(
                "正在加载");// 刷新时
        listView.getLoadingLayoutProxy(false, true).setPullLabel(
                "上拉加载更多");// 下来达到一定距离时，显示的提示
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(
                "释放开始加载");// 释放刷新时
        listView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                    // 下拉加载，不使用
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<GridView> refreshView) {
                    }

                    // 上拉加载（分页）
                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<GridView> refreshView) {
                        HashMap<String, String> map = new HashMap<>();

                        // The value is sent wrapped in literal double quotes; request code 10116
                        // goes to the callback, which ignores it.
                        map.put("typeName",  "\"android\"");
                        model.sendJsonAction("platformVersionService.getVersion",map, httpCallback, 10116);
                    }
                });
    }

}
