/*
 * Loads one tag's goods page by page into a pull-up grid and opens a product's detail page when a
 * cell is tapped. initGridView must be called first: it stores the grid, sets up pull-from-end
 * loading, registers the item click, creates goodsList and sends the request for page 1. Each
 * pull-up raises pageIndex and calls requestGoodsList again. httpCallback appends each non-empty
 * page to goodsList, and turns pulling off once a page comes back empty. A failed request steps
 * pageIndex back, so the next pull asks for the same page again.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ProduteListBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.adapter.ProductListAdapter2;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsByTagPresenter extends BaseViewPresenter {
    int pageIndex = 1;
    private Activity hostActivity;
    PullToRefreshGridView gridView;
    List<ProduteListBean.ListBean> goodsList;
    ProductListAdapter2 goodsAdapter;
    private ProduteListBean responseBean;

    public GoodsByTagPresenter(HttpView activity, Activity hostActivity) {
        super(activity, hostActivity);
        this.hostActivity = hostActivity;
        // requestGoodsList sends through model, so model has to be set here before initGridView
        // runs.
        model = new HttpClient(hostActivity);
    }

    public void initGridView(PullToRefreshGridView gridView){
        this.gridView = gridView;
        setupPullToRefresh();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(hostActivity,ProductDetailActivity.class);
                // position indexes goodsList directly, because the adapter is built over that same
                // list.
                intent.putExtra("productId",goodsList.get(position).getId()+"");
                intent.putExtra("tagId",hostActivity.getIntent().getStringExtra("tagId"));
                hostActivity.startActivity(intent);
            }
        });
        // The list is created before the first request, so the first success callback has a list
        // to append to.
        goodsList = new ArrayList<>();
        requestGoodsList();
    }
    private void requestGoodsList() {
        HashMap<String ,String > map =new HashMap<>();
        // Appending "" turns a missing tagId extra into the string "null" rather than a null map
        // value.
        map.put("tagId",hostActivity.getIntent().getStringExtra("tagId")+"");
        map.put("pageIndex",pageIndex+"");
        // Pages are fixed at 10 items and pageIndex counts from 1.
        map.put("pageSize","10");
        model.sendJsonAction("goodsManageService.getGoodsListByTag",map,httpCallback,1);
    }
    public void setupPullToRefresh() {
        // Only pull-from-end is enabled, so onPullDownToRefresh is never reached and is left
        // empty.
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
                pageIndex++;
                requestGoodsList();
            }
        });
    }
    BaseHttpRequest.HttpCallback httpCallback =new BaseHttpRequest.HttpCallback() {

        @Override
        public void onHttpSuccess(int code, Message msg) {
            gridView.onRefreshComplete();
            NetBeanJson response = (NetBeanJson) msg.obj;
            responseBean = new Gson().fromJson(response.getData().toString(),
                    ProduteListBean.class);
            List<ProduteListBean.ListBean> list = responseBean.getList();
            // A missing or empty list means there are no more pages. For example, if page 3
            // returns 0 rows, pageIndex stays at 3, pulling is disabled and a toast is shown.
            if (list != null && list.size() > 0) {
                goodsList.addAll(responseBean.getList());
                // The adapter is created on the first non-empty page over goodsList itself, so
                // later pages only need notifyDataSetChanged.
                if (goodsAdapter == null) {
                    goodsAdapter = new ProductListAdapter2(hostActivity, goodsList);
                    gridView.setAdapter(goodsAdapter);
                } else {
                    goodsAdapter.notifyDataSetChanged();
                }
            } else {
                gridView.setMode(PullToRefreshBase.Mode.DISABLED);
                ToastUtils.showToast("已无更多数据");
            }
        }

        @Override
        public void onHttpError(int code, String msg) {
            DialogUtils.showDialogOfPrompt(activity, msg);
            // This undoes the increment from the pull-up: a failed page 3 sets pageIndex back to
            // 2, so the next pull asks for 3 again. Page 1 never drops below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            gridView.onRefreshComplete();
        }
    };
}
