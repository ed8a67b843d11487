/*
 * Shows one complaint in a list and lets the user cancel or confirm it. createView inflates
 * item_complaint and binds the views. bindData writes the header, time and title, maps the numeric
 * status to a label and to the action buttons that are visible, and attaches click listeners. Each
 * button asks for confirmation in a dialog; changeStatus then gets the current user, posts the new
 * status, and on the reply updates the bean and the ComplaintAdapter kept in the adapter field.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ComplaintBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.ComplaintAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;

public class MyComplaintHolder extends BaseHolder<ComplaintBean.ListBean> {
    @Bind(R.id.tv_name_phone)
    TextView tvNamePhone;
    @Bind(R.id.tv_updateTime)
    TextView tvUpdateTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    private ComplaintAdapter adapter;

    public MyComplaintHolder(Context context, ViewGroup parent, BaseAdapter2<ComplaintBean.ListBean> a,
                             int position, ComplaintBean.ListBean listBean) {
        super(context, parent, a, position, listBean);
        // Any adapter other than a ComplaintAdapter throws ClassCastException here; the cast is
        // kept so that changeStatus can call the adapter's refresh method.
        adapter = (ComplaintAdapter) a;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_complaint, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData(ComplaintBean.ListBean data, int position) {
        // A userType of 0 gets the 用户 prefix, and any other value gets 商家.
        String type = "";
        if (data.getUserType()==0){
            type = "用户";
        }else {
            type = "商家";
        }
        // For example, userType 1, realName "A" and mobile "123" give "商家A(123）投诉"; the closing
        // parenthesis is the full-width form.
        tvNamePhone.setText(type + data.getRealName() + "(" + data.getMobile() + "）投诉");
        tvUpdateTime.setText(data.getUpdateTime());
        tvContent.setText(data.getTitle());
        String status = "";
        // Status 0 and status 3 show only cancel, status 2 shows both buttons, and statuses 1, 4
        // and 5 show neither. A value outside 0 to 5 matches no case, so the label stays empty and
        // the buttons keep their earlier visibility.
        switch (data.getStatus()){
            case 0:
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                status="审核中";
                break;
            case 1:
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                status="投诉失败";
                break;
            case 2:
                tvConfirm.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                status="处理中";
                break;
            case 3:
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                status="系统确认中";
                break;
            case 4:
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                status="投诉成功";
                break;
            case 5:
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                status="已洽谈";
                break;
        }
        tvStatus.setText(status);
        // Listeners are replaced on each refresh, so they always act on the holder's current
        // bean.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // changeStatus runs only from the callback passed to showConfirmDialog, so tapping
                // the button alone sends nothing.
                Utils.showConfirmDialog("提示",context,"是否取消投诉？",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel sends status "5", and the confirm button below sends "4".
                        changeStatus("5");
                    }
                });
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showConfirmDialog("提示",context,"是否确认投诉？",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeStatus("4");
                    }
                });
            }
        });
    }

    /**
     * Sends the new status for bean to the server, then refreshes the adapter whether or not the
     * change succeeded.
     */
    public void changeStatus(final String status){
        // The request is built only after UserUtils supplies the logged-in user; the fail path
        // returns false and sends nothing.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                // Every value is sent as a string; for example, user id 7 and complaint id 42 on
                // confirm give userId "7", id "42" and status "4".
                HashMap map = new HashMap<>();
                map.put("userId",""+userBean.getId());
                // bean is read when this callback runs, so it is whichever item the holder holds
                // at that moment.
                map.put("id",""+bean.getId());
                map.put("status",status);
                HttpClient client = new HttpClient(null);
                client.sendJsonAction("userComplaintService" +
                        ".changeStatus", map, new BaseHttpRequest.HttpCallback() {
                    @Override
                    public void onHttpSuccess(int action, Message msg) {
                        // msg.obj is cast to NetBeanJson, and its isIsSuccess flag chooses the
                        // branch.
                        NetBeanJson json = (NetBeanJson) msg.obj;
                        if (json.isIsSuccess()){
                            Toast.makeText(DisplayUtil.appContext,"更改投诉状态成功",Toast.LENGTH_SHORT).show();
                            // Setting status 5 makes the next bindData show the 已洽谈 label with
                            // both buttons hidden.
                            bean.setStatus(5);
                            adapter.notifyDataSetChanged();
                        }else {
                            // On failure, the server's description is both logged and shown in the
                            // toast.
                            LogUtil.e("投诉失败：" + json.getDescription());
                            Toast.makeText(DisplayUtil.appContext,"更改投诉状态失败"+json.getDescription(),Toast.LENGTH_SHORT).show();
                        }
                        adapter.refresh();
                    }

                    @Override
                    public void onHttpError(int action, String msg) {

                    }
                },0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }
}
