package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.contract.FriendDetailContracts;
import com.bradavan.Appeal.di.FriendDetailComponentImpl;
import com.bradavan.Appeal.di.module.ViewPresenterModule;
import com.bradavan.Appeal.model.bean.local.FriendDetailBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.presenter.CollaboratorPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.UserUtils;

/**
 * 好友详情：资料、备注、移组、删除好友；还不是好友时可以申请添加
 */
public class FriendDetailFragment extends BaseFragment implements FriendDetailContracts.FriendDetailView {
    // 由 FriendDetailFragmentInjector 注入
    CollaboratorPresenter presenter;

    private ImageView ivUserIcon;
    private TextView tvName;
    private TextView tvMobile;
    private EditText edtRemark;
    private TextView tvAdd;
    private String userId;
    private String partnerId;
    // 合作人记录的id，删除好友时用
    private String collaboratorId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_detail;
    }

    @Override
    public void initView() {
        ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
        tvName = (TextView) rootView.findViewById(R.id.tv_name);
        tvMobile = (TextView) rootView.findViewById(R.id.tv_mobile);
        edtRemark = (EditText) rootView.findViewById(R.id.edt_remark);
        tvAdd = (TextView) rootView.findViewById(R.id.tv_add);
    }

    @Override
    public void initListener() {
        FriendDetailComponentImpl.builder().viewPresenterModule(new ViewPresenterModule(this)).build().inject(this);
        // BusinessCircleActivity puts the values in its intent, the other screens in the arguments.
        Bundle args = getArguments() != null ? getArguments() : activity.getIntent().getExtras();
        boolean isPartner = false;
        if (args != null) {
            partnerId = args.getString(Constants.collectIdKey);
            collaboratorId = args.getString("id");
            isPartner = "1".equals(args.getString(Constants.isPartnerKey));
        }
        rootView.findViewById(R.id.ll_operation).setVisibility(isPartner ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.tv_delete).setVisibility(collaboratorId != null ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(isPartner ? View.GONE : View.VISIBLE);
        tvAdd.setOnClickListener(this);
        rootView.findViewById(R.id.tv_save).setOnClickListener(this);
        rootView.findViewById(R.id.ll_move_group).setOnClickListener(this);
        rootView.findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    public void initData() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean bean) {
                userId = bean.getUserId() + "";
                presenter.loadCollaborators(userId, partnerId);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View v, int id) {
        switch (id) {
            case R.id.tv_add:
                presenter.queryCollaborator(userId, partnerId, "1");
                break;
            case R.id.tv_save:
                presenter.loadCollaboratorsByKey(userId, partnerId, edtRemark.getText().toString());
                break;
            case R.id.ll_move_group:
                presenter.openPacketFragment(activity, collaboratorId, partnerId);
                break;
            case R.id.tv_delete:
                presenter.deleteCollaborator(userId, collaboratorId);
                break;
        }
    }

    @Override
    public void showFriendDetail(FriendDetailBean bean) {
        // null：服务器拒绝，提示已由 FriendRepository 显示
        if (bean == null) {
            return;
        }
        ImageLoader.getInstance().load(bean.getFacePic(), ivUserIcon);
        tvName.setText(bean.getNickName());
        tvMobile.setText(bean.getMobile());
        edtRemark.setText(bean.getRemarkName());
    }

    /**
     * 添加好友的结果
     */
    @Override
    public void onResult(boolean success, String msg) {
        if (success) {
            tvAdd.setText("已发送");
            tvAdd.setClickable(false);
        } else {
            DialogUtils.showDialogOfPrompt(activity, msg);
        }
    }

    /**
     * 修改备注的结果
     */
    @Override
    public void showResult(boolean success) {
        DisplayUtil.showToast(success ? "修改成功" : "修改失败");
    }

    @Override
    public void onCollaboratorDeleted(boolean success) {
        // 圈子和收藏列表在 onStart 时看到这个标记就刷新
        SharedPreUtil.saveBoolean(activity, Constants.isDeletePartnerKey, true);
        activity.onBackPressed();
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
