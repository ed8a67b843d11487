/*
 * Serves the angel value screen through two data paths. requestData lazily creates an
 * AngelValueService and asks it for the user's details with an openid and token. The service
 * reports back through onSuccess, which pushes the list and both totals into the ApplyView, or
 * through onFailure. Separately, loadRecords looks up the current user and sends a paged record
 * request. Its response reaches callback, which builds an AngelValueAdapter and gives the stored
 * RecyclerView a linear layout manager. Two click binders open AngelValueFragment2 and
 * AngelValue3Fragment.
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
import com.bradavan.Appeal.contract.ApplyContracts;
import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Appeal.model.bean.net.AngelValueBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecodeBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.service.angelvalue.AngelValueCallback;
import com.bradavan.Appeal.model.service.angelvalue.AngelValueService;
import com.bradavan.Appeal.ui.adapter.AngelLoveAdapter2;
import com.bradavan.Appeal.ui.adapter.AngelValueAdapter;
import com.bradavan.Appeal.ui.fragment.AngelValue3Fragment;
import com.bradavan.Appeal.ui.fragment.AngelValueFragment2;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AngelValuePresenter extends BaseViewPresenter implements ApplyContracts.ApplyCallback,
        AngelValueCallback {

    private RecyclerView recyclerView;
    private AngelValueAdapter adapter;
    private Activity hostActivity;
    private
    int userId;

    private PullToRefreshListView listView;
    private AngelLoveAdapter2 listAdapter;

    /**
     * Created on the first requestData call and reused afterwards.
     */
    private AngelValueService angelValueService;
    private ApplyContracts.ApplyView applyView;

    public AngelValuePresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
        // The view must also implement ApplyContracts.ApplyView; any other HttpView makes this
        // cast throw ClassCastException at construction.
        applyView = (ApplyContracts.ApplyView) view;
    }

    /**
     * 用 50 条示例数据填充列表
     */
    public void initListView(PullToRefreshListView listView) {
        this.listView = listView;
        List<AngelBean> list = new ArrayList<>();
        // Fifty placeholder rows, each with the loop index plus one appended to a fixed prefix,
        // giving suffixes 1 through 50.
        for (int i = 0; i < 50; i++) {
            AngelBean data = new AngelBean();
            data.setCreateTime("2017-6-" + (i + 1));
            list.add(data);
        }
        listAdapter = new AngelLoveAdapter2(hostActivity, list);
        this.listView.setAdapter(listAdapter);

    }

    /**
     * 点击后打开 AngelValueFragment2
     */
    public void bindAngelValueClick(final Activity activity, final List<Fragment> fragments, FrameLayout layout2) {
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click adds another fragment instance to the shared list before
                // nextFragment is called.
                fragments.add(new AngelValueFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });

    }

    /**
     * 点击后打开 AngelValue3Fragment
     */
    public void bindFubaoClick(final Activity activity, final List<Fragment> fragments, FrameLayout fbFl) {
        fbFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelValue3Fragment());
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
                // Values carry literal double quotes, so user id 7 goes out as "7" with both quote
                // marks, and page "1" and size "10" likewise.
                content.put("userId", "\"" + userId + "\"");
                content.put("pageIndex", "\"" + "1" + "\"");
                content.put("pageSize", "\"" + "10" + "\"");
                model.request("zhaoBiDetailService.getZhaoBiDetailByUserId", content, callback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // With no user id this handler only returns true, and no request is sent.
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
            // The data element is serialised back to JSON with toString and parsed again as a
            // ZhaobiRecodeBean.
            ZhaobiRecodeBean bean = new Gson().fromJson(data.getData().toString(), ZhaobiRecodeBean.class);
            List<ZhaobiRecodeBean.ZhaobiListBean> list = bean.getZhaobiList();
            // The new adapter is stored in the adapter field, and each success replaces the
            // previous one.
            adapter = new AngelValueAdapter(DisplayUtil.appContext, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));

        }

        @Override
        public void onHttpError(int what, String err) {
            DialogUtils.showDialogOfPrompt(hostActivity, err);
        }
    };

    @Override
    public void requestData(String openid, String token) {
        // Lazy creation means repeated requests share one service.
        if (angelValueService == null) {
            angelValueService = new AngelValueService(this.activity);
        }
        // Passing this makes the service report back through onSuccess or onFailure below.
        angelValueService.registerUserDetails(this, openid, token);
    }

    @Override
    public void onSuccess(AngelValueBean data) {
        // The entries sit two levels deep, in the list held by the bean's list object. Both totals
        // become strings by appending an empty string, so a total of 35 is shown as "35".
        applyView.setAngelValueList(data.getList().getList());
        applyView.setTotalAll(data.getTotalAll() + "");
        applyView.setYesterdayTotal(data.getTotalYesDay() + "");
    }

    @Override
    public void onFailure(String msg) {

    }
}
