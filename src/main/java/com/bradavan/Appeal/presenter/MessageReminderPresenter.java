package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.MesBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.NewsHintAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息提醒列表
 */
public class MessageReminderPresenter extends BaseViewPresenter {
    private List<MesBean.MessageListBean> messages = new ArrayList<>();
    private NewsHintAdapter adapter;

    public MessageReminderPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void loadMessages(RecyclerView recyclerView) {
        adapter = new NewsHintAdapter(activity, messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", "\"" + userBean.getUserId() + "\"");
                model.sendJsonAction("userMessageService.list", params, callback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (bean.isIsSuccess()) {
                messages.clear();
                messages.addAll(Utils.StringToList(bean.getData(), MesBean.MessageListBean.class));
                adapter.notifyDataSetChanged();
            } else {
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
}
