/*
 * Renders one incoming friend request and lets the user accept or reject it. createView inflates
 * item_new_friend, binds the views and stores the context. bindData fills in the source, the name
 * and the avatar, then lays out the action buttons by status. For a pending request, each button
 * gets the current user from UserUtils and calls FriendApplyRepository.changeFriendStatus with a
 * new status; on success it restyles the row in place and stores a shared-preferences flag.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.model.friend.RemarkCallback;
import com.bradavan.Appeal.model.friendapply.FriendApplyRepository;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

public class NewFriendHolder extends BaseHolder<NewFriendBean.FriendApplyListBean> {

    @Bind(R.id.iv_check)
    ImageView mIvCheck;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_is_add)
    TextView mTvIsAdd;
    @Bind(R.id.tv_is_add2)
    TextView tvIsAdd2;
    /**
     * This is assigned in createView rather than the constructor, and the click callbacks read it
     * when they fire, for dialogs and for SharedPreUtil.
     */
    private Context context;

    public NewFriendHolder(Context context, ViewGroup parent, BaseAdapter2<NewFriendBean.FriendApplyListBean> a,
                           int position, NewFriendBean.FriendApplyListBean item) {
        super(context, parent, a, position, item);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_new_friend, null);
        ButterKnife.bind(this, view);
        this.context = context;
        return view;
    }

    @Override
    protected void bindData(final NewFriendBean.FriendApplyListBean item, int position) {
        // "0".equals also handles a null source, which falls into the contact branch.
        if ("0".equals(item.getSource())) {
            mTvContent.setText("来源：账号查找");
        } else {
            mTvContent.setText("来源：手机联系人");
        }

        // If realName, mobile and account are all empty, mTvName is left as it was.
        if (!TextUtils.isEmpty(item.getRealName())) {
            mTvName.setText(item.getRealName());
        } else if (!TextUtils.isEmpty(item.getMobile())) {
            mTvName.setText(item.getMobile());
        } else if (!TextUtils.isEmpty(item.getAccount())) {
            mTvName.setText(item.getAccount());
        }


        // An empty or null logo loads the bundled logo_123 image.
        if (!TextUtils.isEmpty(item.getLogo())) {
            ImageLoader.getInstance().load(item.getLogo(), mIvCheck);
        }else {
            ImageLoader.getInstance().load(R.drawable.logo_123, mIvCheck);
        }
        ////0待审核，1已同意，2已拒绝
        if (item.getStatus() == 0) {
            // For a pending request, both buttons are shown in green and each gets a new listener.
            mTvIsAdd.setVisibility(View.VISIBLE);
            mTvIsAdd.setText("接 受");
            mTvIsAdd.setBackgroundResource(R.drawable.shape_green_1);
            mTvIsAdd.setTextColor(Color.WHITE);
            mTvIsAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                        @Override
                        public void getUserUidSuccess(final int userUid, LoginBean.UserBean userBean) {
                            // The success branch changes only these views; item itself is not
                            // modified, and a false result changes nothing.
                            FriendApplyRepository.changeFriendStatus(new RemarkCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success) {
                                        Utils.showSuccessDialog("", context, "添加好友成功", null);
                                        mTvIsAdd.setText("已接受");
                                        mTvIsAdd.setBackgroundResource(R.drawable.shape_white);
                                        mTvIsAdd.setTextColor(Color.GRAY);
                                        mTvIsAdd.setClickable(false);
                                        tvIsAdd2.setVisibility(View.GONE);
                                        // The reject path below writes the same acceptPartner key
                                        // with the same true value.
                                        SharedPreUtil.saveBoolean(context,"acceptPartner",true);
                                    }
                                }
                            }, "" + userBean.getUserId(),
                                    "" + item.getUserId(), "1");
                        }

                        @Override
                        public boolean getUserUidFail() {
                            return false;
                        }
                    });
                }
            });

            tvIsAdd2.setVisibility(View.VISIBLE);
            tvIsAdd2.setText("拒 绝");
            tvIsAdd2.setBackgroundResource(R.drawable.shape_green_1);
            tvIsAdd2.setTextColor(Color.WHITE);
            // This follows the same chain as accept, but sends status "2" and sets the text to
            // 已拒绝.
            tvIsAdd2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                        @Override
                        public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                            FriendApplyRepository.changeFriendStatus(new RemarkCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success) {
                                        Utils.showSuccessDialog("", context, "已拒绝添加该好友", null);
                                        mTvIsAdd.setText("已拒绝");
                                        mTvIsAdd.setBackgroundResource(R.drawable.shape_white);
                                        mTvIsAdd.setTextColor(Color.GRAY);
                                        mTvIsAdd.setClickable(false);
                                        tvIsAdd2.setVisibility(View.GONE);
                                        SharedPreUtil.saveBoolean(context,"acceptPartner",true);
                                    }
                                }
                            }, "" + userBean.getUserId(),
                                    "" + item.getUserId(), "2");
                        }

                        @Override
                        public boolean getUserUidFail() {
                            return false;
                        }
                    });
                }
            });
        } else if (item.getStatus() == 2) {
            mTvIsAdd.setVisibility(View.VISIBLE);
            mTvIsAdd.setText("已拒绝");
            mTvIsAdd.setBackgroundResource(R.drawable.shape_white);
            mTvIsAdd.setTextColor(Color.GRAY);
            // setClickable(false) holds only until a later pending bind, because
            // setOnClickListener makes a view clickable again.
            mTvIsAdd.setClickable(false);
            tvIsAdd2.setVisibility(View.GONE);
        } else {
            // Every status other than 0 and 2, which includes 1 and any unexpected value, is shown
            // as 已接受.
            mTvIsAdd.setVisibility(View.VISIBLE);
            mTvIsAdd.setText("已接受");
            mTvIsAdd.setBackgroundResource(R.drawable.shape_white);
            mTvIsAdd.setTextColor(Color.GRAY);
            mTvIsAdd.setClickable(false);
            tvIsAdd2.setVisibility(View.GONE);
        }
    }
}
