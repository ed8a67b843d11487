/*
 * Runs the angel-bean gift form. setupDonateForm sets the title and wires the submit button, which
 * checks count, target account and pay password in that order and shows a toast for the first
 * empty one. When all three are filled, it asks UserUtils for the current user, puts the user id
 * and the three trimmed inputs into a parameter map and passes it to model.requestData with
 * donateCallback. On a successful reply, donateCallback sets Constants.flagThree, hides the
 * keyboard and steps back with FragmentUtil, using the fragments list saved by setupDonateForm, so
 * that method must run before any reply arrives.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AngelValueAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;
import java.util.List;

public class AngelBeanDonatePresenter extends BaseViewPresenter {
    /**
     * Activity from the constructor; donateCallback and hideKeyboard use it for dialogs, the input
     * method service, current focus and back navigation.
     */
    private Activity hostActivity;
    /**
     * Set by setupDonateForm and read by donateCallback when it navigates back after a successful
     * gift; it stays null until setupDonateForm has run.
     */
    private List<Fragment> fragments;
    private RecyclerView recyclerView;
    private AngelValueAdapter adapter;

    public AngelBeanDonatePresenter(HttpView httpView, Activity context) {
        super(httpView, context);
        this.hostActivity=context;
    }
    /**
     * 设置赠送表单：数量、账号和支付密码均不为空时提交赠送请求
     */
    public void setupDonateForm(final List<Fragment> fragments, TextView tvBtitle, Activity activity, final EditText countEdit, final EditText mobileEdit, final EditText passwordEdit, TextView donate, String titleString) {
        // Stored before the listener is attached, because the reply handler has no other way to
        // reach the caller's fragment list.
        this.fragments=fragments;
        tvBtitle.setText(titleString);
        donate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks are nested, so only the first empty field is reported. Trimming makes
                // a whitespace-only entry count as empty, e.g. "  " fails this check.
                if (!"".equals(countEdit.getText().toString().trim())){
                    if (!"".equals(mobileEdit.getText().toString().trim())){
                        if (!"".equals(passwordEdit.getText().toString().trim())){
                            // The request is sent only from inside the user lookup callback,
                            // because the user id comes from the LoginBean that UserUtils returns.
                            UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                                @Override
                                public void getUserUidSuccess(int code, LoginBean.UserBean bean) {
                                    HashMap<String,String> map=new HashMap<String,String>();
                                    // Each value is wrapped in literal double quotes, so a user id
                                    // of 42 is stored as the six-character text "\"42\"" rather
                                    // than 42.
                                    map.put("userId","\""+bean.getId()+"\"");
                                    // The fields are read again here, when the lookup succeeds,
                                    // not when the button was clicked, so the map holds whatever
                                    // the fields contain at that moment.
                                    map.put("count","\""+countEdit.getText().toString().trim()+"\"");
                                    map.put("inMobile","\""+mobileEdit.getText().toString().trim()+"\"");
                                    map.put("payPassword","\""+passwordEdit.getText().toString().trim()+"\"");
                                    // Passes the service method name, the quoted parameters and
                                    // donateCallback; the model calls donateCallback with the
                                    // server reply or an error.
                                    AngelBeanDonatePresenter.this.model.requestData("angelBeanService.donateAngelBean",map,donateCallback,0);
                                }
                                @Override
                                public boolean getUserUidFail() {
                                    // Nothing is requested on this path; what the true return
                                    // means is decided by UserUtils.
                                    return true;
                                }
                            });
                        }else {//提示用户密码
                            Toast.makeText(DisplayUtil.appContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }else {//提示用户 对方账号
                        Toast.makeText(DisplayUtil.appContext, "账号不能为空", Toast.LENGTH_SHORT).show();
                    }
                }else {//提示用户 数量
                    Toast.makeText(DisplayUtil.appContext, "数量不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;

    }




    BaseHttpRequest.HttpCallback donateCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message m) {
            // Assumes the model puts a NetBeanJson in Message.obj; any other type would throw
            // ClassCastException here.
            NetBeanJson netBeanJson= (NetBeanJson) m.obj;
            if (netBeanJson.isIsSuccess()){//请求数据成功
                Toast.makeText(DisplayUtil.appContext, "赠送成功", Toast.LENGTH_SHORT).show();
               // Sets the shared static Constants.flagThree on success only, before leaving the
               // form.
               Constants.flagThree=true;
                // The keyboard is hidden while the form's view can still hold focus, before
                // backFragment replaces it.
                hideKeyboard();
                FragmentUtil.backFragment(hostActivity,fragments);//返回上级Fragment
            }else {//请求数据失败
                // A reply with isSuccess false is shown as a dialog with the server's description;
                // the form stays open so the user can retry.
                DialogUtils.showPromptDialog(hostActivity,true,netBeanJson.getDescription());
            }
        }
        @Override
        public void onHttpError(int code, String s) {
            // Transport or request errors are shown with the message string the model passed in.
            DialogUtils.showDialogOfPrompt(hostActivity,s);
        }
    };

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard() {
        // Hides the soft keyboard only when the input method reports it is active, some view in
        // hostActivity has focus and that view has a window token. If any of these is missing,
        // nothing happens. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it
        // explicitly.
        InputMethodManager mInputMethodManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = mInputMethodManager.isActive();
        if (isOpen) {
            if (hostActivity.getCurrentFocus() != null) {
                if (hostActivity.getCurrentFocus().getWindowToken() != null) {
                    mInputMethodManager.hideSoftInputFromWindow(hostActivity.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    public void release() {
        // Runs the base release first, then drops the reference to donateCallback; the null check
        // only guards the assignment.
        super.release();
        if (donateCallback!=null){
            donateCallback=null;
        }
    }
}
