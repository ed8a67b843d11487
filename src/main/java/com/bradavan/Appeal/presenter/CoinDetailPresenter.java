/*
 * Loads one fixed page of detail records for the current user: page 1, 25 rows, optType 2.
 * loadRecords keeps the list view and resolves the user before it sends the request. On a
 * successful reply, the callback builds a new adapter over the returned rows and sets it on that
 * list. A failed reply leaves the list unchanged, and a transport error shows a prompt dialog.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecode1Bean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.ZhaobiRecordAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class CoinDetailPresenter extends BaseViewPresenter {

    private ListView recordList;
    private List<ZhaobiRecode1Bean.ZhaobiListBean> records;
    private ZhaobiRecordAdapter recordAdapter;

    public CoinDetailPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        hostActivity = activity;
    }

    private int userId;
    private Activity hostActivity;

    /**
     * Each call sends a new request, and the callback fills whatever recordList holds when the
     * reply arrives.
     */
    public void loadRecords(ListView listView) {
        recordList = listView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                userId = userBean.getId();
                HashMap<String, String> params = new HashMap<String, String>();
                // Values carry literal quote characters, e.g. user id 7 is sent as "7" with the
                // quotes included.
                params.put("userId", "\"" + userId + "\"");
                params.put("pageIndex", "\"1\"");
                params.put("pageSize", "\"25\"");
                params.put("optType", "\"2\"");
                model.sendJsonAction("zhaoBiDetailService.getZhaoBiDetail", params, callback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // No request is sent on this branch, so the list keeps its current contents.
                return true;
            }
        });
    }

    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {

        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson netBean = (NetBeanJson) (msg.obj);
            if (netBean.isIsSuccess()) {
                ZhaobiRecode1Bean bean = new Gson()
                        .fromJson(netBean.getData().toString(), ZhaobiRecode1Bean.class);
                // Each reply replaces records and the adapter outright, so earlier rows are
                // discarded rather than merged.
                records = bean.getZhaobiList();
                recordAdapter = new ZhaobiRecordAdapter(hostActivity, records);
                recordList.setAdapter(recordAdapter);
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
        }
    };


    public void showAlert(Activity context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("确定", null);
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.show();
    }

    @Override
    public void release() {
        // Nulls the callback after the base cleanup, so a later loadRecords sends a null callback.
        super.release();
        if (callback != null) {
            callback = null;
        }
    }
}
