/*
 * Shows a one-box feedback form and sends non-empty text to the server. ButterKnife binds the
 * field in initView and clears it in onDestroyView. The submit handler builds a parameter map from
 * the user's id and the text, posts it through HttpClient, and shows a prompt dialog for empty
 * input, success or failure.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;

/**
 * 页面:意见反馈
 */
public class UserAdviceFragment extends BaseFragment {


    @Bind(R.id.edt_advice)
    EditText edtAdvice;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_advice;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls edtAdvice, which is why the response handler checks it before it clears
        // the text.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String content = edtAdvice.getText().toString();
        // Only zero-length text counts as empty, so a message made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showDialogOfPrompt2(activity, "请完善信息", 3);
        } else {
            HashMap<String, String> pars = new HashMap<>();

            // userId is added only when getUserUidSuccess is called; the failure branch returns
            // false and leaves the map without it.
            UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                @Override
                public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                    pars.put("userId", "" + userBean.getId());
                }

                @Override
                public boolean getUserUidFail() {
                    return false;
                }
            });
            // The text is sent wrapped in double quotes, so typing hi puts "hi", quotes included,
            // under content.
            pars.put("content", "" + "\"" + content + "\"");

            new HttpClient(activity).sendJsonAction("userFeedBackService.saveFeedBack", pars, new BaseHttpRequest.HttpCallback() {
                @Override
                public void onHttpSuccess(int what, Message data) {
                    // The reply is cast to NetBeanJson; isIsSuccess chooses the success prompt,
                    // otherwise the server's description is appended to the failure prompt.
                    NetBeanJson result = (NetBeanJson) data.obj;
                    if (result.isIsSuccess()) {
                        DialogUtils.showDialogOfPrompt2(activity, "提交成功", 2);
                        if (edtAdvice != null) {
                            edtAdvice.setText("");
                        }
                    } else {
                        DialogUtils.showDialogOfPrompt2(activity, "提交失败：" + result.getDescription(), 1);
                    }
                }

                @Override
                public void onHttpError(int what, String content) {

                }
            }, 0);
        }

    }
}
