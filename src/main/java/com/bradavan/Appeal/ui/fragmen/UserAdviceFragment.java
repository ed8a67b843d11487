/*
 * Feedback screen: the user types text into one input and taps submit, which checks that the text
 * is not empty and posts it to the server along with the current user's id. Views are bound in
 * initView and unbound in onDestroyView, and the generated binder routes the submit tap to
 * onViewClicked. The server reply arrives in an HTTP callback. That callback shows a prompt dialog
 * and clears the input after a successful save.
 */
package com.bradavan.Appeal.ui.fragmen;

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
 * 用户反馈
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
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String s = edtAdvice.getText().toString();

        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(s)) {
            DialogUtils.showDialogOfPrompt2(activity, "请完善信息", 3);
        } else {
            final HashMap<String, String> params = new HashMap<>();
            // userId is added only if the success branch of this callback runs. The fail branch
            // adds nothing and returns false.
            UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                @Override
                public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                    params.put("userId", userBean.getId() + "");
                }

                @Override
                public boolean getUserUidFail() {
                    return false;
                }
            });
            // The content goes out wrapped in literal quote characters. For example, typing hello
            // sends "hello" including both quotes.
            params.put("content", "\"" + s + "\"");
            // The action name picks the server operation. The two params keys, userId and content,
            // are the whole request body.
            new HttpClient(activity).sendJsonAction("userFeedBackService.saveFeedBack", params, new BaseHttpRequest.HttpCallback() {
                @Override
                public void onHttpSuccess(int code, Message msg) {
                    NetBeanJson json = (NetBeanJson) msg.obj;
                    // On failure the server's description text is appended to the prompt, so the
                    // user sees the reason.
                    if (json.isIsSuccess()) {
                        DialogUtils.showDialogOfPrompt2(activity, "提交成功", 2);
                        // The reply can arrive after onDestroyView, where unbind sets edtAdvice to
                        // null. The check stops a NullPointerException in that case.
                        if (edtAdvice != null) {
                            edtAdvice.setText("");
                        }
                    } else {
                        DialogUtils.showDialogOfPrompt2(activity, "提交失败：" + json.getDescription(), 1);
                    }
                }

                @Override
                public void onHttpError(int code, String errorMessage) {

                }
            }, 0);
        }
    }
}
