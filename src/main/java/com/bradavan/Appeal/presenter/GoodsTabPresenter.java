/*
 * Shows the user's goods in a pull-to-refresh list under four tabs, each tab tied to a server
 * queryType, with paging, an empty-state view and tap-to-detail. initView must run before
 * selectTab, reloadFirstPage or any pull, because it wires the tab clicks, creates goodsList and
 * sets up paging. Every fetch goes through requestGoodsList, which looks up the user id and then
 * sends the query for the current queryType and pageIndex, with the reply routed through
 * latestRequest. goodsListCallback clears the shared goodsList on page 1, appends rows, and then
 * either attaches or refreshes the current tab's adapter. All four adapters wrap that one
 * goodsList.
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
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.LatestRequestGate;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.adapter.ProductListAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsTabPresenter extends BaseViewPresenter implements View.OnClickListener {
    private Activity hostActivity;
    List<ProduteListBean.ListBean> goodsList;
    /**
     * selectTab sets this from the tab number: tab 1 → 1, tab 2 → 0, tab 3 → 2, tab 4 → 3.
     */
    private int queryType = 1;
    private int pageIndex = 1;
    private int pageSize = 10;
    TextView tab1Text;
    View tab1Indicator;
    TextView tab2Text;
    View tab2Indicator;
    TextView tab3Text;
    View tab3Indicator;
    TextView tab4Text;
    View tab4Indicator;
    PullToRefreshListView listView;
    LinearLayout emptyLayout;
    /**
     * goodsListCallback reads this to decide which of the four adapters to create, attach or
     * refresh.
     */
    private int currentTab = 1;
    /**
     * requestGoodsList wraps goodsListCallback through this gate once per call, before the
     * asynchronous user lookup starts. The wrappings therefore follow the order of the calls, not
     * the order in which the lookups finish.
     */
    private final LatestRequestGate latestRequest = new LatestRequestGate();

    /**
     * Each adapter is created the first time its tab gets a non-empty page, and is kept
     * afterwards. The adapters differ only in the tab number passed in; they all share goodsList.
     */
    ProductListAdapter tab1Adapter;
    ProductListAdapter tab2Adapter;
    ProductListAdapter tab3Adapter;
    ProductListAdapter tab4Adapter;


    public GoodsTabPresenter(HttpView activity, Activity hostActivity) {
        super(activity, hostActivity);
        this.hostActivity = hostActivity;
    }

    public void initView(TextView tab1Text, View tab1Indicator, TextView tab2Text, View tab2Indicator,
                         TextView tab3Text, View tab3Indicator, TextView tab4Text, View tab4Indicator,
                         PullToRefreshListView list, LinearLayout emptyLayout) {
        this.tab1Text = tab1Text;
        this.tab1Indicator = tab1Indicator;
        this.tab2Text = tab2Text;
        this.tab2Indicator = tab2Indicator;
        this.tab3Text = tab3Text;
        this.tab3Indicator = tab3Indicator;
        this.tab4Text = tab4Text;
        this.tab4Indicator = tab4Indicator;
        this.listView = list;
        this.emptyLayout = emptyLayout;
        //初始化标签点击事件
        tab1Text.setOnClickListener(this);
        tab2Text.setOnClickListener(this);
        tab3Text.setOnClickListener(this);
        tab4Text.setOnClickListener(this);
        goodsList = new ArrayList<>();
        setupPullToRefresh();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(hostActivity, ProductDetailActivity.class);
                // position is shifted down by one before indexing goodsList. For example, the
                // first product row at position 1 reads goodsList.get(0).
                intent.putExtra("productId",goodsList.get(position-1).getId()+"");
                Utils.startActivity(activity,intent);
            }
        });
    }

    private void requestGoodsList() {
        // The wrapped reply is taken before the user lookup, so it belongs to this call even if
        // the lookup finishes later.
        final BaseHttpRequest.HttpCallback reply = latestRequest.next(goodsListCallback);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                HashMap<String, String> paramsMap = new HashMap<>();
                // The user id is sent wrapped in literal double quotes, so an id of 42 becomes
                // "42" with the quote marks included. The other values are sent as plain decimal
                // strings.
                paramsMap.put("userId", "\"" + userBean.getUserId() + "\"");
                paramsMap.put("queryType", queryType + "");
                paramsMap.put("pageIndex", pageIndex + "");
                paramsMap.put("pageSize", pageSize + "");
                model.sendJsonAction("goodsManageService.goodsList", paramsMap, reply, 1);
            }

            @Override
            public boolean getUserUidFail() {
                // If the user lookup fails, no goods request is sent for this call.
                return false;
            }
        });
    }

    public void selectTab(int tag) {
        // Resetting to page 1 makes the callback clear goodsList and attach the new tab's adapter
        // instead of appending rows.
        pageIndex = 1;
        // Each case highlights the chosen tab in the theme green and resets the other three to
        // black text on a white indicator. It sets currentTab and queryType before requesting,
        // because both are read later. An unknown tag changes nothing except the pageIndex reset.
        switch (tag) {
            case 1:
                tab1Text.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab1Indicator.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);
                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);
                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);
                currentTab = 1;
                queryType = 1;
                requestGoodsList();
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
                currentTab = 2;
                queryType = 0;
                requestGoodsList();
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
                currentTab = 3;
                queryType = 2;
                requestGoodsList();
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
                currentTab = 4;
                queryType = 3;
                requestGoodsList();
                break;
            default:
                break;
        }
    }

    /**
     * Re-requests page 1 for the current tab and queryType without touching the tab highlighting.
     */
    public void reloadFirstPage() {
        pageIndex = 1;
        requestGoodsList();
    }

    public void setupPullToRefresh() {
        // Only pull-from-end is enabled. The pull-from-start labels and onPullDownToRefresh come
        // into play only if the mode is changed.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down only closes the indicator and sends no request.
                listView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page moves forward before the request. A failed request steps it back in
                // onHttpError, so the next pull retries that page.
                pageIndex++;
                requestGoodsList();
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Maps the four tab view ids to tab numbers 1 to 4, and ignores any other view.
        switch (v.getId()) {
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
            default:
                break;
        }
    }
    /**
     * pageIndex and currentTab are read when the response arrives, not when it was requested.
     * Only the reply to the latest request reaches this callback; older replies are dropped.
     */
    BaseHttpRequest.HttpCallback goodsListCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message msg) {
            // The empty view is hidden on every success and shown again only when page 1 comes
            // back empty.
            emptyLayout.setVisibility(View.GONE);
            listView.onRefreshComplete();
            NetBeanJson response = (NetBeanJson) msg.obj;
            ProduteListBean bean = new Gson().fromJson(response.getData().toString(),
                    ProduteListBean.class);
            // All adapters share goodsList, so every existing adapter is notified after the clear.
            // When switching from tab 1 to tab 2, for example, tab 1's adapter then stops showing
            // rows that were removed.
            if (pageIndex == 1) {
                goodsList.clear();
                if (tab1Adapter != null) {
                    tab1Adapter.notifyDataSetChanged();
                }
                if (tab2Adapter != null) {
                    tab2Adapter.notifyDataSetChanged();
                }
                if (tab3Adapter != null) {
                    tab3Adapter.notifyDataSetChanged();
                }
                if (tab4Adapter != null) {
                    tab4Adapter.notifyDataSetChanged();
                }
            }
            List<ProduteListBean.ListBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                goodsList.addAll(bean.getList());
                // The adapter for the current tab is created only once. Its OnActionDoneListener
                // restarts at page 1 and requests again with whatever queryType is set at that
                // moment.
                if (currentTab == 1) {
                    if (tab1Adapter == null) {
                        tab1Adapter = new ProductListAdapter(hostActivity, goodsList,currentTab, new ProductListAdapter.OnActionDoneListener() {
                            @Override
                            public void onActionDone() {
                                pageIndex = 1;
                                requestGoodsList();
                            }
                        });
                    }
                } else if (currentTab == 2) {
                    if (tab2Adapter == null) {
                        tab2Adapter = new ProductListAdapter(hostActivity, goodsList,currentTab, new ProductListAdapter.OnActionDoneListener() {
                            @Override
                            public void onActionDone() {
                                pageIndex = 1;
                                requestGoodsList();
                            }
                        });
                    }
                } else if (currentTab == 3) {
                    if (tab3Adapter == null) {
                        tab3Adapter = new ProductListAdapter(hostActivity, goodsList,currentTab, new ProductListAdapter.OnActionDoneListener() {
                            @Override
                            public void onActionDone() {
                                pageIndex = 1;
                                requestGoodsList();
                            }
                        });
                    }
                } else if (currentTab == 4) {
                    if (tab4Adapter == null) {
                        tab4Adapter = new ProductListAdapter(hostActivity, goodsList,currentTab, new ProductListAdapter.OnActionDoneListener() {
                            @Override
                            public void onActionDone() {
                                pageIndex = 1;
                                requestGoodsList();
                            }
                        });
                    }
                }

                // Page 1 attaches the current tab's adapter, which is how the list switches
                // between tabs. Later pages only notify that adapter, which was created just above
                // if it did not exist yet.
                if (pageIndex == 1) {
                    if (currentTab == 1) {
                        listView.setAdapter(tab1Adapter);
                    } else if (currentTab == 2) {
                        listView.setAdapter(tab2Adapter);
                    } else if (currentTab == 3) {
                        listView.setAdapter(tab3Adapter);
                    } else if (currentTab == 4) {
                        listView.setAdapter(tab4Adapter);
                    }
                } else if (pageIndex > 1) {
                    if (currentTab == 1) {
                        tab1Adapter.notifyDataSetChanged();
                    } else if (currentTab == 2) {
                        tab2Adapter.notifyDataSetChanged();
                    } else if (currentTab == 3) {
                        tab3Adapter.notifyDataSetChanged();
                    } else if (currentTab == 4) {
                        tab4Adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // On an empty page after the first, pageIndex keeps the value it was raised to.
                // For example, after an empty page 3, the next pull asks for page 4.
                if (pageIndex == 1) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else if (pageIndex > 1) {
                    ToastUtils.showToast("已无更多数据");
                }
            }
        }

        @Override
        public void onHttpError(int code, String msg) {
            // On error, the existing rows stay as they are and a later page steps pageIndex back.
            // A prompt is shown and the indicator is closed.
            if (pageIndex > 1) {
                pageIndex--;
            }
            DialogUtils.showDialogOfPrompt(activity, msg);
            listView.onRefreshComplete();
        }
    };

}
