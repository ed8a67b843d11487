/*
 * Shows one bad review the current user has given as a list row, with a way to view it and a way
 * to delete it. bindData writes a sentence built from the reviewed mobile and the star score, plus
 * the update time. The sign label opens an evaluation screen with the item. The appeal label
 * starts a delete flow: it looks up the current user, shows a confirm dialog, looks the user up
 * again on confirm, and posts a delete request. On success, the adapter removes the row at the
 * bound position.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.BadOrderBean2;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.EvaluateActivity;
import com.bradavan.Appeal.ui.adapter.BadOrderAdapter;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;

public class MyBadOrderHolder extends BaseHolder<BadOrderBean2.ListBean> {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_Sign)
    TextView tvSign;
    @Bind(R.id.tv_Appeal)
    TextView tvAppeal;
    @Bind(R.id.tv_distance)
    TextView tvTrim;
    /**
     * Typed as BadOrderAdapter so that a successful delete can call deleteItem. The constructor
     * casts whatever adapter is passed in, so it must be a BadOrderAdapter.
     */
    private BadOrderAdapter adapter;

    public MyBadOrderHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int viewType, BadOrderBean2.ListBean data) {
        super(context, parent, adapter, viewType, data);
        this.adapter = (BadOrderAdapter) adapter;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Inflated without a parent. Binding right after inflation points the four fields into
        // this row.
        View v = View.inflate(context, R.layout.item_my_basd_order, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void bindData(final BadOrderBean2.ListBean item, final int position) {
        // With mobile M and score 1, the text reads: the fixed prefix, then (M), then a space, 1
        // and the star unit.
        StringBuffer Sign = new StringBuffer();
        Sign.append("我给了用户");
        Sign.append("(" + item.getMobile() + ")");
        Sign.append(" " + item.getScore() + "颗星");
        tvName.setText(Sign.toString());
        // tvTrim sits on the tv_distance view but shows the item's update time.
        tvTrim.setText(item.getUpdateTime());
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, EvaluateActivity.class);
                // The whole item goes in the bean1 extra. putExtra accepts it only because
                // ListBean is Serializable or Parcelable.
                it.putExtra("bean1", item);
                Utils.startActivity((Activity) context, it);
            }

        });
        tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog appears only after a successful user lookup. The failure path
                // just returns false and shows no dialog.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean bean) {
                        MessageDialog.MessageDialogBuilder dialog = new MessageDialog.MessageDialogBuilder(context,true);
                        dialog.setTitle("提示");
                        dialog.setMessage("确定删除该条记录？");
                        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The dialog closes before the request is sent. The second lookup
                                // supplies the userId that goes with the record id.
                                dialogInterface.dismiss();
                                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                                    @Override
                                    public void getUserUidSuccess(int type, LoginBean.UserBean bean) {
                                        HashMap<String, String> map = new HashMap<>();
                                        // Both ids are sent as strings; for example, user 7 and
                                        // record 42 become "7" and "42".
                                        map.put("userId", bean.getId() + "");
                                        map.put("id", item.getId() + "");

                                        new HttpClient(null).sendJsonAction("userCommentService.delBadComment", map, new HttpCallback() {
                                            @Override
                                            public void onHttpSuccess(int what, Message msg) {
                                                // The response arrives in msg.obj and is cast to
                                                // NetBeanJson. Its success flag alone decides which
                                                // toast is shown and whether the row is removed.
                                                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                                                if (netBeanJson.isIsSuccess()) {
                                                    Toast.makeText(DisplayUtil.appContext, "删除成功", Toast.LENGTH_SHORT).show();
                                                    // position is the index captured when this row was
                                                    // bound, so the adapter removes whatever entry sits
                                                    // at that index.
                                                    adapter.deleteItem(position);
                                                } else {
                                                    Toast.makeText(DisplayUtil.appContext, "删除失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            // An HTTP error shows no message and leaves the row in
                                            // place.
                                            @Override
                                            public void onHttpError(int what, String error) {

                                            }
                                        }, 0);
                                    }

                                    @Override
                                    public boolean getUserUidFail() {
                                        return false;
                                    }
                                });
                            }
                        });
                        // Cancel only dismisses the dialog; no request is sent.
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        dialog.create().setCanceledOnTouchOutside(true);
                        dialog.create().show();
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }
}
