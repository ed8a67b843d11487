/*
 * Shows the complaints made against the current user. setViewsAndLoad stores the list and empty
 * views and starts the load, which first fetches the user and then asks for the first page of 10
 * entries as JSON. The reply is parsed with Gson into BeComplaiontBean. A missing or empty list
 * reveals the empty view, otherwise the entries feed a BeComplaintAdapter, and either kind of
 * failure shows a prompt dialog.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BeComplaiontBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.BeComplaintAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 被投诉列表
 * 命名规则：
 * 绑定点击数据：bindXxx()
 * 监听：setXxx()
 * 加载数据:loadXxx()
 * 跳转页面：toXxx()
 */
public class ComplaintListPresenter extends BaseViewPresenter {
    /**
     * Taken from the base presenter's model; the single request made here uses it with request
     * code 0.
     */
    private final HttpClient complaintModel;
    private ListView complaintListView;
    private BeComplaintAdapter complaintAdapter;
    /**
     * Made visible when the reply has no entries; nothing here hides it again.
     */
    private LinearLayout emptyView;

    public ComplaintListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        complaintModel = this.model;
    }

    //设置视图并加载数据
    public void setViewsAndLoad(ListView complaintListView, LinearLayout emptyView) {
        // Both views must be set before the load starts, because the reply handler writes to them.
        this.complaintListView = complaintListView;
        this.emptyView = emptyView;
        loadComplaintList();
    }

    //加载投诉列表，要在登录后加载
    private void loadComplaintList() {
        // The user arrives asynchronously, so the request is built inside the success callback; if
        // fetching the user fails, nothing is requested.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean userBean) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", userBean.getId() + "");
                // Only the first page is requested; no other page index is ever sent.
                params.put("pageIndex", "1");//第一页
                params.put("pageSize", "10");//加载条目
                complaintModel.sendJsonAction("userComplaintService.bylist", params, httpCallback, 0);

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
            if (netBeanJson.isIsSuccess()) {
                LogUtil.e("被投诉列表：" + netBeanJson.getData().toString());
                Gson mGson = new Gson();
                // The data field is turned back into a string and parsed again with Gson into the
                // bean.
                BeComplaiontBean beComplaiontBean = mGson.fromJson(netBeanJson.getData().toString(), BeComplaiontBean.class);
                if (beComplaiontBean.getList() == null || beComplaiontBean.getList().size() == 0)//展示空白页面
                {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // The entries are copied into a new list before it is handed to the adapter.
                    List<BeComplaiontBean.ListBean> list = new ArrayList<BeComplaiontBean.ListBean>();
                    list.addAll(beComplaiontBean.getList());
                    // The adapter is created on the first non-empty reply; on later replies the
                    // existing adapter is only notified.
                    if (complaintAdapter == null) {
                        complaintAdapter = new BeComplaintAdapter(DisplayUtil.appContext, list);
                        complaintListView.setAdapter(complaintAdapter);
                    } else {
                        complaintAdapter.notifyDataSetChanged();
                    }

                }

            } else {
                // A reply marked unsuccessful is logged and shown in a prompt with the server
                // description.
                LogUtil.e("获取被投诉列表失败" + netBeanJson.getDescription());
                //提示加载失败
                DialogUtils.showDialogOfPrompt(activity, "获取被投诉列表失败" + netBeanJson.getDescription());
            }
        }

        @Override
        public void onHttpError(int requestCode, String responseContent) {
            //提示加载失败
            DialogUtils.showDialogOfPrompt(activity, responseContent);
        }

    };

    @Override
    public void release() {
        super.release();
        // Clears the callback after the base release; a load started afterwards would be given
        // null as its callback.
        if (httpCallback != null) {
            httpCallback = null;
        }
    }


}
