/*
 * Drives a screen with two lists and three click-throughs. setListView fills a
 * PullToRefreshListView with 50 locally built AngelBean items. loadZhaobiRecords resolves the
 * current user and requests page 1 of the zhaobi records, which callback parses with Gson and
 * binds to a RecyclerView through RecordAdapter. The gift, charity and task listeners each append
 * a new fubao fragment (3, 4 or 5) to the caller's list and navigate to it through FragmentUtil.
 * Server failures and transport errors are shown as prompt dialogs on hostActivity.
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
import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AngelLoveAdapter2;
import com.bradavan.Appeal.ui.adapter.RecordAdapter;
import com.bradavan.Appeal.ui.fragment.AngelFubao3Fragment;
import com.bradavan.Appeal.ui.fragment.AngelFubao4Fragment;
import com.bradavan.Appeal.ui.fragment.AngelFubao5Fragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhaobiRecordListPresenter extends BaseViewPresenter {
    private Activity hostActivity;
    private RecordAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set from the user lookup in loadZhaobiRecords; it is zero before the first successful
     * lookup.
     */
    private int userId;
    /**
     * Assigned in setListView; the other members do not read it.
     */
    private PullToRefreshListView listView;
    private AngelLoveAdapter2 listAdapter;

    public ZhaobiRecordListPresenter(HttpView httpView, Activity context) {
        super(httpView, context);
        this.hostActivity=context;
    }
    /**
     * Fills the list without any request: the loop builds 50 AngelBean items whose createTime ends
     * in i+1, so the suffixes run from 1 to 50. It then replaces the view's adapter with a new
     * AngelLoveAdapter2 each time it is called.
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
        // Uses hostActivity as the adapter context, unlike callback, which uses
        // DisplayUtil.appContext.
        listAdapter = new AngelLoveAdapter2(hostActivity,list);
        this.listView.setAdapter(listAdapter);
    }
    /**
     * Each click adds a new AngelFubao3Fragment to the shared list before navigating, so repeated
     * taps stack repeated entries.
     */
    public void setGiftClickListener(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubao3Fragment());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }


    /**
     * Same pattern as the gift row, with AngelFubao4Fragment.
     */
    public void setCharityClickListener(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubao4Fragment());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Same pattern again, with AngelFubao5Fragment.
     */
    public void setTaskClickListener(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubao5Fragment());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Reply handler for loadZhaobiRecords; it relies on recyclerView having been stored by that
     * method before the reply arrives.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message m) {
            NetBeanJson netBeanJson= (NetBeanJson) m.obj;
            // A reply with isSuccess false shows the server's description and returns before any
            // parsing.
            if (!netBeanJson.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, netBeanJson.getDescription());
                return;
            }
            Gson gson=new Gson();
            // Parses the string form of the data object; a null data would throw
            // NullPointerException before parsing starts.
            ZhaobiRecodeBean zhaobiRecodeBean= gson.fromJson(netBeanJson.getData().toString(),ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> zhaobiList = zhaobiRecodeBean.getZhaobiList();
            // A new RecordAdapter is built for each reply, so the RecyclerView shows only the
            // latest page.
            adapter = new RecordAdapter(DisplayUtil.appContext, zhaobiList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }

        @Override
        public void onHttpError(int code, String s) {
            DialogUtils.showDialogOfPrompt(hostActivity,s);
        }
    };

    public void loadZhaobiRecords(RecyclerView recyclerView) {
        // Must be stored before the lookup, since callback uses this field and not a parameter.
        this.recyclerView=recyclerView;
       UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                userId=userBean.getId();
                HashMap<String,String> map=new HashMap<>();
                map.put("userId","\""+userId+"\"");
                // Always asks for page 1 of size 10; each number is wrapped in literal quotes,
                // e.g. 10 becomes "\"10\"".
                map.put("pageIndex","\""+1+"\"");
                map.put("pageSize","\""+10+"\"");
                model.requestData("zhaoBiDetailService.getZhaoBiDetailByUserId",map,callback,0);
            }

            @Override
            public boolean getUserUidFail() {
                // On lookup failure no request is sent; the meaning of the true return is up to
                // UserUtils.
                return true;
            }
        });
    }

    /**
     * Shows a titled dialog whose confirm button has no listener, so it only closes the dialog.
     */
    public void showPrompt(Activity activity, String s) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(activity) ;
        builder.setPositiveButton("确定",null).setMessage(s).setTitle("提示").show();
    }
    @Override
    public void release() {
        super.release();
        // Clears the callback reference after the base release.
        if (callback!=null){
            callback=null;
        }
    }
}
