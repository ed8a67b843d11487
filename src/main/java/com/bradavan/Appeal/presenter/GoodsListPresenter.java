/*
 * Drives a four-tab, paged product list. Tapping a tab picks a query type and loads page 1, and
 * pulling up at the bottom requests the next page. One shared callback merges each page into a
 * single products list. Before each request the user id is looked up through UserUtils, and the
 * reply callback is taken from a gate when loading starts. All four tab adapters are built lazily
 * over that same products list, so clearing it for a fresh page 1 empties every adapter at once.
 * initViews must run before any tab selection, reload or response, because it binds the views and
 * creates the list.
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
 * Holds the view references, the paging state and one adapter per tab; tab clicks reach it through
 * onClick.
 */
public class GoodsListPresenter extends BaseViewPresenter implements View.OnClickListener {

    TextView tab1Text;
    View tab1Indicator;
    TextView tab2Text;
    View tab2Indicator;
    TextView tab3Text;
    View tab3Indicator;
    TextView tab4Text;
    View tab4Indicator;
    PullToRefreshListView listView;
    ProductManageAdapter adapterTab1;
    ProductManageAdapter adapterTab2;
    ProductManageAdapter adapterTab3;
    ProductManageAdapter adapterTab4;
    /**
     * Single backing list handed to every tab adapter; page 1 responses clear it and later pages
     * append to it.
     */
    List<ProduteListBean.ListBean> products;
    LinearLayout emptyView;

    /**
     * Server query code for the current tab: tab 1 sends 1, tab 2 sends 0, tab 3 sends 2 and tab 4
     * sends 3.
     */
    private int queryType = 1;
    /**
     * One-based page number. Tab changes, reload and adapter refreshes set it to 1, pull-up raises
     * it, and a failed later page lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Tells the response handler which tab's adapter to build and bind; selectTab keeps it in step
     * with queryType.
     */
    private int selectedTab = 1;
    /**
     * Gate that supplies the callback each load passes on to the model.
     */
    private final LatestRequestGate latestRequest = new LatestRequestGate();

    private Activity activity;

    /**
     * Keeps the activity in this class's own field as well, since colours, view setup and
     * navigation all read it.
     */
    public GoodsListPresenter(HttpView v, Activity activity) {
        super(v, activity);
        this.activity = activity;
    }


    /**
     * Must be called once before selectTab, reload or any response, because those use the views
     * and the products list set here.
     */
    public void initViews(
            TextView tab1Text,
            View tab1Indicator,
            TextView tab2Text,
            View tab2Indicator,
            TextView tab3Text,
            View tab3Indicator,
            TextView tab4Text,
            View tab4Indicator,
            PullToRefreshListView listView,
            LinearLayout emptyView
    ) {
        this.tab1Text = tab1Text;
        this.tab1Indicator = tab1Indicator;
        this.tab2Text = tab2Text;
        this.tab2Indicator = tab2Indicator;
        this.tab3Text = tab3Text;
        this.tab3Indicator = tab3Indicator;
        this.tab4Text = tab4Text;
        this.tab4Indicator = tab4Indicator;
        this.listView = listView;
        this.emptyView = emptyView;

        tab1Text.setOnClickListener(this);
        tab2Text.setOnClickListener(this);
        tab3Text.setOnClickListener(this);
        tab4Text.setOnClickListener(this);


        // Created here rather than at declaration, so the response handler and item clicks depend
        // on this call having run.
        products = new ArrayList<>();
        initPullToRefresh();

        // Opens the detail screen for the tapped product, passing its id as a string extra.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(activity, ProductDetailActivity.class);
                // Subtracts one because list positions start after a leading header row, so
                // position 1 maps to products index 0. For example, tapping position 3 opens
                // products.get(2).
                intent.putExtra("productId", "" + products.get(position - 1).getId());
                Utils.startActivity(GoodsListPresenter.this.activity, intent);
            }
        });
    }


    /**
     * Builds the request from the current queryType, pageIndex and pageSize, so callers set those
     * fields before calling.
     */
    private void loadProductList() {
        // The gate's callback is fetched when the load starts, not later inside the user lookup.
        final HttpCallback reply = latestRequest.next(httpCallback);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userId, LoginBean.UserBean beans) {
                HashMap<String, String> request = new HashMap<String, String>();
                // Wraps the user id in literal double-quote characters, so a user id of 42 is sent
                // as the five-character string "42" including the quotes.
                request.put("userId", "\"" + beans.getUserId() + "\"");
                // Numbers are sent as decimal strings; for example, page 2 with size 10 becomes
                // "2" and "10".
                request.put("queryType", queryType + "");
                request.put("pageIndex", pageIndex + "");
                request.put("pageSize", pageSize + "");

                // The final argument 1 is passed to the model unchanged, and the response arrives
                // on the gated callback.
                model.sendRequest("goodsManageService.goodsList",
                        request,
                        reply,
                        1
                );
            }
            @Override
            public boolean getUserUidFail() {
                // If the user lookup fails, no request is sent, so the list keeps its content and
                // nothing here closes the refresh indicator.
                return false;
            }
        });

    }


    /**
     * Colours the chosen tab theme green and resets the other three to black text on white
     * indicators. It then records the tab and its query code and loads page 1. An index outside 1
     * to 4 only resets pageIndex and loads nothing.
     */
    public void selectTab(int index) {
        pageIndex = 1;
        switch (index) {
            case 1:
                tab1Text.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                tab1Indicator.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));

                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);

                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);

                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);

                selectedTab = 1;
                queryType = 1;
                loadProductList();
                break;
            case 2:
                tab2Text.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                tab2Indicator.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));

                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);

                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);

                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);

                selectedTab = 2;

                queryType = 0;
                loadProductList();
                break;
            case 3:
                tab3Text.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                tab3Indicator.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));

                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);

                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);

                tab4Text.setTextColor(Color.BLACK);
                tab4Indicator.setBackgroundColor(Color.WHITE);

                selectedTab = 3;

                queryType = 2;
                loadProductList();
                break;
            case 4:
                tab4Text.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                tab4Indicator.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));

                tab2Text.setTextColor(Color.BLACK);
                tab2Indicator.setBackgroundColor(Color.WHITE);

                tab3Text.setTextColor(Color.BLACK);
                tab3Indicator.setBackgroundColor(Color.WHITE);

                tab1Text.setTextColor(Color.BLACK);
                tab1Indicator.setBackgroundColor(Color.WHITE);

                selectedTab = 4;

                queryType = 3;
                loadProductList();
                break;
        }
    }


    /**
     * Shared response handler for every load, whether it came from a tab switch, reload, pull-up
     * or adapter refresh.
     */
    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int what, Message msg) {
            // Hidden on every success and shown again below only when page 1 comes back empty.
            emptyView.setVisibility(View.GONE);
            listView.onRefreshComplete();
            NetBeanJson data = (NetBeanJson) msg.obj;
            // Turns the data payload back into text and parses it with Gson into the list bean.
            ProduteListBean produteListBean = new Gson().fromJson(data.getData().toString(), ProduteListBean.class);

            // A first page replaces everything: the shared list is cleared and every existing
            // adapter is notified, since all four read the same list.
            if (pageIndex == 1) {
                products.clear();
                if (adapterTab1 != null){
                    adapterTab1.notifyDataSetChanged();
                }
                if (adapterTab2 != null){
                    adapterTab2.notifyDataSetChanged();
                }
                if (adapterTab3 != null){
                    adapterTab3.notifyDataSetChanged();
                }
                if (adapterTab4 != null){
                    adapterTab4.notifyDataSetChanged();
                }
            }
            // A missing or empty list takes the else branch: page 1 shows the empty view, and
            // later pages show a no-more-data toast.
            List<ProduteListBean.ListBean> list = produteListBean.getList();
            if (list != null && list.size() > 0) {
                products.addAll(produteListBean.getList());
                // The adapter for the current tab is created only the first time that tab receives
                // a non-empty page, and is reused afterwards.
                if (selectedTab == 1) {
                    if (adapterTab1 == null) {
                        adapterTab1 = new ProductManageAdapter(activity, products, selectedTab, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                // The adapter's refresh callback restarts paging from page 1 for
                                // whichever tab is selected when it fires.
                                pageIndex = 1;
                                loadProductList();
                            }
                        });
                    }
                } else if (selectedTab == 2) {
                    if (adapterTab2 == null) {
                        adapterTab2 = new ProductManageAdapter(activity, products, selectedTab, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                pageIndex = 1;
                                loadProductList();
                            }
                        });
                    }
                } else if (selectedTab == 3) {
                    if (adapterTab3 == null) {
                        adapterTab3 = new ProductManageAdapter(activity, products, selectedTab, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                pageIndex = 1;
                                loadProductList();
                            }
                        });
                    }
                } else if (selectedTab == 4) {
                    if (adapterTab4 == null) {
                        adapterTab4 = new ProductManageAdapter(activity, products, selectedTab, new ProductManageAdapter.RefreshCallback() {
                            @Override
                            public void refresh() {
                                pageIndex = 1;
                                loadProductList();
                            }
                        });
                    }
                }

                // On page 1 the selected tab's adapter is bound to the list, which switches the
                // visible tab. Later pages only notify that adapter of the appended rows.
                if (pageIndex == 1) {
                    if (selectedTab == 1) {
                        listView.setAdapter(adapterTab1);
                    } else if (selectedTab == 2) {
                        listView.setAdapter(adapterTab2);
                    } else if (selectedTab == 3) {
                        listView.setAdapter(adapterTab3);
                    } else if (selectedTab == 4) {
                        listView.setAdapter(adapterTab4);
                    }
                } else if (pageIndex > 1) {
                    if (selectedTab == 1) {
                        adapterTab1.notifyDataSetChanged();
                    } else if (selectedTab == 2) {
                        adapterTab2.notifyDataSetChanged();
                    } else if (selectedTab == 3) {
                        adapterTab3.notifyDataSetChanged();
                    } else if (selectedTab == 4) {
                        adapterTab4.notifyDataSetChanged();
                    }
                }
            } else {
                if (pageIndex == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                } else if (pageIndex > 1) {
                    ToastUtils.showToast("已无更多数据");

                }
            }
        }


        @Override
        public void onHttpError(int what, String msg) {
            // Shows the server message in a prompt dialog and stops the pull indicator.
            DialogUtils.showDialogOfPrompt(GoodsListPresenter.this.activity, msg);
            listView.onRefreshComplete();
            // Undoes the pull-up increment so the next pull asks for the same page again. For
            // example, a failed page 3 leaves pageIndex at 2, and the next pull-up requests 3
            // again. Page 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    };

    /**
     * Fetches page 1 again for the current tab and query type without touching the tab
     * highlighting.
     */
    public void reload() {
        pageIndex = 1;
        loadProductList();
    }

    /**
     * Sets up pull-to-refresh for bottom-only pulls and assigns the label texts for the header and
     * footer.
     */
    public void initPullToRefresh() {
        // Only pulls from the end trigger loads; the header labels are set anyway.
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
                // Pull-down loads nothing and just closes the indicator.
                listView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before loading, so the response handler takes the append path;
                // on error the handler steps it back.
                pageIndex++;
                loadProductList();

            }
        });
    }

    /**
     * Maps the four tab text view ids to tab numbers 1 to 4 and ignores any other id.
     */
    @Override
    public void onClick(View v) {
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
        }
    }
}
