/*
 * Wires a fubao detail row and two click-throughs, fills a PullToRefreshListView with local items,
 * and requests the user's zhaobi records. Each click listener appends a new fragment
 * (AngelFubaoFragment2, AngelFubao6Fragment or AngelFubao7Fragment) to the caller's list and calls
 * FragmentUtil.nextFragment. loadZhaobiRecords stores the RecyclerView, resolves the user through
 * UserUtils and asks for page 1 of 10 records. callback parses the reply data with Gson, stores an
 * AngelValueAdapter over the list in the adapter field and gives the RecyclerView a vertical
 * LinearLayoutManager. Transport errors are shown as prompt dialogs.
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
import android.widget.LinearLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AngelLoveAdapter2;
import com.bradavan.Appeal.ui.adapter.AngelValueAdapter;
import com.bradavan.Appeal.ui.fragment.AngelFubaoFragment2;
import com.bradavan.Appeal.ui.fragment.AngelFubao6Fragment;
import com.bradavan.Appeal.ui.fragment.AngelFubao7Fragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhaobiRecordPresenter5 extends BaseViewPresenter {
    private Activity hostActivity;
    /**
     * Reassigned by callback on each successful reply, built from that reply's record list.
     */
    private AngelValueAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the id taken from the last successful user lookup; it is zero before one happens.
     */
    private int userId;
    private PullToRefreshListView listView;
    private AngelLoveAdapter2 listAdapter;

    public ZhaobiRecordPresenter5(HttpView httpView, Activity context) {
        super(httpView, context);
        this.hostActivity=context;

    }

    /**
     * The detail row pushes a new AngelFubaoFragment2 on every click, growing the caller's list by
     * one each time.
     */
    public void setFubaoDetailClickListener(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubaoFragment2());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Same pattern, with AngelFubao6Fragment.
     */
    public void setGiftClickListener(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubao6Fragment());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Same pattern, with AngelFubao7Fragment.
     */
    public void setCharityClickListener(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubao7Fragment());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Needs no network: it builds 50 AngelBean items whose createTime ends in i+1 (1 through 50)
     * and installs a fresh AngelLoveAdapter2 using hostActivity as context. Calling it again
     * replaces the adapter with a new one holding 50 new items.
     */
    public void setListView(PullToRefreshListView listView) {
        this.listView=listView;
        //测试数据
        List<AngelBean> list=new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            AngelBean bean=new AngelBean();
            bean.setCreateTime("2017-6-"+(i+1));
            list.add(bean);
        }
        listAdapter = new AngelLoveAdapter2(hostActivity,list);
        this.listView.setAdapter(listAdapter);
    }

    /**
     * Handles the reply to loadZhaobiRecords and reads the recyclerView field stored by that
     * method.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message m) {
            // Casts Message.obj to NetBeanJson; any other type would throw ClassCastException
            // here.
            NetBeanJson netBeanJson= (NetBeanJson) m.obj;
            Gson gson=new Gson();
            // Converts the data object to a string and parses it as ZhaobiRecodeBean; a null data
            // would throw NullPointerException.
            ZhaobiRecodeBean zhaobiRecodeBean= gson.fromJson(netBeanJson.getData().toString(),ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> zhaobiList = zhaobiRecodeBean.getZhaobiList();
            // The adapter is stored in the field and built with the application context from
            // DisplayUtil.
            adapter = new AngelValueAdapter(DisplayUtil.appContext,zhaobiList);
            // Installs a vertical LinearLayoutManager on the stored RecyclerView on each reply.
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }

        @Override
        public void onHttpError(int code, String s) {
            // Transport errors are shown with the message string supplied by the model.
            DialogUtils.showDialogOfPrompt(hostActivity,s);
        }
    };

    public void loadZhaobiRecords(RecyclerView recyclerView) {
        // Set before the asynchronous lookup, because callback reads this field.
        this.recyclerView=recyclerView;
       UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                userId=userBean.getId();
                HashMap<String,String> map=new HashMap<>();
                map.put("userId","\""+userId+"\"");
                // Page 1 and size 10 are fixed, and each is sent as quoted text, e.g. "\"1\"".
                map.put("pageIndex","\""+1+"\"");
                map.put("pageSize","\""+10+"\"");
                model.requestData("zhaoBiDetailService.getZhaoBiDetailByUserId",map,callback,0);
            }

            @Override
            public boolean getUserUidFail() {
                // No request follows a failed user lookup; how the true return is used is decided
                // by UserUtils.
                return true;
            }
        });
    }

    /**
     * Shows a titled message dialog whose confirm button only dismisses it.
     */
    public void showPrompt(Activity activity, String s) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(activity) ;
        builder.setPositiveButton("确定",null).setMessage(s).setTitle("提示").show();
    }
    @Override
    public void release() {
        super.release();
        // Drops the callback reference after the base class has released its own state.
        if (callback!=null){
            callback=null;
        }
    }
}
