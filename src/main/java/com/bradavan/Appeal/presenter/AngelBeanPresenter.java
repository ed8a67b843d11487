/*
 * Shows a user's angel bean account: the balance goes into a text view and the paged bill entries
 * into a pull-to-refresh list. It also wires clicks for an entry control and a recharge control.
 * init must run first: it builds the list and its adapter, looks up the user id, then makes the
 * first request; initRefresh uses the listView that init stored. Every request goes through
 * requestAccountDetail and returns to httpCallback, which updates the balance, merges the page
 * into dataList and resets the pull indicator on every path. pageIndex and isLoadMore are set by
 * the pull handlers and read by the callback, which may step the page back.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AngelListBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AngelListAdapter;
import com.bradavan.Appeal.ui.adapter.AngelValueAdapter;
import com.bradavan.Appeal.ui.fragment.AngelBeanFragment2;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:我的天使豆相关的Presenter
 */
public class AngelBeanPresenter extends BaseViewPresenter {

    /**
     * Page number for the bill list. It is reset to 1 on pull-down and incremented on pull-up,
     * then decremented when a load-more page is empty or rejected, or when the request errors.
     */
    private int pageIndex = 1;
    /**
     * Each request asks for 25 entries.
     */
    private int pageSize = 25;
    private int userId;
    private PullToRefreshListView listView;
    /**
     * Backing list created here and shared with listAdapter. It is changed in place, so
     * notifyDataSetChanged reflects every page.
     */
    private List<AngelListBean.ListBeanX.ListBean> dataList;
    private AngelListAdapter listAdapter;
    private boolean isLoadMore;
    private LinearLayout emptyView;
    private TextView accountText;
    private Activity hostActivity;
    /**
     * The most recently parsed reply; it is replaced on each successful response.
     */
    private AngelListBean angelInfo;
    private AngelValueAdapter adapter;

    public AngelBeanPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;

    }

    /**
     * 绑定天使本切换点击
     */
    public void bindBeanEntryClick(final Activity activity, final List<Fragment> fragments, RelativeLayout entryLayout) {
        entryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends a new AngelBeanFragment2 to the caller's fragment list, then
                // FragmentUtil navigates using that list.
                fragments.add(new AngelBeanFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });

    }

    /**
     * 充值按钮点击
     */
    public void bindRechargeClick(final Activity activity, final List<Fragment> fragments, FrameLayout rechargeBtn) {
        rechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click opens DialogUtils' prompt dialog on the presenter's host activity,
                // passing true.
                DialogUtils.showPromptDialog(hostActivity, true);
            }
        });
    }

    public void init(PullToRefreshListView listView, TextView accountText) {
        this.listView = listView;
        this.accountText = accountText;
        // The list and its adapter are created once and bound before any data arrives, so later
        // pages need only notifyDataSetChanged.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (listAdapter == null) {
            listAdapter = new AngelListAdapter(hostActivity, dataList);
            listView.setAdapter(listAdapter);
        }

        // The user id is kept in a field so that the pull handlers can reuse it without another
        // lookup. If the lookup fails, the callback returns true and no first request is made.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                userId = bean.getId();
                requestAccountDetail();

            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    /**
     * 我的天使币中的详情
     */
    private void requestAccountDetail() {
        // Reads userId, pageIndex and pageSize at call time and wraps each in literal quotes. The
        // callback does not check request code 0.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "\"" + userId + "\"");
        params.put("pageIndex", "\"" + pageIndex + "\"");
        params.put("pageSize", "\"" + pageSize + "\"");
        model.request("angelBeanService.abAccountDetail", params, httpCallback, 0);
    }


    /**
     * 显示提示对话框
     */
    public void showPrompt(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }

    /**
     * 初始化刷新监听
     */
    public void initRefresh() {
        // Uses the listView stored by init, so init must have run. BOTH enables pull-down refresh
        // with header labels (true, false) and pull-up loading with footer labels (false, true).
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新 上拉加载更多
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");

        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = false;
                // Pull-down starts again from page 1, in replace mode.
                pageIndex = 1;
                requestAccountDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = true;
                // Pull-up moves to the next page before requesting, reusing the userId stored by
                // init.
                pageIndex++;
                requestAccountDetail();

            }
        });
    }

    public void setEmptyView(LinearLayout emptyView) {
        // Only stores the view. Its visibility stays as laid out until the first reply sets it.
        this.emptyView = emptyView;
    }

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            NetBeanJson json = (NetBeanJson) message.obj;
            if (json.isIsSuccess()) {
                //天使账单详情列表
                angelInfo = new Gson().fromJson(json.getData().toString(), AngelListBean.class);
                // The balance is updated from every successful reply, including empty pages;
                // adding an empty string turns the account value into text.
                accountText.setText(angelInfo.getAccount() + "");
                // The entries sit two levels down: the reply's list object holds both the entry
                // list and the total used below.
                List<AngelListBean.ListBeanX.ListBean> list = angelInfo.getList().getList();
                // A null list also counts as empty. The empty view is shown even when a load-more
                // returns nothing after earlier pages, and the list view itself is not hidden.
                if (list == null || list.size() <= 0) {//如果服务器返回没有数据
                    if (isLoadMore) pageIndex--;
                    emptyView.setVisibility(View.VISIBLE);
                    listView.onRefreshComplete();
                    return;
                }else {
                    emptyView.setVisibility(View.GONE);
                }
                //如果不是加载更多，则清空
                if (!isLoadMore && dataList.size() > 0) {
                    // A refresh drops the earlier rows before adding the new page. A first load
                    // into an empty list goes to the total check instead.
                    dataList.clear();
                } else {
                    // Rejects a page that would pass the server total, e.g. 25 + 25 > 40;
                    // a rejected load-more page rolls pageIndex back.
                    boolean b = list.size() + dataList.size() > angelInfo.getList().getTotal();
                    if (b) {
                        if (isLoadMore) pageIndex--;
                        DisplayUtil.showToast("无最新数据");
                        listView.onRefreshComplete();
                        return;
                    }
                }

                // Appends into the list the adapter already holds, then tells the adapter to
                // redraw.
                dataList.addAll(list);
                listAdapter.notifyDataSetChanged();
            } else {
                // A failure reported by the server shows its description in a dialog; the list and
                // the balance are left unchanged.
                DialogUtils.showDialogOfPrompt(hostActivity, json.getDescription());
            }
            // Reached by every success path that did not return early, so the pull indicator is
            // always reset.
            listView.onRefreshComplete();

        }

        @Override
        public void onHttpError(int requestCode, String error) {
            // A network error undoes a pull-up's page increment, shows the error text and resets
            // the indicator.
            if (isLoadMore) pageIndex--;
            DialogUtils.showDialogOfPrompt(hostActivity, error);
            listView.onRefreshComplete();
        }
    };

    /**
     *释放的时候将httpCallback置空
     */
    @Override
    public void release() {
        // Clears this presenter's callback field after the base class release has run.
        super.release();
        if (httpCallback!=null) {
            httpCallback=null;
        }
    }
}
