/*
 * Collects feedback text from an EditText, asks the user to confirm it in a dialog, then looks up
 * the current user and sends the trimmed text with the user id to the
 * userFeedBackService.saveFeedBack action under request code 130009. The shared httpListener
 * receives the reply: on success it shows a prompt and pops the fragment stack if one was
 * supplied, and on failure it shows and logs the error. setFeedbackInput must be called before the
 * submit button is clicked, because the click handler reads feedbackInput directly, while
 * setFragmentStack is optional.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter extends BaseViewPresenter {
    /**
     * Replies are told apart by the request code given to sendAction, and only 130009 is handled,
     * so a reply with any other code is ignored.
     */
    BaseHttpRequest.HttpCallback httpListener = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int httpWhat, Message msg) {
            // The reply is cast to NetBean, so the model must put a NetBean in msg.obj for this
            // code.
            NetBean result = (NetBean) msg.obj;
            switch (httpWhat) {
                case 130009://提交反馈信息
                    if (result.isIsSuccess()) {
                        DialogUtils.showDialogOfPrompt2(activity, "提交反馈信息成功！", 2);
                        // The page is only left when the host supplied a non-empty list through
                        // setFragmentStack; otherwise it stays open after the prompt.
                        if (fragmentStack != null && fragmentStack.size() > 0) {
                            FragmentUtil.backFragment(activity, fragmentStack);
                        }
                    } else {
                        DialogUtils.showDialogOfPrompt(activity, "提交反馈信息失败！");
                        LogUtil.e("提交反馈信息失败 ： " + result.getDescription());
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int httpWhat, String errMsg) {
            // Transport-level failures arrive here with a message string, which is shown to the
            // user and also logged.
            DialogUtils.showDialogOfPrompt(activity, errMsg);
            LogUtil.e("提交反馈信息失败 ： ", errMsg);
        }
    };
    private EditText feedbackInput;
    private List<Fragment> fragmentStack;

    public FeedbackPresenter(HttpView view, Activity host) {
        super(view, host);
    }

    @Override
    public void release() {
        // Clears the callback and input references after the base release so the presenter no
        // longer holds the EditText.
        super.release();
        if (httpListener != null) {
            httpListener = null;
        }
        if (feedbackInput != null) {
            feedbackInput = null;
        }
    }

    public void setFeedbackInput(EditText feedbackInput) {
        this.feedbackInput = feedbackInput;
    }

    /*
    绑定提交按钮
     */
    public void bindSubmitButton(TextView submitButton) {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed first, so input made only of spaces counts as empty and
                // stops here with a toast.
                final String content = feedbackInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    DisplayUtil.showToast("请输入反馈信息！");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示").setMessage("是否提交反馈信息").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is built inside the user callback because it needs the user
                        // id from the returned bean.
                        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int position, LoginBean.UserBean bean) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("userId", bean.getUserId() + "");
                                // Content is wrapped in literal double quotes, e.g. abc is sent as
                                // "abc", while userId is sent unquoted.
                                params.put("content", "\"" + content + "\"");
                                model.sendAction("userFeedBackService.saveFeedBack", params,
                                        httpListener, 130009);
                            }

                            @Override
                            public boolean getUserUidFail() {
                                // Nothing is sent when no user is found, since the request is only
                                // made in the success callback.
                                return false;
                            }
                        });
                    }
                }).setNegativeButton("取消", null).show();
            }
        });

    }

    public void setFragmentStack(List<Fragment> fragmentStack) {
        this.fragmentStack = fragmentStack;
    }
}
