/*
 * Drives a paged product list with five tabs. bindViews stores the tab labels, indicators, list
 * and empty view, registers this presenter as the tab click listener, and sets up pull-up paging.
 * selectTab recolours the tabs, picks queryType and restarts paging, then loadProducts resolves
 * the current user and posts goodsManageService.goodsList. The response reaches httpCallback,
 * which clears the shared products list on page 1, appends the new items, and attaches or
 * refreshes the adapter of the active tab. bindViews must run before selectTab, resetAndReload or
 * any pull, since all of them use the view fields it sets.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ProduteListBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.LatestRequestGate;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.adapter.ProductManageAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品管理列表 业务逻辑对象
 */
public class ProductListPresenter extends BaseViewPresenter implements View.OnClickListener {

    /**
     * Tab labels and their indicators, in one pair per tab. selectTab sets the chosen pair to the
     * theme green and the other four to black text on a white indicator.
     */
    TextView tab1Text;

    View tab1Indicator;

    TextView tab2Text;

    View tab2Indicator;

    TextView tab3Text;

    View tab3Indicator;

    TextView tab4Text;

    View tab4Indicator;

    TextView tab5Text;

    View tab5Indicator;

    PullToRefreshListView listView;

    /**
     * There is one adapter per tab, and each is created on the first non-empty response for its
     * tab. All five are built over the same products list.
     */
    ProductManageAdapter tab1Adapter;

    ProductManageAdapter tab2Adapter;

    ProductManageAdapter tab3Adapter;

    ProductManageAdapter tab4Adapter;

    ProductManageAdapter tab5Adapter;

    /**
     * The single backing list behind every tab adapter. Each page-1 response clears it, and later
     * pages append to it.
     */
    List<ProduteListBean.ListBean> products;

    /**
     * Becomes visible only when page 1 comes back with no items, and every successful response
     * hides it first.
     */
    LinearLayout emptyView;

    /**
     * The filter value sent as "queryType". selectTab sets it to 1, 0, 2, 3 and 4 for tabs 1 to 5
     * in that order.
     */
    private int queryType = 1;

    /**
     * A 1-based page number. When it is 1, the response replaces the list; when it is above 1, the
     * response is appended.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * The active tab, from 1 to 5. httpCallback uses it to decide which adapter a response is
     * bound to.
     */
    private int tabType = 1;
    /**
     * Each load passes httpCallback through this gate and sends the handle returned by next(), not
     * httpCallback itself.
     */
    private final LatestRequestGate latestRequest = new LatestRequestGate();



    private Activity hostActivity;

    public ProductListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity = activity;
    }

    /**
     * This is the setup step that every other method relies on. The tab labels get this presenter
     * as their click listener, so onClick routes them by view id.
     */
    public void bindViews(TextView tab1Text,
                          View tab1Indicator,
                          TextView tab2Text,
                          View tab2Indicator,
                          TextView tab3Text,
                          View tab3Indicator,
                          TextView tab4Text,
                          View tab4Indicator,
                          TextView tab5Text,
                          View tab5Indicator,
                          PullToRefreshListView listView,
                          LinearLayout emptyView) {
        this.tab1Text = tab1Text;
        this.tab1Indicator = tab1Indicator;
        this.tab2Text = tab2Text;
        this.tab2Indicator = tab2Indicator;
        this.tab3Text = tab3Text;
        this.tab3Indicator = tab3Indicator;
        this.tab4Text = tab4Text;
        this.tab4Indicator = tab4Indicator;
        this.tab5Text = tab5Text;
        this.tab5Indicator = tab5Indicator;
        this.listView = listView;
        this.emptyView = emptyView;
        tab1Text.setOnClickListener(this);
        tab2Text.setOnClickListener(this);
        tab3Text.setOnClickListener(this);
        tab4Text.setOnClickListener(this);
        tab5Text.setOnClickListener(this);

        // The list is created here, so it exists before the first response or item click.
        products = new ArrayList<>();
        // This call reads this.listView, so it has to come after the field assignments above.
        setupPullToRefresh();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(hostActivity, ProductDetailActivity.class);
                // 列表带有头部，position 需减 1
                intent.putExtra("productId", products.get(position - 1).getId() + "");
                Utils.startActivity(activity, intent);
            }
        });
    }

    /**
     * Builds the query only inside the user callback, so queryType and pageIndex are read when the
     * user is resolved, not when this method is called.
     */
    private void loadProducts() {
        // A fresh reply handle is taken for every load, before the user lookup starts.
        final HttpCallback reply = latestRequest.next(httpCallback);

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {
                HashMap params = new HashMap<>();
                // The user id is wrapped in quotes while the other values are not. For example, id
                // 42 becomes "\"42\"" and page 2 becomes "2".
                params.put("userId", "\"" + user.getUserId() + "\"");
                params.put("queryType", queryType + "");
                params.put("pageIndex", pageIndex + "");
                params.put("pageSize", pageSize + "");
                // This passes request code 1, which httpCallback does not read.
                model.request("goodsManageService.goodsList", params, reply, 1);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 选择tab
     */
    public void selectTab(int type) {
        // pageIndex is reset before the switch, so the load that follows replaces the list. A type
        // outside 1 to 5 only resets pageIndex and loads nothing.
        pageIndex = 1;
        switch (type) {
            case 1:
                tab1Text.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab1Indicator.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);
                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);
                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);
                tab5Text.setTextColor(Color.BLACK);
                tab5Indicator.setBackgroundColor(Color.WHITE);
                tabType = 1;
                queryType = 1;
                loadProducts();
                break;
            case 2:

                tab2Text.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab2Indicator.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);
                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);
                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);
                tab5Text.setTextColor(Color.BLACK);
                tab5Indicator.setBackgroundColor(Color.WHITE);
                tabType = 2;
                // tabType and queryType differ from tab 2 onward. Tab 2 sends 0 and tab 3 sends 2,
                // while tabType follows the tab number.
                queryType = 0;
                loadProducts();
                break;
            case 3:

                tab3Text.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab3Indicator.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);
                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);
                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);
                tab5Text.setTextColor(Color.BLACK);
                tab5Indicator.setBackgroundColor(Color.WHITE);
                tabType = 3;
                queryType = 2;
                loadProducts();
                break;
            case 4:
                tab4Text.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab4Indicator.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);
                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);
                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);
                tab5Text.setTextColor(Color.BLACK);
                tab5Indicator.setBackgroundColor(Color.WHITE);
                tabType = 4;
                queryType = 3;
                loadProducts();
                break;
            case 5:
                tab5Text.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab5Indicator.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);
                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);
                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);
                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);
                tabType = 5;
                queryType = 4;
                loadProducts();
                break;
        }
    }

    /**
     * 刷新当前页面
     */
    public void resetAndReload() {

        // Keeps the current tab and queryType, and only restarts paging from page 1.
        pageIndex = 1;
        loadProducts();
    }

    /**
     * 设置上拉加载
     */
    public void setupPullToRefresh() {
        // 只允许上拉加载
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        // 设置上拉下拉时显示的文字
        ILoadingLayout startLabels = listView
                .getLoadingLayoutProxy(true, false);
        // These header labels belong to the pull-from-start direction, which PULL_FROM_END leaves
        // unused.
        startLabels.setRefreshingLabel("正在刷新");
        startLabels.setPullLabel("下拉以刷新");
        startLabels.setReleaseLabel("释放开始刷新");
        ILoadingLayout endLabels = listView
                .getLoadingLayoutProxy(false, true);
        // These footer labels are the ones shown during pull-up paging.
        endLabels.setRefreshingLabel("正在加载");
        endLabels.setPullLabel("上拉加载更多");
        endLabels.setReleaseLabel("释放开始加载");

        listView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 下拉直接关闭
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // pageIndex is advanced before the request and is not rolled back on an
                        // empty page, so the next pull asks for the page after it. A failed
                        // request steps it back in onHttpError.
                        pageIndex++;
                        loadProducts();
                    }
                });
    }

    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            // Hides the empty view on every success. The branch below shows it again only when
            // page 1 has no items.
            emptyView.setVisibility(View.GONE);
            // Ends the pull-up spinner before parsing the response, so it stops even if no items
            // arrive.
            listView.onRefreshComplete();
            NetBeanJson netBean = (NetBeanJson) msg.obj;
            // The data payload is turned back into a string and parsed with Gson into
            // ProduteListBean.
            ProduteListBean goodList = new Gson().fromJson(netBean.getData().toString(), ProduteListBean.class);

            // All five adapters wrap the same list, so whichever one is attached is notified after
            // the clear and redraws empty before the new items arrive.
            if (pageIndex == 1) {
                products.clear();
                if (tab1Adapter != null)
                    tab1Adapter.notifyDataSetChanged();
                if (tab2Adapter != null)
                    tab2Adapter.notifyDataSetChanged();
                if (tab3Adapter != null)
                    tab3Adapter.notifyDataSetChanged();
                if (tab4Adapter != null)
                    tab4Adapter.notifyDataSetChanged();
                if (tab5Adapter != null)
                    tab5Adapter.notifyDataSetChanged();
            }

            List<ProduteListBean.ListBean> list = goodList.getList();
            // A null list and an empty list are both treated as having no data.
            if (list != null && list.size() > 0) {
                products.addAll(goodList.getList());

                // Creates the active tab's adapter only once, passing the current tabType. Later
                // responses for that tab reuse it over the same products list.
                if (tabType == 1) {
                    if (tab1Adapter == null)
                        tab1Adapter = new ProductManageAdapter(hostActivity, products, tabType,
                                new ProductManageAdapter.RefreshCallback() {
                                    @Override
                                    public void refresh() {
                                        // Reloads the current tab from page 1 through the
                                        // presenter.
                                        resetAndReload();
                                    }
                                });
                } else if (tabType == 2) {
                    if (tab2Adapter == null)
                        tab2Adapter = new ProductManageAdapter(hostActivity, products, tabType,
                                new ProductManageAdapter.RefreshCallback() {
                                    @Override
                                    public void refresh() {
                                        resetAndReload();
                                    }
                                });
                } else if (tabType == 3) {
                    if (tab3Adapter == null)
                        tab3Adapter = new ProductManageAdapter(hostActivity, products, tabType,
                                new ProductManageAdapter.RefreshCallback() {
                                    @Override
                                    public void refresh() {
                                        resetAndReload();
                                    }
                                });
                } else if (tabType == 4) {
                    if (tab4Adapter == null)
                        tab4Adapter = new ProductManageAdapter(hostActivity, products, tabType,
                                new ProductManageAdapter.RefreshCallback() {
                                    @Override
                                    public void refresh() {
                                        resetAndReload();
                                    }
                                });
                } else if (tabType == 5) {
                    if (tab5Adapter == null)
                        tab5Adapter = new ProductManageAdapter(hostActivity, products, tabType,
                                new ProductManageAdapter.RefreshCallback() {
                                    @Override
                                    public void refresh() {
                                        resetAndReload();
                                    }
                                });
                }

                // On page 1 the active tab's adapter is set on the list view, replacing whichever
                // adapter an earlier tab left there. For example, after switching to tab 3 the
                // first response attaches tab3Adapter, and the next pull (page 2) only notifies
                // it.
                if (pageIndex == 1) {
                    if (tabType == 1) {
                        listView.setAdapter(tab1Adapter);
                    } else if (tabType == 2) {
                        listView.setAdapter(tab2Adapter);
                    } else if (tabType == 3) {
                        listView.setAdapter(tab3Adapter);
                    } else if (tabType == 4) {
                        listView.setAdapter(tab4Adapter);
                    } else if (tabType == 5) {
                        listView.setAdapter(tab5Adapter);
                    }
                } else if (pageIndex > 1) {
                    if (tabType == 1) {
                        tab1Adapter.notifyDataSetChanged();
                    } else if (tabType == 2) {
                        tab2Adapter.notifyDataSetChanged();
                    } else if (tabType == 3) {
                        tab3Adapter.notifyDataSetChanged();
                    } else if (tabType == 4) {
                        tab4Adapter.notifyDataSetChanged();
                    } else if (tabType == 5) {
                        tab5Adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // An empty page 1 shows the empty view. An empty later page only shows a toast,
                // and pageIndex stays advanced.
                if (pageIndex == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                } else if (pageIndex > 1)
                    ToastUtils.showToast("已无更多数据");
            }
        }

        @Override
        public void onHttpError(int errorCode, String msg) {
            // The error text is shown to the user as a prompt dialog.
            DialogUtils.showDialogOfPrompt(activity, msg);
            listView.onRefreshComplete();
            // For example, a pull moves the page from 1 to 2; if that request fails it returns to
            // 1, so the next pull asks for page 2 again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    };


    /**
     * Maps the view ids tv_t1 to tv_t5 onto tabs 1 to 5 and ignores other ids. The tab labels
     * passed to bindViews therefore need these ids for their clicks to do anything.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_t1:
                selectTab(1);
                break;

            case R.id.tv_t2:
                selectTab(2);
                break;

            case R.id.tv_t3:
                selectTab(3);
                break;

            case R.id.tv_t4:
                selectTab(4);
                break;

            case R.id.tv_t5:
                selectTab(5);
                break;
        }
    }
}
