/*
 * Drives a call-record screen built on a pull-to-refresh list: initList binds the list, its
 * adapter over a local record list, item taps and a popup menu, and initRefresh then adds
 * pull-down and pull-up handling on the same list. Pull gestures move the paging state (pageIndex,
 * loadingMore) and set the indicator labels. The HTTP callback parses the response data into a
 * call-list bean and either shows the empty view or re-attaches and notifies the adapter,
 * completing the pull indicator in both cases. initList must run before initRefresh, and before
 * the callback fires, because both use the stored list and empty views.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.TestBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PhoneRecodeListSendBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.EvaluationDetailActivity;
import com.bradavan.Appeal.ui.adapter.CustomListAdapter;
import com.bradavan.Appeal.ui.view.MenuPopupWindow;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录 presenter
 */
public class CallRecordPresenter extends BaseViewPresenter {

    private final HttpClient httpModel;
    /**
     * Used as the Intent context for item taps and as the owner of the popup menu.
     */
    private Activity hostActivity;

    public CallRecordPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);

        // httpModel is fixed to whatever the base class has set in model by the time the constructor
        // finishes.
        httpModel = model;
        this.hostActivity = activity;
    }

    private PullToRefreshListView listView;
    private CustomListAdapter adapter;
    /**
     * Backing list handed to the adapter; created together with the adapter and only once.
     */
    private List<TestBean> records;
    LinearLayout emptyView;// 空布局
    ImageView imageView;

    /**
     * Can be called more than once: the views and listeners are rebound each time, but the adapter
     * and its list are created only on the first call, so later calls keep the same adapter.
     */
    public void initList(PullToRefreshListView listView,LinearLayout emptyView, View loadingImage, LinearLayout menuImage) {
        this.listView = listView;
        this.emptyView = emptyView ;
        loadingMore=false;
        resetList();
        if (adapter == null) {
            records = new ArrayList<>();
            adapter = new CustomListAdapter(DisplayUtil.appContext, records);
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is not used: every row opens the same detail screen with no
                // extras.
                Intent intent = new Intent(hostActivity, EvaluationDetailActivity.class);
                Utils.startActivity(hostActivity, intent);
            }
        });

        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The loading image stays visible while the popup is open and is hidden again in
                // onDismiss.
                loadingImage.setVisibility(View.VISIBLE);
                new MenuPopupWindow(hostActivity, new MenuPopupWindow.MenuCallback() {
                    @Override
                    public void onOptionSelected(int pos) {
                        // Shows the chosen index as text, so selecting position 2 toasts "2".
                        ToastUtils.showToast("" + pos);
                    }

                    @Override
                    public void onDismiss() {
                        loadingImage.setVisibility(View.GONE);
                    }
                }).toggle(menuImage);
            }
        });
    }
    /**
     * Starts at 1, goes back to 1 on pull-down and rises by one on each pull-up, so two pull-ups
     * from a fresh start give 3; initList does not reset it.
     */
    private int pageIndex=1;
    /**
     * False for a pull-down or a fresh initList, true after a pull-up.
     */
    private boolean loadingMore;
    private void resetList() {
    }


    /**
     * The confirm button has a null listener, so pressing it only closes the dialog.
     */
    public void showMessageDialog(Activity activity, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        AlertDialog aa = alertDialog.setPositiveButton("确定", null).setMessage(msg).setTitle("提示").show();
    }

    /**
     * Needs initList first, since listView is null until then; Mode.BOTH enables both the
     * pull-down and the pull-up gesture.
     */
    public void initRefresh() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                pageIndex = 1;
                loadingMore = false;
                resetList();
                // Labels are set again on every gesture, so pull-down and pull-up each show their
                // own pull text.
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");// 刷新中显示的提示
                refreshView.getLoadingLayoutProxy().setPullLabel("下拉加载更多");// 拉动时显示的提示
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");// 可释放时显示的提示

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                loadingMore = true;
                resetList();
                refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");// 刷新中显示的提示
                refreshView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");// 拉动时显示的提示
                refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");// 可释放时显示的提示
            }
        });
    }

    /**
     * Expects msg.obj to be a NetBeanJson whose data is non-null and parses to a bean with a
     * non-null call list; otherwise the cast or a dereference throws.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int eventType, Message msg) {
            NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            LogUtil.e(netBeanJson.getData().toString());

            Gson gson = new Gson();
            PhoneRecodeListSendBean phoneRecodeListSendBean = gson.fromJson(netBeanJson.getData().toString(), PhoneRecodeListSendBean.class);

            // An empty call list shows the empty view and completes the pull indicator.
            if(phoneRecodeListSendBean.getCallList().size()==0){
                // 空布局
                emptyView.setVisibility(View.VISIBLE);
                listView.onRefreshComplete();

            }else{
                // Sets the same adapter again before notifying it, then ends the pull indicator.
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();

            }
        }

        @Override
        public void onHttpError(int eventType, String errorMsg) {
            // The error is shown in a prompt dialog on the host activity.
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
        }
    };

    @Override
    public void release() {
        super.release();
        if (callback != null)
            callback = null;
    }
}
