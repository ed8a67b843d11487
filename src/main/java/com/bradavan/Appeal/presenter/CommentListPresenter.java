/*
 * Fetches the user's comment orders and shows them in a list, or shows an empty-state view when
 * there are none. bindViews both stores the views and starts the request, so a caller needs no
 * other call. The request asks for page 1 of up to 100 items at level 1 and goes through
 * requestJson. orderCallback parses the data with Gson into BadOrderBean and sets a new adapter
 * over the shared orders list.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BadOrderBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.BadOrderAdapter2;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentListPresenter extends BaseViewPresenter {

    LinearLayout emptyView;
    private ListView listView;
    /**
     * One list is cleared and refilled on each response, so the adapter always sees the latest
     * page.
     */
    List<BadOrderBean.ListBean> orders = new ArrayList<>();

    public CommentListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void bindViews(ListView listView, LinearLayout emptyView) {
        this.listView = listView;
        this.emptyView = emptyView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int errorId, LoginBean.UserBean user) {
                HashMap<String, String> params = new HashMap<String, String>();
                // Unlike the bank presenters, the id is sent without surrounding quotes, so 42
                // goes out as 42.
                params.put("userId", user.getId() + "");
                params.put("pageSize", "100");
                params.put("pageIndex", "1");
                params.put("level", "1");
                model.requestJson("userCommentService.byList", params, orderCallback, 0);


            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    HttpCallback orderCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson result = (NetBeanJson) msg.obj;
            if (result.isIsSuccess()) {
                BadOrderBean bad = new Gson().fromJson(result.getData(), BadOrderBean.class);
                // Cleared before the size check, so an empty reply also leaves orders empty.
                orders.clear();
                if (bad.getList().size() == 0) {
                    // The empty view is only made visible here; neither branch hides it again or
                    // changes the list's visibility.
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    orders.addAll(bad.getList());
                    listView.setAdapter(new BadOrderAdapter2(DisplayUtil.appContext, orders));
                }

            } else {
                // A reply that arrives but reports failure shows its description, while transport
                // errors show their own message; both use the activity field inherited from
                // BaseViewPresenter.
                DialogUtils.showDialogOfPrompt(activity, result.getDescription());

            }
        }

        @Override
        public void onHttpError(int reqType, String msg) {
            DialogUtils.showDialogOfPrompt(activity, msg);
        }
    };

    @Override
    public void release() {
        super.release();
        if (orderCallback != null) {
            orderCallback = null;
        }
    }

}
