/*
 * Loads the current user's comment list from userCommentService.commentList with status 0 and
 * shows it in a ListView. bindListView sets up the shared list and adapter and then calls
 * loadPendingEvaluations. That call resolves the user and sends the request. httpCallback appends
 * the returned page to the same list the adapter reads, or hides the ListView when the page is
 * empty. pageIndex starts at 1 and pageSize at 50, and neither is changed here.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PendingEvaluationBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.PendingEvaluationAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingEvaluationPresenter extends BaseViewPresenter {
    /**
     * This one instance is handed to the adapter, so appending to it and notifying updates the
     * screen. bindListView clears it rather than replacing it for that reason.
     */
    List<PendingEvaluationBean.ListBean> evaluations;
    private ListView listView;
    private PendingEvaluationAdapter adapter;
    private int pageIndex = 1;
    private int pageSize = 50;
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int callbackAction, Message msg) {
            NetBeanJson data = (NetBeanJson) msg.obj;
            if (data.isIsSuccess()) {
                LogUtil.e(data.getData().toString());
                Gson gsom = new Gson();
                // The payload is parsed straight into PendingEvaluationBean; the line above only
                // logs its text.
                PendingEvaluationBean bean = gsom.fromJson(data.getData(), PendingEvaluationBean.class);
                List<PendingEvaluationBean.ListBean> list = bean.getList();
                // An empty page hides the list. A non-empty page is appended to what is already
                // loaded, so results build up until bindListView clears them.
                if (list.size() <= 0) {
                    listView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    evaluations.addAll(list);
                    // The adapter is null after release, so a late response still fills the list
                    // but refreshes nothing.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                LogUtil.e("获取待评价列表失败");
            }
        }

        @Override
        public void onHttpError(int errorCode, String errorMessage) {
            DialogUtils.showDialogOfPrompt(hostActivity, errorMessage);
        }
    };
    private Activity hostActivity;

    public PendingEvaluationPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
    }

    /**
     * The list and adapter are created only once, so binding again clears the loaded data and
     * starts a fresh request for the same page.
     */
    public void bindListView(BaseFragment fragment, ListView listView) {
        this.listView = listView;
        // Created lazily on the first bind. Later binds empty the same instance so the adapter
        // keeps pointing at it.
        if (evaluations == null) {
            evaluations = new ArrayList<>();
        } else {
            evaluations.clear();
        }
        if (adapter == null) {
            adapter = new PendingEvaluationAdapter(hostActivity, evaluations);
            this.listView.setAdapter(adapter);
        } else {
            // After clearing, the existing adapter is told to redraw so stale rows go away before
            // the new request returns.
            adapter.notifyDataSetChanged();
        }
        loadPendingEvaluations();
    }

    public void loadPendingEvaluations() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int UserUidOrSrr, LoginBean.UserBean user) {
                Map<String, String> params = new HashMap<>();
                // The user id and paging values are sent as plain decimal text, for example "1"
                // and "50".
                params.put("userId", user.getId() + "");
                params.put("status", "0");
                params.put("pageIndex", pageIndex + "");
                params.put("pageSize", pageSize + "");
                model.sendJsonAction("userCommentService.commentList", params, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // Returning false when no user is available sends no request.
                return false;
            }
        });
    }

    @Override
    public void release() {
        // Runs the base-class release first, then drops this presenter's references to the
        // callback and adapter.
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
