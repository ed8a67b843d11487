/*
 * Presenter for an angel-interest screen that wires click handlers and fills two lists.
 * loadAngelList fills a pull-to-refresh list with 50 locally built placeholder entries.
 * loadZhaobiList looks up the logged-in user through UserUtils and sends a paged request whose
 * reply reaches httpCallback. The callback reads the recyclerView field stored by loadZhaobiList,
 * so that method has to run before a reply arrives. Two click handlers either push a new fragment
 * onto a caller-owned list or flip an icon between two drawables, tracked by the clickState field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AngelLoveAdapter2;
import com.bradavan.Appeal.ui.adapter.RecordAdapter;
import com.bradavan.Appeal.ui.fragment.AngelLove2Fragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AngelListPresenter extends BaseViewPresenter {
    private Activity activity;
    private RecordAdapter zhaobiAdapter;
    private RecyclerView recyclerView;
    private int userId;
    /**
     * Read and written only by the toggle listener; it starts at 0 by Java default, and only 0 and
     * 1 are ever stored.
     */
    private int clickState;
    private PullToRefreshListView listView;
    private AngelLoveAdapter2 angelAdapter;

    public void setAddFragmentClick(List<Fragment> fragments, FrameLayout addAngelInterest) {
        addAngelInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends a fresh AngelLove2Fragment instance, so repeated clicks grow
                // the shared list by one each time; nextFragment then gets the activity captured
                // in the constructor.
                fragments.add(new AngelLove2Fragment());
                FragmentUtil.nextFragment(activity,fragments);

            }
        });
    }

    public void setToggleClick(LinearLayout angeltoggle,final ImageView angeltogleBlackicon) {
        angeltoggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between two states: 0 becomes 1 and shows add_icon, and 1 becomes 0 and
                // shows address; any other value would leave both state and icon unchanged.
                if (clickState==0){
                    clickState = 1;
                    angeltogleBlackicon.setImageResource(R.drawable.add_icon);
                }else if ( clickState ==1){
                    clickState = 0;
                    angeltogleBlackicon.setImageResource(R.drawable.address);
                }

            }
        });
    }

    public AngelListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // Kept for navigation and for the prompt dialogs raised from httpCallback.
        this.activity =activity;
    }

    public void loadAngelList(PullToRefreshListView ptrlv_lv){
        this.listView = ptrlv_lv;
        // Raw list of placeholder beans built locally; no network request is made for this list.
        List dataList = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            AngelBean bean = new AngelBean();
            // Only createTime is set, and its suffix is the day number i+1, so the 50 entries run
            // from day 1 to day 50.
            bean.setCreateTime("2017-6-" + (i + 1));
            dataList.add(bean);
        }
        angelAdapter = new AngelLoveAdapter2(activity, dataList);
        listView.setAdapter(angelAdapter);
    }
    public void loadZhaobiList(RecyclerView recyclerView){
        // Stored so that httpCallback can bind its adapter to this view when the reply arrives.
        this.recyclerView =recyclerView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                // No request is sent on this path; only the success branch below calls
                // model.request.
                return true;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userInfo) {
                userId = userInfo.getId();
                HashMap<String, String> param = new HashMap<>();
                // Each value is wrapped in literal double quotes, so a user id of 42 is sent as
                // the four-character string "42" including its quotes; paging is fixed at page 1
                // with 10 items.
                param.put("userId","\""+userId+"\"");
                param.put("pageIndex","\""+ 1 +"\"");
                param.put("pageSize","\""+ 10 +"\"");
                // Request type 0 is passed through, but the callback does not branch on reqType.
                model.request("zhaoBiDetailService.getZhaoBiDetailByUserId",param,httpCallback,0);

            }

        });
    }
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {// 请求解析网络数据
           // msg.obj is cast without a type check, so the request layer must deliver a NetBeanJson
           // here.
           NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            // A failed response shows the server's description in a dialog and returns before
            // parsing, which leaves any earlier adapter in place.
            if (!netBeanJson.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(activity, netBeanJson.getDescription());
                return;
            }
            // The data payload is turned back into a string and reparsed by Gson into
            // ZhaobiRecodeBean.
            ZhaobiRecodeBean interestBean = new Gson().fromJson(netBeanJson.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> angelLoveBeanlist =interestBean.getZhaobiList();
            // Built with the application context from DisplayUtil rather than the activity; each
            // successful reply replaces the previous adapter with a new one.
            zhaobiAdapter = new RecordAdapter(DisplayUtil.appContext, angelLoveBeanlist);
            recyclerView.setAdapter(zhaobiAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
        }
        @Override
        public void onHttpError(int reqType, String result) {
            // Transport errors show the raw result text in a prompt dialog.
            DialogUtils.showDialogOfPrompt(activity,result);
        }
    };

    public void showPrompt(Activity activity, String result) {
        // The positive button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setPositiveButton("确定", null)
                .setMessage(result)
                .setTitle("提示")
                .show();
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base class cleanup and drops this presenter's reference to the callback.
        if (null != httpCallback)
            httpCallback = null;
    }
}
