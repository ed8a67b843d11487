/*
 * Shows one contact row in a recycler list and turns the contact's type into a status label plus
 * click behaviour. onBind fills the name, avatar, initial and label line, then a switch on the
 * type sets the status text, colours and listeners; types 1, 2 and 4 also let the detail area open
 * FriendDetailFragment. Clicking a type 2 status asks CollaboratorManager to save a collaborator
 * with this holder as callback, and onResult then restyles the status or shows a prompt. Clicking
 * a type 3 status fetches message text and, on the MsgCallback failure path, hands it to an SMS
 * sender.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.net.FriendBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.model.service.collaborator.CollaboratorCallback;
import com.bradavan.Appeal.model.service.collaborator.CollaboratorManager;
import com.bradavan.Appeal.model.service.collaborator.MsgCallback;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.sendSmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddFriendHolder extends BaseRecyclerHolder<FriendBean.LinkmansBean> implements CollaboratorCallback {


    @Bind(R.id.tv_friend_name)
    TextView tvFriendName;
    @Bind(R.id.tv_hzl_name)
    TextView tvHzlName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;

    @Bind(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    /**
     * Singleton from CollaboratorManager, fetched once in the constructor.
     */
    private CollaboratorManager presenter;
    /**
     * Host activity whose fragments list openFriendDetail appends to; prompt dialogs from onResult
     * are shown on it.
     */
    private BaseFragentActivity activity;

    public AddFriendHolder(BaseFragentActivity activity, Context context, ViewGroup parent, ItemClickSupport rv, int res_id, int holderHeight) {
        super(context, parent, rv, res_id, holderHeight);
        this.activity = activity;
        presenter = CollaboratorManager.getInstance();
    }

    @Override
    public void bindViews(View itemView) {
        // onBind uses every bound field, so this binding must already have happened on the same
        // itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(FriendBean.LinkmansBean data, int position) {
        tvFriendName.setText(data.getName());
        ImageLoader.getInstance().load(data.getLogo(), ivUserIcon);
        // Shows the first character of the name, or nothing when the name is empty.
        tvName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName().substring(0, 1));
        // An empty nickname shows the label with a fixed placeholder; otherwise the nickname
        // follows the same label prefix.
        if (TextUtils.isEmpty(data.getNickName())) {
            tvHzlName.setText("号召力：无");
        } else {
            tvHzlName.setText("号召力：" + data.getNickName());
        }
        // Type: 1 added, 2 can be added, 3 invite by SMS, 4 request sent
        switch (data.getType()) {
            case 1:
                tvStatus.setText(" 已添加 ");
                tvStatus.setTextColor(Color.BLACK);
                tvStatus.setBackgroundColor(Color.parseColor("#ffffff"));
                // Holders are reused, so clearing the listener stops one attached while this
                // holder showed a type 2 or 3 contact from still firing.
                tvStatus.setOnClickListener(null);
                llDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // All three detail arguments are strings: the contact's user id, its type
                        // (here "1") and a fixed source value of "1".
                        bundle.putString(Constants.collectIdKey, data.getUserId() + "");
                        bundle.putString(Constants.isPartnerKey, data.getType() + "");
                        bundle.putString(Constants.sourceKey, 1 + "");
                        openFriendDetail(bundle);
                    }
                });
                break;
            case 2:
                tvStatus.setText(" 添    加 ");
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shap_theme);
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The save request waits for UserUtils to deliver the current user; on
                        // success it passes this holder as callback with the current user's id,
                        // the contact's user id and a fixed "1", while the failure branch returns
                        // false without acting.
                        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int userId, LoginBean.UserBean bean) {
                                presenter.saveCollaborator(AddFriendHolder.this, bean.getUserId() + "", data.getUserId() + "", "1");
                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }
                        });

                    }
                });
                // Same detail arguments as type 1, except the type value passed is "2".
                llDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.collectIdKey, data.getUserId() + "");
                        bundle.putString(Constants.isPartnerKey, data.getType() + "");
                        bundle.putString(Constants.sourceKey, 1 + "");
                        openFriendDetail(bundle);
                    }
                });
                break;
            case 3:
                tvStatus.setText(" 邀    请 ");
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setBackgroundResource(R.drawable.shap_theme);
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int userId, LoginBean.UserBean bean) {
                                // Message text is requested with the current user's getId value,
                                // whereas the save request uses getUserId.
                                presenter.loadMsgInfo(bean.getId() + "", new MsgCallback() {
                                    @Override
                                    public void onFailure(String msgcontent) {
                                        // The SMS is sent only from onFailure, with the string it
                                        // receives as body and the contact's mobile number as
                                        // recipient; the context is cast to Activity, so this
                                        // holder must be built with an Activity context.
                                        sendSmsUtils.doSendSMSTo((Activity) context, data.getMobile(), msgcontent);
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }
                        });
                    }
                });
                // Type 3 attaches no detail handler here; the detail area is only marked not
                // clickable.
                llDetail.setClickable(false);
                break;
            case 4:
                tvStatus.setText(" 已发送 ");
                tvStatus.setTextColor(Color.BLACK);
                // Same styling that onResult applies after a successful save, so a row updated in
                // place matches one later bound as type 4.
                tvStatus.setBackgroundColor(Color.parseColor("#f1f1f1"));
                tvStatus.setClickable(false);
                llDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.collectIdKey, data.getUserId() + "");
                        bundle.putString(Constants.isPartnerKey, data.getType() + "");
                        bundle.putString(Constants.sourceKey, 1 + "");
                        openFriendDetail(bundle);
                    }
                });
                break;
        }


    }

    /**
     * Adds a new FriendDetailFragment carrying the given arguments to the activity's fragment
     * list, then FragmentUtil.nextFragment navigates using that list; both steps happen before
     * nextFragment is called.
     */
    private void openFriendDetail(Bundle bundle) {

        Fragment fragment = new FriendDetailFragment();
        activity.fragments.add(fragment);
        fragment.setArguments(bundle);
        FragmentUtil.nextFragment(activity, activity.fragments);
    }

    @Override
    public void onResult(boolean flag, String msg) {
        if (flag) {
            tvStatus.setText("已发送");
            tvStatus.setTextColor(Color.BLACK);
            tvStatus.setBackgroundColor(Color.parseColor("#f1f1f1"));
            tvStatus.setClickable(false);
        } else {
            DialogUtils.showDialogOfPrompt(activity, msg);
        }
    }
}
