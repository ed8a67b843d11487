/*
 * Loads the current user's records once their id is known: it posts a JSON request for the first
 * page of 10 entries and, on success, parses the response data with Gson into a list that fills
 * the RecyclerView through a new adapter. Failures reported by the server and transport errors
 * both appear as a prompt dialog on the host activity.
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
 * Description:     召必详情
 */
public class ZhaobiDetailPresenter extends BaseViewPresenter {
    private Activity hostActivity;
    private HttpClient httpModel;
    private RecordAdapter zhaobiAdapter;
    private RecyclerView recyclerView;

    public ZhaobiDetailPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
        httpModel = model;
    }

    //加载召必详情
    public void loadZhaobiDetail(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The user id arrives asynchronously; when the lookup fails, the callback returns false
        // and no request is sent.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {
                HashMap<String, String> map = new HashMap<>();
                // Each value is wrapped in literal double quotes, so the JSON body carries strings
                // such as "1"; the first page and page size of 10 are fixed here.
                map.put("userId", "\"" + user.getId() + "\"");
                map.put("pageIndex", "\"1\"");
                map.put("pageSize", "\"10\"");
                // Request code 0 is sent, but the callback never checks it.
                httpModel.sendJsonAction("zhaoBiDetailService.getZhaoBiDetailByUserId", map, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            // A response flagged as unsuccessful shows the server's description and leaves the
            // list as it was.
            if (!netBeanJson.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, netBeanJson.getDescription());
                return;
            }
            // The data field is turned back into a JSON string with toString and then parsed into
            // ZhaobiRecodeBean.
            ZhaobiRecodeBean zhaobiRecodeBean = new Gson().fromJson(netBeanJson.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> zhaobiList = zhaobiRecodeBean.getZhaobiList();
            // Each successful load builds a new adapter and layout manager instead of updating the
            // old ones.
            zhaobiAdapter = new RecordAdapter(DisplayUtil.appContext, zhaobiList);
            recyclerView.setAdapter(zhaobiAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }

        @Override
        public void onHttpError(int requestCode, String error) {
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    public void showAlertDialog(Activity activity, String msg) {
        // A positive button with a null listener simply closes the dialog.
        new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(msg).setTitle("提示").show();
    }
}
