/*
 * Serves the record screen. It offers two click bindings that open AngelFubaoFragment2 and one
 * loader for the user's records. loadZhaobiRecords keeps the RecyclerView and resolves the current
 * user, then requests page 1 of zhaoBiDetailService.getZhaoBiDetailByUserId with 10 items per
 * page. httpCallback then either shows the server's description or builds a RecordAdapter and
 * attaches it with a vertical layout manager. release clears httpCallback after the base release.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.RecordAdapter;
import com.bradavan.Appeal.ui.fragment.AngelFubaoFragment2;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class ZhaobiRecordPresenter extends BaseViewPresenter {

    private RecordAdapter adapter;

    private RecyclerView recyclerView;

    private int userId;

    private Activity hostActivity;

    public ZhaobiRecordPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity = activity;
    }


    /**
     * 点击布局后进入 AngelFubaoFragment2
     *
     * @param allFragment   添加的Fragment集合
     * @param zhanzhenLayout 点击的布局
     */
    public void bindAngelFubaoClick(final Activity activity, final List<Fragment> allFragment, FrameLayout zhanzhenLayout) {

        // Each click appends a new AngelFubaoFragment2 to the caller's list and navigates to it,
        // so repeated clicks add more instances.
        zhanzhenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allFragment.add(new AngelFubaoFragment2());
                FragmentUtil.nextFragment(activity, allFragment);

            }
        });
    }

    /**
     * 点击布局后进入 AngelFubaoFragment2
     *
     * @param allFragment   添加的Fragment集合
     * @param zhanzhenLayout 点击的布局
     */
    public void bindAngelFubaoNavClick(final Activity activity, final List<Fragment> allFragment, FrameLayout zhanzhenLayout) {

        // The body matches bindAngelFubaoClick, so the two bindings behave the same on whichever
        // layout they are given.
        zhanzhenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allFragment.add(new AngelFubaoFragment2());
                FragmentUtil.nextFragment(activity, allFragment);

            }
        });
    }

    /**
     * 按当前用户 id 加载第一页记录
     */
    public void loadZhaobiRecords(final RecyclerView recyclerView) {
        // Kept in a field because the response arrives later in httpCallback, which attaches the
        // adapter to this view.
        this.recyclerView = recyclerView;

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {
                // The id is stored in the userId field before the request is built from it.
                userId = user.getId();

                HashMap param = new HashMap<>();
                param.put("userId", "\"" + userId + "\"");
                // Page and size are fixed and quoted, so only the first 10 records are requested.
                param.put("pageIndex", "\"1\"");
                param.put("pageSize", "\"10\"");
                model.request("zhaoBiDetailService.getZhaoBiDetailByUserId", param, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });

    }

    /**
     * 展示提示框
     */
    public void showPrompt(Activity activity, String message) {
        // A null positive-button listener means the confirm button only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }

    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {

            NetBeanJson netBean = (NetBeanJson) msg.obj;
            // A reply marked unsuccessful shows its description and returns before any parsing, so
            // the list stays as it was.
            if (!netBean.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, netBean.getDescription());
                return;
            }
            ZhaobiRecodeBean zhaobiRecodeBean = new Gson().fromJson(netBean.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> zhaobiList = zhaobiRecodeBean.getZhaobiList();

            // Each successful response builds a new adapter over the parsed list, using the
            // application context from DisplayUtil.
            adapter = new RecordAdapter(DisplayUtil.appContext, zhaobiList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));

        }

        @Override
        public void onHttpError(int errorCode, String msg) {
            // Request errors only show the message, and leave the RecyclerView unchanged.
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
        }
    };

    @Override
    public void release() {
        // The base release runs before httpCallback is cleared.
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
    }
}
