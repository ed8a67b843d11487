/*
 * Shows the current user's zhaobi records in a RecyclerView and offers one click-through to the
 * love fragment. loadZhaobiRecords saves the target view, gets the user from UserUtils and
 * requests page 1 with 10 records. callback parses the reply's data with Gson and binds a
 * RecordAdapter under a vertical LinearLayoutManager. Both a server failure flag and transport
 * errors end in a prompt dialog on hostActivity.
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

public class ZhaobiRecordSimplePresenter extends BaseViewPresenter {
    private Activity hostActivity;
    private RecordAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Updated on each successful user lookup; it is zero until the first one.
     */
    private int userId;

    public ZhaobiRecordSimplePresenter(HttpView httpView, Activity context) {
        super(httpView, context);
        this.hostActivity=context;
    }

    /**
     * Each click appends a new AngelLoveFragment1 to the caller's list and navigates to it;
     * repeated taps add repeated entries.
     */
    public void setLoveClickListener(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelLoveFragment1());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Shared reply handler; it binds into the recyclerView field, so loadZhaobiRecords must have
     * stored it first.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message m) {
            NetBeanJson netBeanJson= (NetBeanJson) m.obj;
            // A failure flag shows the server's description and skips parsing entirely.
            if (!netBeanJson.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, netBeanJson.getDescription());
                return;
            }
            Gson gson=new Gson();
            // Parses the string form of the data object; a null data would throw
            // NullPointerException.
            ZhaobiRecodeBean zhaobiRecodeBean= gson.fromJson(netBeanJson.getData().toString(),ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> zhaobiList = zhaobiRecodeBean.getZhaobiList();
            // A new adapter per reply, so the view shows just the latest page rather than
            // accumulating pages.
            adapter = new RecordAdapter(DisplayUtil.appContext,zhaobiList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }

        @Override
        public void onHttpError(int code, String s) {
            DialogUtils.showDialogOfPrompt(hostActivity,s);
        }
    };

    public void loadZhaobiRecords(RecyclerView recyclerView) {
        // Stored first, because the reply arrives asynchronously and callback reads only the
        // field.
        this.recyclerView=recyclerView;
       UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                userId=userBean.getId();
                HashMap<String,String> map=new HashMap<>();
                map.put("userId","\""+userId+"\"");
                // Requests the first page with 10 records; each number is wrapped in literal
                // quotes, e.g. "\"10\"".
                map.put("pageIndex","\""+1+"\"");
                map.put("pageSize","\""+10+"\"");
                model.requestData("zhaoBiDetailService.getZhaoBiDetailByUserId",map,callback,0);
            }

            @Override
            public boolean getUserUidFail() {
                // A failed lookup sends nothing, leaving the list as it was.
                return true;
            }
        });
    }

    /**
     * Displays the message in a titled dialog whose confirm button has no listener, so it only
     * closes the dialog.
     */
    public void showPrompt(Activity activity, String s) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(activity) ;
        builder.setPositiveButton("确定",null).setMessage(s).setTitle("提示").show();
    }
    @Override
    public void release() {
        super.release();
        // Releases the base presenter, then clears the callback reference.
        if (callback!=null){
            callback=null;
        }
    }
}
