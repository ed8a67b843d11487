/*
 * Drives a screen with a placeholder pull-to-refresh list, two click targets that push
 * AngelFubaoFragment2, and a RecyclerView of the current user's record entries. loadRecords first
 * asks UserUtils for the logged-in user, then sends a paged request whose response reaches
 * callback. The callback either shows the server's description in a dialog or builds a
 * RecordAdapter and attaches it. The recyclerView field is set by loadRecords and read by
 * callback, so a response can only be shown after that call. release clears callback.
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
import com.bradavan.Appeal.ui.fragment.AngelFubaoFragment2;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AngelFubaoPresenter extends BaseViewPresenter {
    /**
     * Set by loadRecords and filled only when its request succeeds.
     */
    private RecyclerView recyclerView;
    private RecordAdapter adapter;
    private Activity hostActivity;
    /**
     * Id of the current user, written in the UserUtils success handler before the request is sent.
     */
    private
    int userId;

    private PullToRefreshListView listView;
    private AngelLoveAdapter2 listAdapter;

    public AngelFubaoPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
    }

    /**
     * 用 50 条示例数据填充列表
     */
    public void initListView(PullToRefreshListView listView) {
        this.listView = listView;
        List<AngelBean> list = new ArrayList<>();
        // Fifty placeholder beans; the loop index plus one is appended to a fixed prefix, so the
        // items get suffixes 1 through 50.
        for (int i = 0; i < 50; i++) {
            AngelBean data = new AngelBean();
            data.setCreateTime("2017-6-" + (i + 1));
            list.add(data);
        }
        listAdapter = new AngelLoveAdapter2(hostActivity, list);
        this.listView.setAdapter(listAdapter);

    }

    /**
     * 点击后打开 AngelFubaoFragment2
     */
    public void bindFubaoClick(final Activity activity, final List<Fragment> fragments, FrameLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends a new fragment instance to the shared list, so three clicks
                // leave three more entries in it before nextFragment is called.
                fragments.add(new AngelFubaoFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });

    }

    /**
     * 点击后同样打开 AngelFubaoFragment2
     */
    public void bindDetailClick(final Activity activity, final List<Fragment> fragments, FrameLayout layout2) {
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubaoFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });

    }

    /**
     * 按当前用户加载招币明细
     */
    public void loadRecords(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean msg) {
                userId = msg.getId();
                //交易明细
                HashMap<String, String> content = new HashMap<>();
                // Every value is wrapped in literal double quotes, so a user id of 42 becomes the
                // string "42" with both quote marks included, and page 1 and size 10 are sent the
                // same way.
                content.put("userId", "\"" + userId + "\"");
                content.put("pageIndex", "\"" + "1" + "\"");
                content.put("pageSize", "\"" + "10" + "\"");
                model.request("zhaoBiDetailService.getZhaoBiDetailByUserId", content, callback, 0);

            }

            @Override
            public boolean getUserUidFail() {
                // When no user is available this handler only returns true, and no request is
                // sent.
                return true;
            }
        });

    }


    public void showPrompt(Activity activity, String meg) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(meg)
                .setTitle("提示")
                .show();
    }

    @Override
    public void release() {
        super.release();
        if (callback != null) {
            callback = null;
        }
    }

    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int what, Message msg) {

            NetBeanJson data = (NetBeanJson) msg.obj;
            // A failed response stops here after the dialog, so the adapter from an earlier load
            // stays in place.
            if (!data.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, data.getDescription());
                return;
            }
            ZhaobiRecodeBean bean = new Gson().fromJson(data.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> list = bean.getZhaobiList();
            // The application context is used rather than the activity, and every successful
            // response replaces the earlier adapter with a new one.
            adapter = new RecordAdapter(DisplayUtil.appContext, list);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));

        }

        @Override
        public void onHttpError(int what, String err) {
            DialogUtils.showDialogOfPrompt(hostActivity, err);
        }
    };
}
