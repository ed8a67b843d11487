/*
 * Sends one paged request per loadZhaobiRecords call and fills the stored RecyclerView from the
 * reply. The flow runs from the user lookup to sendJsonAction with request type 0, then to
 * httpCallback on success or error. A reply flagged unsuccessful and a transport error both end in
 * a prompt dialog on the host activity. recyclerView is stored before the request is sent, so the
 * reply can use it.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.RecordAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the signed-in user's zhaobi records through the shared HttpClient and shows them with a
 * RecordAdapter.
 */
public class ZhaobiRecordPresenter3 extends BaseViewPresenter{
    private HttpClient httpClient;
    private RecyclerView recyclerView;
    private RecordAdapter adapter;
    private int userId;
    private Activity hostActivity;

    public ZhaobiRecordPresenter3(HttpView view, Activity activity) {
        super(view, activity);
        this.hostActivity = activity;
        // Every request goes through the base presenter's model.
        httpClient = model;
    }

    public void loadZhaobiRecords(RecyclerView recyclerView){
        this.recyclerView=recyclerView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userId, LoginBean.UserBean user) {
                // The id comes from the user bean, not from the callback's userId argument.
                ZhaobiRecordPresenter3.this.userId = user.getId();
                HashMap<String, String> map = new HashMap<>();
                // Each value carries literal double quotes, so user 42 is sent as "42" with the
                // quotes included; the request is always page 1 with size 10.
                map.put("userId", "\""+ZhaobiRecordPresenter3.this.userId+"\"");
                map.put("pageIndex", "\"1\"");
                map.put("pageSize", "\"10\"");
                httpClient.sendJsonAction("zhaoBiDetailService.getZhaoBiDetailByUserId", map, httpCallback, 0);
            }
            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });

    }

    BaseHttpRequest.HttpCallback httpCallback=new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson netBean = (NetBeanJson) msg.obj;
            // A reply whose success flag is false shows its description and stops before any
            // parsing.
            if (!netBean.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, netBean.getDescription());
                return;
            }
            // The data is turned back into text and parsed again with Gson, and each reply creates
            // a new adapter that replaces the old one.
            ZhaobiRecodeBean zhaobiRecodeBean = new Gson().fromJson(netBean.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> lists = zhaobiRecodeBean.getZhaobiList();
            adapter = new RecordAdapter(DisplayUtil.appContext,lists);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }

        @Override
        public void onHttpError(int reqType, String exception) {
            DialogUtils.showDialogOfPrompt(hostActivity, exception);
        }
    };

    /**
     * The confirm button has no listener, so tapping it only closes the dialog.
     */
    public void showPromptDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }

    @Override
    public void release() {
        super.release();
        // Clears the callback after the base release; a later release finds it null and leaves it
        // that way.
        if (httpCallback != null)
            httpCallback = null;
    }
}
