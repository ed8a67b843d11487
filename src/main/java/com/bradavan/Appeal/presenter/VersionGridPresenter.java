/*
 * Sets up a grid that refreshes only by pulling up from the end. The pull sends a version lookup
 * for "android", and the response only ends the loading animation. bindGridView must be called
 * first: it creates an empty adapter, stores the grid and then installs the refresh listener.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.widget.GridView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.ProductListAdapter2;
import com.bradavan.Development.util.DialogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.HashMap;

public class VersionGridPresenter extends BaseViewPresenter {
    PullToRefreshGridView gridView;
    private Activity hostActivity;

    public VersionGridPresenter(HttpView v, Activity a) {
        super(v, a);
        hostActivity = a;
    }

    public void bindGridView(PullToRefreshGridView gridViaw) {
        // The adapter is built with null data, so the grid starts empty.
        ProductListAdapter2 adapter = new ProductListAdapter2(hostActivity,null);
        gridView = gridViaw;
        gridView.setAdapter(adapter);
        setupRefresh();
    }
    public void setupRefresh() {
        // PULL_FROM_END disables the header, so only the footer labels are set and the pull-down
        // callback stays empty.
        gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        gridView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        gridView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        gridView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                //加載更多
                HashMap<String, String> versionParams = new HashMap<>();
                // The type name is sent wrapped in double quotes, as "android" with its quotes.
                versionParams.put("typeName", "\"" + "android" + "\"");
                model.requestJson("platformVersionService.getVersion", versionParams,httpCallback, 10116);
            }

        });
    }

    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int i, Message msg) {

            // The response body is not read. Both success and error end the refresh, so the footer
            // does not stay in its loading state.
            gridView.onRefreshComplete();
        }

        @Override
        public void onHttpError(int i, String s) {
            DialogUtils.showDialogOfPrompt(activity, s);

            gridView.onRefreshComplete();
        }
    };

}
