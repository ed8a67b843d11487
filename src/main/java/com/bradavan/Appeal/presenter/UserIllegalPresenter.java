package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.IllegalBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.IllegalAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的违规记录：下拉刷新、上拉加载更多
 */
public class UserIllegalPresenter extends BaseViewPresenter {
    private int pageIndex = 1;
    private int pageSize = 20;
    private PullToRefreshListView listView;
    private List<IllegalBean.UserIllegalBean> illegals = new ArrayList<>();
    private IllegalAdapter adapter;

    public UserIllegalPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void loadIllegals(PullToRefreshListView listView) {
        this.listView = listView;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new IllegalAdapter(activity, illegals);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                requestIllegals();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                requestIllegals();
            }
        });
        requestIllegals();
    }

    private void requestIllegals() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", "\"" + userBean.getUserId() + "\"");
                params.put("pageIndex", pageIndex + "");
                params.put("pageSize", pageSize + "");
                // 以页码作请求码，第1页时替换列表
                model.sendJsonAction("userIllegalService.list", params, callback, pageIndex);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int page, Message msg) {
            listView.onRefreshComplete();
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (!bean.isIsSuccess()) {
                if (page > 1 && page == pageIndex) {
                    pageIndex--;
                }
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
                return;
            }
            List<IllegalBean.UserIllegalBean> list = Utils.StringToList(bean.getData(), IllegalBean.UserIllegalBean.class);
            if (page == 1) {
                illegals.clear();
            } else if (list.isEmpty()) {
                pageIndex--;
                ToastUtils.showToast("无最新数据");
            }
            illegals.addAll(list);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onHttpError(int page, String errorMsg) {
            listView.onRefreshComplete();
            if (page > 1 && page == pageIndex) {
                pageIndex--;
            }
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
}
