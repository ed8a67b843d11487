/*
 * Shows a paged product list under five tabs, loading each page through the
 * goodsManageService.goodsList request. A tab click or selectTab call recolours the tabs, sets
 * tabType and queryType and returns to page 1. requestGoodsList then sends userId, queryType,
 * pageIndex and pageSize with a callback wrapped by latestRequest. The shared httpCallback parses
 * each reply, clears productList on page 1, appends the new items, and binds or notifies the
 * current tab's adapter. A pull-up moves to the next page, and adapters reload page 1 through
 * refresh. bindViews must run before any other method, because every view field is null until
 * then.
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener only for the five tab text views, which bindViews registers.
 */
public class ProductListPresenter2 extends BaseViewPresenter implements View.OnClickListener {
    TextView tabText1;
    View tabLine1;
    TextView tabText2;
    View tabLine2;
    TextView tabText3;
    View tabLine3;
    TextView tabText4;
    View tabLine4;
    TextView tabText5;
    View tabLine5;

    PullToRefreshListView listView;
    /**
     * One adapter per tab, each created on the first non-empty page for that tab and then reused;
     * all five wrap the same productList instance, so clearing that list empties every adapter at
     * once.
     */
    ProductManageAdapter adapterType1;
    ProductManageAdapter adapterType2;
    ProductManageAdapter adapterType3;
    ProductManageAdapter adapterType4;
    ProductManageAdapter adapterType5;
    /**
     * Single backing list shared by every tab's adapter and by the item click handler; it holds
     * only the pages loaded for the tab selected last.
     */
    List<ProduteListBean.ListBean> productList;
    /**
     * Hidden on every successful reply and shown again only when page 1 comes back with no items.
     */
    LinearLayout emptyLayout;

    /**
     * Filter value sent with each request; selectTab maps tabs 1 to 5 onto 1, 0, 2, 3, 4.
     */
    private int queryType = 1;
    /**
     * 1-based page number: reset to 1 on tab change and refresh, raised by pull-up, and lowered
     * again when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Selected tab, 1 to 5; the reply uses it to pick which adapter to create, bind or notify.
     */
    private int tabType = 1;
    /**
     * Wraps httpCallback once per request through next(); the wrapper, not httpCallback itself, is
     * what sendRequest receives.
     */
    private final LatestRequestGate latestRequest = new LatestRequestGate();

    private Activity hostActivity;

    public ProductListPresenter2(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity = activity;
    }

    /**
     * Stores the views, registers this presenter as each tab's click listener and configures
     * pull-to-refresh, but loads nothing; call selectTab to fetch the first page. It must run
     * before selectTab, refresh or any click, all of which use these fields.
     */
    public void bindViews(TextView tabText1, View tabLine1,
                          TextView tabText2, View tabLine2,
                          TextView tabText3, View tabLine3,
                          TextView tabText4, View tabLine4,
                          TextView tabText5, View tabLine5,
                          PullToRefreshListView listView,
                          LinearLayout emptyLayout) {
        this.tabText1 = tabText1;
        this.tabLine1 = tabLine1;
        this.tabText2 = tabText2;
        this.tabLine2 = tabLine2;
        this.tabText3 = tabText3;
        this.tabLine3 = tabLine3;
        this.tabText4 = tabText4;
        this.tabLine4 = tabLine4;
        this.tabText5 = tabText5;
        this.tabLine5 = tabLine5;

        this.listView = listView;
        this.emptyLayout = emptyLayout;

        tabText1.setOnClickListener(this);
        tabText2.setOnClickListener(this);
        tabText3.setOnClickListener(this);
        tabText4.setOnClickListener(this);
        tabText5.setOnClickListener(this);

        // Created before any adapter exists, so every adapter built later receives this same list.
        productList = new ArrayList<ProduteListBean.ListBean>();

        // Needs this.listView, which is assigned above.
        initPullToRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions are treated as one ahead of productList indexes, so a click at
                // position 1 reads index 0.
                Intent intent = new Intent(hostActivity, ProductDetailActivity.class);
                //将商品id传到商品详情页
                intent.putExtra("productId", "" + productList.get(position - 1).getId());
                Utils.startActivity(activity, intent);
            }
        });
    }

    /**
     * The fields queryType, pageIndex and pageSize are read when the user lookup succeeds, not
     * when this method is called, so a change made in between goes into the request.
     */
    private void requestGoodsList() {
        // Taken before the asynchronous user lookup, so this wrapper belongs to this call even
        // though the request is sent later from the callback.
        final HttpCallback reply = latestRequest.next(httpCallback);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<String, String>();
                // The user id is sent inside literal double-quote characters: an id of 42 becomes
                // "42" with the quotes. The other values are sent as plain digit strings.
                params.put("userId", "\"" + userBean.getUserId() + "\"");
                params.put("queryType", "" + queryType);
                params.put("pageIndex", "" + pageIndex);
                params.put("pageSize", "" + pageSize);
                model.sendRequest("goodsManageService.goodsList", params, reply, 1);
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
    public void selectTab(int index) {
        pageIndex = 1; //每次重新加载初始化页码

        // Each case paints its own tab text and underline in the theme green, resets the other
        // four to black text on a white line, then sets tabType and queryType and loads page 1. An
        // index outside 1 to 5 matches no case, so only pageIndex changes and no request is made.
        switch (index) {
            case 1:
                tabText1.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tabLine1.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));

                tabText2.setTextColor(Color.BLACK);
                tabLine2.setBackgroundColor(Color.WHITE);

                tabText3.setTextColor(Color.BLACK);
                tabLine3.setBackgroundColor(Color.WHITE);

                tabText4.setTextColor(Color.BLACK);
                tabLine4.setBackgroundColor(Color.WHITE);

                tabText5.setTextColor(Color.BLACK);
                tabLine5.setBackgroundColor(Color.WHITE);

                tabType = 1;
                queryType = 1;
                requestGoodsList();
                break;
            case 2:
                tabText2.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tabLine2.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));

                tabText1.setTextColor(Color.BLACK);
                tabLine1.setBackgroundColor(Color.WHITE);

                tabText3.setTextColor(Color.BLACK);
                tabLine3.setBackgroundColor(Color.WHITE);

                tabText4.setTextColor(Color.BLACK);
                tabLine4.setBackgroundColor(Color.WHITE);

                tabText5.setTextColor(Color.BLACK);
                tabLine5.setBackgroundColor(Color.WHITE);

                tabType = 2;
                // Tab 2 sends queryType 0; of the five tabs, only tab 1 sends its own number.
                queryType = 0;
                requestGoodsList();
                break;
            case 3:
                tabText3.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tabLine3.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));

                tabText2.setTextColor(Color.BLACK);
                tabLine2.setBackgroundColor(Color.WHITE);

                tabText1.setTextColor(Color.BLACK);
                tabLine1.setBackgroundColor(Color.WHITE);

                tabText4.setTextColor(Color.BLACK);
                tabLine4.setBackgroundColor(Color.WHITE);

                tabText5.setTextColor(Color.BLACK);
                tabLine5.setBackgroundColor(Color.WHITE);

                tabType = 3;
                queryType = 2;
                requestGoodsList();
                break;
            case 4:
                tabText4.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tabLine4.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));

                tabText2.setTextColor(Color.BLACK);
                tabLine2.setBackgroundColor(Color.WHITE);

                tabText3.setTextColor(Color.BLACK);
                tabLine3.setBackgroundColor(Color.WHITE);

                tabText1.setTextColor(Color.BLACK);
                tabLine1.setBackgroundColor(Color.WHITE);

                tabText5.setTextColor(Color.BLACK);
                tabLine5.setBackgroundColor(Color.WHITE);
                tabType = 4;
                queryType = 3;
                requestGoodsList();
                break;
            case 5:
                tabText5.setTextColor(hostActivity.getResources().getColor(R.color.app_theme_green));
                tabLine5.setBackgroundColor(hostActivity.getResources().getColor(R.color.app_theme_green));

                tabText2.setTextColor(Color.BLACK);
                tabLine2.setBackgroundColor(Color.WHITE);

                tabText3.setTextColor(Color.BLACK);
                tabLine3.setBackgroundColor(Color.WHITE);

                tabText1.setTextColor(Color.BLACK);
                tabLine1.setBackgroundColor(Color.WHITE);

                tabText4.setTextColor(Color.BLACK);
                tabLine4.setBackgroundColor(Color.WHITE);
                tabType = 5;
                queryType = 4;
                requestGoodsList();
                break;
        }
    }

    /**
     * 网络请求回调
     */
    HttpCallback httpCallback = new HttpCallback() {
        // Applies every reply to whatever tabType and pageIndex hold when the reply arrives,
        // because tab switches, refresh and pull-up all share this callback. Page 1 replaces the
        // list and any later page appends to it.
        @Override
        public void onHttpSuccess(int resultCode, Message msg) {

            emptyLayout.setVisibility(View.GONE);
            // Stops the refresh spinner whether or not the page has items.
            listView.onRefreshComplete();

            NetBeanJson myOrdersBeanJson = (NetBeanJson) msg.obj;
            Gson gson = new Gson();
            // The list bean is parsed from the string form of getData().
            ProduteListBean produteListBean = gson.fromJson(myOrdersBeanJson.getData().toString(), ProduteListBean.class);

            //清空list
            if (pageIndex == 1) {

                // Clearing the shared list and notifying each adapter created so far keeps them
                // from drawing rows that were just removed.
                productList.clear();

                if (adapterType1 != null) {
                    adapterType1.notifyDataSetChanged();
                }
                if (adapterType2 != null) {
                    adapterType2.notifyDataSetChanged();
                }
                if (adapterType3 != null) {
                    adapterType3.notifyDataSetChanged();
                }
                if (adapterType4 != null) {
                    adapterType4.notifyDataSetChanged();
                }
                if (adapterType5 != null) {
                    adapterType5.notifyDataSetChanged();
                }
            }
            //填充数据适配器
            List<ProduteListBean.ListBean> tempList = produteListBean.getList();
            // A missing or empty list adds nothing and falls through to the empty-view or
            // no-more-data branch.
            if (tempList != null && tempList.size() > 0) {
                productList.addAll(produteListBean.getList());

                //获取adapter
                if (tabType == 1) {

                    // Built only on the first non-empty page of this tab, with this tab's number
                    // and the shared list, and reused afterwards; its refresh callback reloads
                    // page 1. Tabs 2 to 5 below repeat the same pattern.
                    if (adapterType1 == null) {
                        adapterType1 = new ProductManageAdapter(hostActivity, productList,
                                tabType, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                ProductListPresenter2.this.refresh();
                            }
                        });
                    }



                } else if (tabType == 2) {
                    if (adapterType2 == null) {
                        adapterType2 = new ProductManageAdapter(hostActivity, productList,
                                tabType, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                ProductListPresenter2.this.refresh();
                            }
                        });
                    }
                } else if (tabType == 3) {
                    if (adapterType3 == null) {
                        adapterType3 = new ProductManageAdapter(hostActivity, productList,
                                tabType, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                ProductListPresenter2.this.refresh();
                            }
                        });
                    }
                } else if (tabType == 4) {
                    if (adapterType4 == null) {
                        adapterType4 = new ProductManageAdapter(hostActivity, productList,
                                tabType, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                ProductListPresenter2.this.refresh();
                            }
                        });
                    }
                } else if (tabType == 5) {
                    if (adapterType5 == null) {
                        adapterType5 = new ProductManageAdapter(hostActivity, productList,
                                tabType, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                ProductListPresenter2.this.refresh();
                            }
                        });
                    }
                }


                //设置adapter
                if (pageIndex == 1) {

                    // Binding on page 1 is how a tab switch swaps the adapter shown by the list
                    // view; later pages only notify the adapter already bound.
                    if (tabType == 1) {
                        listView.setAdapter(adapterType1);
                    } else if (tabType == 2) {
                        listView.setAdapter(adapterType2);
                    } else if (tabType == 3) {
                        listView.setAdapter(adapterType3);
                    } else if (tabType == 4) {
                        listView.setAdapter(adapterType4);
                    } else if (tabType == 5) {
                        listView.setAdapter(adapterType5);
                    }
                } else if (pageIndex > 1) {
                    // The new items were appended to the shared list above, so notifying the
                    // current tab's adapter is enough to show them.
                    if (tabType == 1) {
                        adapterType1.notifyDataSetChanged();
                    } else if (tabType == 2) {
                        adapterType2.notifyDataSetChanged();
                    } else if (tabType == 3) {
                        adapterType3.notifyDataSetChanged();
                    } else if (tabType == 4) {
                        adapterType4.notifyDataSetChanged();
                    } else if (tabType == 5) {
                        adapterType5.notifyDataSetChanged();
                    }
                }
            } else {

                // A first page with no items shows emptyLayout. For example, on tab 3 with pages 1
                // and 2 loaded, a pull-up requests page 3, and an empty reply only shows the
                // no-more-data toast.
                if (pageIndex == 1) {
                    emptyLayout.setVisibility(View.VISIBLE);

                } else if (pageIndex > 1) {

                    ToastUtils.showToast("已无更多数据");
                }
            }
        }

        // Shows the error text in a prompt and stops the spinner. A failed later page steps
        // pageIndex back: a failed page 3 leaves it at 2, so the next pull-up asks for page 3
        // again. A failed page 1 leaves the current list and adapter untouched.
        @Override
        public void onHttpError(int resultCode, String errorMsg) {
            //提示错误
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
            listView.onRefreshComplete();
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    };

    /**
     * 刷新数据
     */
    public void refresh() {
        // Reloads page 1 of the current tab's queryType; a successful reply then clears and
        // refills the shared list.
        pageIndex = 1;
        requestGoodsList();
    }

    /**
     * Only pulling from the end of the list is enabled, and it loads the next page.
     */
    public void initPullToRefresh() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // getLoadingLayoutProxy(true, false) addresses the start layout and (false, true) the end
        // layout, so the first three labels belong to the pull-down header and the last three to
        // the pull-up footer.
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");

        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Only ends the refreshing state and sends no request; reloading page 1 is left to
                // refresh and selectTab.
                listView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //获取更多数据
                pageIndex++;
                // pageIndex was raised just above, before the request is built; an error reply
                // lowers it again.
                requestGoodsList();
            }
        });

    }

    /**
     * Maps view ids tv_t1 to tv_t5 onto tabs 1 to 5 and ignores any other id. This relies on the
     * tab views passed to bindViews carrying exactly these ids.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_t1: {
                selectTab(1);
                break;
            }
            case R.id.tv_t2: {
                selectTab(2);
                break;
            }
            case R.id.tv_t3: {
                selectTab(3);
                break;
            }
            case R.id.tv_t4: {
                selectTab(4);
                break;
            }
            case R.id.tv_t5: {
                selectTab(5);
                break;
            }
        }
    }


}
