/*
 * Requests the logged-in user's zhaobi records and prepares an AngelValueAdapter for them. The
 * caller hands a RecyclerView to loadZhaobiList, which stores it, resolves the user through
 * UserUtils and requests page 1 with 10 items. The reply goes to httpCallback, which parses it,
 * keeps the adapter in zhaobiAdapter and sets a vertical LinearLayoutManager on the stored view.
 * Clicking the add frame appends an AngelLoveFragment1 to a caller-owned list and navigates.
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
import com.bradavan.Appeal.ui.adapter.AngelValueAdapter;
import com.bradavan.Appeal.ui.fragment.AngelLoveFragment1;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class ZhaobiRecordPresenter6 extends BaseViewPresenter {
    private Activity activity;
    private AngelValueAdapter zhaobiAdapter;
    private RecyclerView recyclerView;
    private int userId;
    public void setNextFragmentClick(Activity activity, List<Fragment> fragments, FrameLayout addZhaobi) {
        addZhaobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity here is the method argument, which shadows the field; each click
                // adds one new fragment.
                fragments.add(new AngelLoveFragment1());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });

    }

    public ZhaobiRecordPresenter6(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // Held for the dialog raised by onHttpError.
        this.activity =activity;
    }

    public void loadZhaobiList(RecyclerView recyclerView){
        // Must be stored before the request goes out, since the success callback uses it.
        this.recyclerView =recyclerView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                // No request is made unless the user lookup succeeds.
                return true;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userInfo) {
                userId = userInfo.getId();
                HashMap<String, String> param = new HashMap<>();
                // Each value includes literal quotes: a user id of 9 becomes "9" with both quote
                // characters; paging is pinned to page 1, size 10.
                param.put("userId","\""+userId+"\"");
                param.put("pageIndex","\""+ 1 +"\"");
                param.put("pageSize","\""+ 10 +"\"");
                model.request("zhaoBiDetailService.getZhaoBiDetailByUserId",param,httpCallback,0);

            }

        });
    }
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {// 请求解析网络数据
           // msg.obj is cast without a check and must be a NetBeanJson.
           NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            // Gson reparses the stringified data payload into ZhaobiRecodeBean.
            ZhaobiRecodeBean interestBean = new Gson().fromJson(netBeanJson.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> angelLoveBeanlist =interestBean.getZhaobiList();
            // Each reply builds a new adapter on the application context and overwrites the
            // zhaobiAdapter field.
            zhaobiAdapter = new AngelValueAdapter(DisplayUtil.appContext,angelLoveBeanlist);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }
        @Override
        public void onHttpError(int reqType, String result) {
            // The error result string is shown unchanged.
            DialogUtils.showDialogOfPrompt(activity,result);
        }
    };

    public void showPrompt(Activity activity, String result) {
        // The positive button has a null listener, which just closes the dialog.
        new AlertDialog.Builder(activity).setPositiveButton("确定", null)
                .setMessage(result)
                .setTitle("提示")
                .show();
    }

    @Override
    public void release() {
        super.release();
        // Releases the callback reference after the base cleanup has run.
        if (null != httpCallback)
            httpCallback = null;
    }
}
