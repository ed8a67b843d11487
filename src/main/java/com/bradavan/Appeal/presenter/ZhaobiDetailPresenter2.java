/*
 * Loads the current user's zhaobi records and shows them in a RecyclerView. loadZhaobiList
 * resolves the user through UserUtils and requests page 1 of size 10 from the zhaoBiDetailService
 * endpoint. httpCallback then parses the reply into a RecordAdapter bound to the view stored
 * earlier. setNextFragmentClick appends an AngelLoveFragment1 to a caller-owned fragment list on
 * each click and moves to it.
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
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.RecordAdapter;
import com.bradavan.Appeal.ui.fragment.AngelLoveFragment1;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class ZhaobiDetailPresenter2 extends BaseViewPresenter {
    private Activity activity;
    private RecordAdapter zhaobiAdapter;
    private RecyclerView recyclerView;
    private int userId;
    //点击添加按钮
    public void setNextFragmentClick(Activity activity, List<Fragment> fragments, FrameLayout addZhaobi) {
        // Navigation uses the activity argument, which shadows the field; each click adds one new
        // fragment instance to the list.
        addZhaobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelLoveFragment1());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });

    }

    public ZhaobiDetailPresenter2(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // Kept for the prompt dialogs that httpCallback shows on failure.
        this.activity =activity;
    }

    //请求网络数据 获取中必数据
    public void loadZhaobiList(RecyclerView recyclerView){
        // Must be set before the reply arrives, because onHttpSuccess binds its adapter to this
        // field.
        this.recyclerView =recyclerView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                // When the user lookup fails, no request goes out; only the success branch sends
                // one.
                return true;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userInfo) {
                userId = userInfo.getId();
                //请求参数
                HashMap<String, String> param = new HashMap<>();
                // Values carry literal quotes, so a user id of 7 is sent as the three-character
                // string "7" including its quotes; paging is fixed at page 1, 10 items.
                param.put("userId","\""+userId+"\"");
                param.put("pageIndex","\""+ 1 +"\"");
                param.put("pageSize","\""+ 10 +"\"");
                //请求网络数据
                model.request("zhaoBiDetailService.getZhaoBiDetailByUserId",param,httpCallback,0);

            }

        });
    }
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {// 请求解析网络数据
           // The cast has no type check, so the request layer must deliver a NetBeanJson in
           // msg.obj.
           NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            // If the response reports failure, the server description is shown and parsing is
            // skipped, so the previous adapter stays.
            if (!netBeanJson.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(activity, netBeanJson.getDescription());
                return;
            }
            // The data payload is converted to a string and parsed again by Gson into
            // ZhaobiRecodeBean.
            ZhaobiRecodeBean interestBean = new Gson().fromJson(netBeanJson.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> angelLoveBeanlist =interestBean.getZhaobiList();
            // A new adapter is built on the application context for every successful reply and
            // replaces the old one.
            zhaobiAdapter = new RecordAdapter(DisplayUtil.appContext,angelLoveBeanlist);
            recyclerView.setAdapter(zhaobiAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }
        @Override
        public void onHttpError(int reqType, String result) {
            // The raw error text is shown as is.
            DialogUtils.showDialogOfPrompt(activity,result);
        }
    };

    public void showPrompt(Activity activity, String result) {
        // The null listener on the positive button only closes the dialog.
        new AlertDialog.Builder(activity).setPositiveButton("确定", null)
                .setMessage(result)
                .setTitle("提示")
                .show();
    }

    @Override
    public void release() {
        super.release();
        // Clears the callback reference after the base release has run.
        if (null != httpCallback)
            httpCallback = null;
    }
}
