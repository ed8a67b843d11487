package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.TagsDatasListBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.TagsDataAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 画像标签_标签数据：我的每个标签的通话次数和好评率
 */
public class UserTagGridPresenter extends BaseViewPresenter {
    private List<TagsDatasListBean> tagDatas = new ArrayList<>();
    private TagsDataAdapter adapter;

    public UserTagGridPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void loadUserTags(RecyclerView recyclerView) {
        adapter = new TagsDataAdapter(activity, tagDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", "\"" + userBean.getUserId() + "\"");
                params.put("userType", type + "");
                model.sendJsonAction("userTagService.tagStatistics", params, callback, 0);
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
                tagDatas.clear();
                tagDatas.addAll(Utils.StringToList(bean.getData(), TagsDatasListBean.class));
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
