/*
 * Shows a member's authenticity-audit screen and lets the current user pass or reject it with a
 * remark. initListener creates a MemberManagePresenter and registers this fragment as its audit
 * view. It then asks UserUtils for the logged-in user, and once that user arrives it has the
 * presenter query by that user's id. The presenter fills the form through the setter and show
 * methods here. The stored userId is shared with the adopt and reject actions, which send it along
 * with the remark text.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.presenter.MemberManagePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class NextOneMemberAuditStatusFragment extends BaseFragment implements VipContracts.VipPrivilegeView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_legal_name)
    TextView tvLegalName;

    @Bind(R.id.edt_legal_realName)
    TextView edtLegalRealName;
    @Bind(R.id.ll_legal_name)
    AutoLinearLayout llLegalName;
    @Bind(R.id.tv_surname)
    TextView tvSurname;
    @Bind(R.id.ll_surname)
    AutoLinearLayout llSurname;
    @Bind(R.id.tv_Name)
    TextView tvName;
    @Bind(R.id.tv_realName)
    TextView tvRealName;
    @Bind(R.id.ll_)
    AutoLinearLayout ll;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.ll_sex)
    AutoLinearLayout llSex;
    @Bind(R.id.tv_idCard)
    TextView tvIdCard;
    @Bind(R.id.tv_idCardNo)
    EditText tvIdCardNo;
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_idcardH)
    TextView tvIdcardH;
    @Bind(R.id.iv_idCardImg)
    ImageView ivIdCardImg;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_backH)
    TextView tvBackH;
    @Bind(R.id.iv_idCardBackImg)
    ImageView ivIdCardBackImg;
    @Bind(R.id.tv_handler)
    TextView tvHandler;
    @Bind(R.id.tv_handlerH)
    TextView tvHandlerH;
    @Bind(R.id.iv_handlerIdCardImg)
    ImageView ivHandlerIdCardImg;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.tv_adopt)
    TextView tvAdopt;
    @Bind(R.id.tv_reject)
    TextView tvReject;
    private MemberManagePresenter presenter;
    /**
     * Set only in the UserUtils success callback, as the user's numeric id turned into a string,
     * so id 42 becomes "42". It holds null until then, and adopt and reject send whatever it holds
     * at click time.
     */
    private String userId;
    @Bind(R.id.ll_top)
    AutoLinearLayout llTop;
    @Bind(R.id.tv_phone_number)
    EditText tvPhoneNumber;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_nextone_status;
    }

    @Override
    public void initView() {
        // The @Bind fields stay null until this runs, so any presenter callback that sets text
        // depends on it having happened first.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The activity is passed as both constructor arguments, and bindAuditView registers this
        // fragment to receive the audit results.
        presenter = new MemberManagePresenter(activity, activity);
        presenter.bindAuditView(this);
        // queryReferee runs only inside the success callback, after userId has been assigned. On
        // failure the callback returns false and no query is made.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                userId = userBean.getId() + "";

                presenter.queryReferee(userId);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View v, int postion) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showSexLayout() {
        llLegalName.setVisibility(View.GONE);
        llSex.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStaticTexts() {
        tvTitle.setText("企业真实性认证");
        tvName.setText("公司名称");
        tvRealName.setHint("请输入公司名称");
        tvIdCard.setText("营业执照注册号");
        tvIdCardNo.setHint("请输入营业执照注册号");
        tvIdcard.setText("法人身份证正面");
        tvBack.setText("法人身份证背面");
        tvHandler.setText("企业法人营业执照正面");
        tvHandlerH.setText("企业法人营业执照正面拍照，复印件无效");
    }

    @Override
    public void setSurname(String value) {
        tvSurname.setText(value);
    }

    @Override
    public void setRealName(String value) {
        tvRealName.setText(value);
    }

    @Override
    public void setSex(String value) {
        tvSex.setText(value);
    }

    @Override
    public void setIdCardNo(String value) {
        tvIdCardNo.setText(value);
    }

    @Override
    public void setPhoneNumber(String value) {
        tvPhoneNumber.setText(value);
    }

    @Override
    public void showIdCardImage(String url) {
        ImageLoader.getInstance().load(url, ivIdCardImg);
    }

    @Override
    public void showIdCardBackImage(String url) {
        ImageLoader.getInstance().load(url, ivIdCardBackImg);
    }

    @Override
    public void showHandlerIdCardImage(String url) {
        ImageLoader.getInstance().load(url, ivHandlerIdCardImg);
    }

    @Override
    public void showSubmitSuccess() {
        // The trailing int is passed straight to DialogUtils. Success and showAlreadyPassed pass
        // 2, while failure passes 1.
        DialogUtils.showDialogOfPrompt2(activity, "提交审核状态成功", 2);
    }

    @Override
    public void showSubmitFailure(String message) {
        DialogUtils.showDialogOfPrompt2(activity, "提交失败：" + message, 1);
    }


    @OnClick({R.id.tv_adopt, R.id.tv_reject})
    public void onViewClicked(View view) {
        // Both buttons reach this method through the binder's listeners. Any other id falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_adopt://通过。
                adopt();
                break;
            case R.id.tv_reject:
                reject();
                break;
        }
    }

    /**
     * Adopt and reject send the same pair, userId and the remark read at click time, but to
     * different presenter calls. An empty remark box yields an empty string.
     */
    private void adopt() {
        String adoptidea = edtRemark.getText().toString();
        presenter.queryRelation(userId, adoptidea);
    }

    private void reject() {//拒绝
        String rejectidea = edtRemark.getText().toString();
        presenter.queryRelationByPhone(userId, rejectidea);
    }

    @Override
    public void showAlreadyPassed() {
        DialogUtils.showDialogOfPrompt2(activity, "该用户已经通过真实性审核", 2);
    }

}
