/*
 * Shows the signed-in user's bad-comment counts in two TextViews and wires click handlers that
 * push bad-order list fragments. When the shared HTTP callback receives a matching code, it also
 * opens a card screen with the parsed data. loadBadCommentCount resolves the user through
 * UserUtils and posts a request with code 10120; the callback fills the two count views for that
 * code. The constructor must receive both TextViews, since the callback writes to them directly.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.EvaluationRecodeCountBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.fragment.HandleBadOrderListFragment;
import com.bradavan.Appeal.ui.fragment.HandleBadOrderListFragment2;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class BadCommentPresenter extends BaseViewPresenter {

    /**
     * One callback serves every request this presenter sends and branches on the code it gets
     * back. Codes 10009 and 100111 both open PersonalAuthActivity with a title and the parsed bean
     * as the "info" extra; they differ only in the bean type and the title.
     */
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message msg) {
            if (code==10009){
                NetBeanJson json= (NetBeanJson) msg.obj;
                // The data node is turned into a string and parsed again with a fresh Gson into
                // the bean type for this code.
                InfoBean infoBean = new Gson().fromJson(json.getData().toString(), InfoBean.class);
                //跳入个人名片界面，携带数据
                Intent intent=new Intent(hostActivity, PersonalAuthActivity.class);
                intent.putExtra("title","个人名片");
                intent.putExtra("info",infoBean);
                Utils.startActivity(hostActivity,intent);
            }else if (code==100111){
                NetBeanJson json= (NetBeanJson) msg.obj;
                EinfoBean einfoBean = new Gson().fromJson(json.getData().toString(), EinfoBean.class);
                //跳入企业名片界面，携带数据
                Intent intent=new Intent(hostActivity, PersonalAuthActivity.class);
                intent.putExtra("title","企业名片");
                intent.putExtra("info",einfoBean);
                Utils.startActivity(hostActivity,intent);

            }else if (code==10120){
                NetBeanJson json= (NetBeanJson) msg.obj;
                EvaluationRecodeCountBean infoBean = new Gson().fromJson(json.getData().toString(), EvaluationRecodeCountBean.class);
                // Each count is appended to an empty string so setText receives text, e.g. a count
                // of 4 becomes "4".
                badByCountView.setText(infoBean.getBadByCount()+"");
                badCountView.setText(infoBean.getBadCount()+"");
            }
        }

        @Override
        public void onHttpError(int code, String error) {
            // Any failed request shows the error text in a prompt dialog, whatever its code.
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    private int badCountLoaded;

    public void loadBadCommentCount() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return false;
            }

            @Override
            public void getUserUidSuccess(int loginId, LoginBean.UserBean user) {
                // The user id is sent as a decimal string under "userId".
                HashMap<String,String> params=new HashMap<>();
                params.put("userId",user.getId()+"");
                model.sendJsonAction("userCommentService.badCommentCount",params,httpCallback, 10120);
            }
        });
    }

    private Activity hostActivity;
    TextView badByCountView;
    TextView badCountView;

    public BadCommentPresenter(HttpView view, Activity activity, TextView tvBadCountFromOther, TextView tvBadCount) {
        super(view, activity);
        this.hostActivity=activity;
        this.badByCountView=tvBadCountFromOther;
        this.badCountView=tvBadCount;
    }

    /**
     * Each click adds a new fragment to the caller's list and then navigates with that list, so
     * the list grows by one on every click.
     */
    public void setBadOrderListOnClick(Activity activity, List<Fragment> fragments, LinearLayout llBadCountAllOrderLayout) {
        llBadCountAllOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandleBadOrderListFragment fragment=new HandleBadOrderListFragment();
                fragments.add(fragment);
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }
    /**
     * Same as setBadOrderListOnClick but pushes HandleBadOrderListFragment2, and it replaces any
     * listener set earlier on the same layout.
     */
    public void setBadOrderList2OnClick(Activity activity, List<Fragment> fragments, LinearLayout llBadCountAllOrderLayout) {
        llBadCountAllOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandleBadOrderListFragment2 fragment=new HandleBadOrderListFragment2();
                fragments.add(fragment);
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    /**
     * Plain prompt dialog whose single confirm button only closes it.
     */
    public void showMessageDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }



    /**
     * Clears this presenter's callback reference after the base release has run.
     */
    @Override
    public void release() {
        super.release();
        if (httpCallback !=null){
            httpCallback =null;
        }
    }



}
