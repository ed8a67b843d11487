/*
 * Shows the user's referrer as a phone and name pair, and lets the user enter one when the screen
 * is put into editable state. On setup it creates a MemberManagePresenter, fetches the current
 * user and asks the presenter to load the referrer history. The presenter answers through
 * setPhone, setName, showSaveButton and hideSaveButton. Once showSaveButton has switched to
 * editable state, typing an 11-character phone asks the presenter to fill in the name. The save
 * click sends the user id, phone and name through loadRecord.
 */
package com.bradavan.Appeal.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.MemberManagePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;

/**
 * 我的推荐人界面
 */

public class MyRefereeFragment extends BaseFragment implements VipContracts.VipSubView {


    @Bind(R.id.tv_myrefree_phone)
    EditText tvMyrefreePhone;
    @Bind(R.id.tv_myrefree_naem)
    EditText tvMyrefreeNaem;
    @Bind(R.id.tv_seve)
    TextView tvSeve;
    /**
     * Created in initListener, so every callback and click that uses it depends on that having run
     * first.
     */
    private MemberManagePresenter presenter;

    /**
     * Starts at 0, the int default, and becomes 1 in showSaveButton. Only state 1 lets phone input
     * trigger a name lookup.
     */
    private int state;//判断编辑框的状态 (可填写/保存)

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myrefree;
    }

    @Override
    public void initView() {
        // Fills the @Bind fields from rootView. onDestroyView clears them again.
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new MemberManagePresenter(this, activity);
        // Registers this fragment in the second of the four view slots and passes null for the
        // other three.
        presenter.bindViews(null, this, null, null);
        UserUtils.getUserUtils(new com.bradavan.Development.util.UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean bean) {
                // The user's id, turned into a string, selects whose referrer history the
                // presenter loads.
                presenter.loadHistory(bean.getId() + "");
            }

            @Override
            public boolean getUserUidFail() {
                // If fetching the user fails, nothing is loaded and the fields keep whatever they
                // show.
                return false;
            }
        });
        tvMyrefreePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The lookup needs both editable state and exactly 11 characters. For example,
                // typing the 11th digit triggers it, while a 10th or 12th does not.
                if (state == 1) {
                    if (tvMyrefreePhone.getText().length() == 11) {
                        presenter.fillReferrerName(tvMyrefreePhone, tvMyrefreeNaem);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onViewClick(View v, int event) {

    }


    @OnClick(R.id.tv_seve)
    public void onViewClicked() {
        submitWithName();

    }

    /**
     * 带姓名提交
     */
    private void submitWithName() {
        // The phone is read now, at click time, but the name is read later inside the callback.
        final String phone = tvMyrefreePhone.getText().toString();

        UserUtils.getUserUtils(new com.bradavan.Development.util.UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean bean) {
                //判断是否存在姓名
                if (!TextUtils.isEmpty(tvMyrefreeNaem.getText().toString())) {
                    // Only the name field is checked for content before submitting. The phone is
                    // sent as it was read.
                    presenter.loadRecord(bean.getId() + "", phone, tvMyrefreeNaem.getText().toString());

                } else {
                    // An empty name field stops the submit and shows a prompt dialog instead.
                    DialogUtils.showPromptDialog(activity, false, "请填写正确的手机号");
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 带手机号提交
     */
    private void submitWithPhone() {
        // Works like submitWithName, except the check is on the captured phone and the name is
        // sent as is, even when empty.
        final String phone = tvMyrefreePhone.getText().toString();

        UserUtils.getUserUtils(new com.bradavan.Development.util.UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean bean) {
                //判断是否存在手机号
                if (!TextUtils.isEmpty(phone)) {
                    presenter.loadRecord(bean.getId() + "", phone, tvMyrefreeNaem.getText().toString());

                } else {
                    DialogUtils.showPromptDialog(activity, false, "请先完善信息");
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 设置显示的手机号
     *
     * @param phone
     */
    @Override
    public void setPhone(String phone) {
        // The null check covers calls that arrive before binding or after onDestroyView has
        // cleared the fields.
        if (tvMyrefreePhone != null) {
            tvMyrefreePhone.setText(phone);
            // Making the field non-focusable locks a loaded phone against editing.
            tvMyrefreePhone.setFocusable(false);
        }

    }

    /**
     * 设置显示的名字
     *
     * @param name
     */
    @Override
    public void setName(String name) {
        if (tvMyrefreeNaem != null) {
            tvMyrefreeNaem.setText(name);
            // Locked the same way as the phone field once a name is loaded.
            tvMyrefreeNaem.setFocusable(false);
        }

    }

    /**
     * 提交按钮显示
     */
    @Override
    public void showSaveButton() {
        // state is set before the null check, so editable state takes effect even when the view is
        // already unbound.
        state = 1;
        if (tvSeve != null) {
            tvSeve.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSaveButton() {
        // Unlike showSaveButton, this leaves state unchanged.
        if (tvSeve != null) {
            tvSeve.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, later presenter callbacks reach the null checks above rather than a
        // destroyed view.
        ButterKnife.unbind(this);

    }
}
