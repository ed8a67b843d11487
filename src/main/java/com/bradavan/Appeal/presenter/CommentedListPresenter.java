/*
 * Fetches the signed-in user's commented orders at level 1 and shows them in a ListView through a
 * BadOrderAdapter. loadCommentedList stores the empty layout and resolves the user before sending
 * the request. The shared callback then replaces the list and the adapter, or, when the server
 * returns no items, clears the list and shows the empty layout. removeItem drops one row from the
 * loaded data and refreshes the adapter.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BadOrderBean2;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.BadOrderAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentedListPresenter extends BaseViewPresenter {

    List<BadOrderBean2.ListBean> items=new ArrayList<>();
    Activity hostActivity;
    private ListView listView;
    BadOrderAdapter adapter;
    LinearLayout emptyLayout;


    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message msg) {
            NetBeanJson json= (NetBeanJson) msg.obj;
            if (json.isIsSuccess()){
                // Each successful response replaces items and builds a new adapter around it, so
                // nothing from an earlier load is kept.
                BadOrderBean2 badOrderBean2 = new Gson().fromJson(json.getData(), BadOrderBean2.class);
                items=badOrderBean2.getList();
                if (items.size()==0){
                    // With no rows, the adapter is dropped and the list emptied, so the empty
                    // layout is the only content shown.
                    adapter=null;
                    listView.setAdapter(null);
                    emptyLayout.setVisibility(View.VISIBLE);
                }else {
                    adapter=new BadOrderAdapter(hostActivity,items,CommentedListPresenter.this);
                    listView.setAdapter(adapter);
                }
            }else {
                // A response marked unsuccessful shows the server description in a prompt.
                DialogUtils.showDialogOfPrompt(hostActivity, json.getDescription());
            }

        }

        @Override
        public void onHttpError(int code, String error) {
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    public CommentedListPresenter(HttpView view, Activity activity, ListView listView) {
        super(view, activity);
        this.hostActivity=activity;
        this.listView=listView;
    }

    public void loadCommentedList(LinearLayout emptyLayout) {
        // Must be stored before the request goes out, since the callback reads it when the list
        // comes back empty.
        this.emptyLayout=emptyLayout;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return false;
            }

            @Override
            public void getUserUidSuccess(int loginId, LoginBean.UserBean user) {
                HashMap<String,String> params=new HashMap<>();
                params.put("userId",user.getId()+"");
                params.put("level","1");
                model.sendJsonAction("userCommentService.commentedList",params,httpCallback, 0);
            }
        });
    }

    /**
     * Only valid after a non-empty load, because adapter is null otherwise. position must index
     * into items, the list the current adapter was built with.
     */
    public void removeItem(int position) {
        items.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void release() {
        super.release();
        if (httpCallback !=null){
            httpCallback =null;
        }
    }



}
