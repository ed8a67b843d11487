/*
 * Sends a login action through the HTTP model with request code 101; the shared callback matches
 * that code and shows a success or failure toast based on the response flag.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;

import java.util.HashMap;

public class LoginPresenter2 extends BaseViewPresenter {
    /**
     * This code is sent with the request and checked in the callback's switch; responses with any
     * other code are ignored.
     */
    final int loginRequestCode=101;
    public LoginPresenter2(HttpView view, Activity activity) {
        super(view, activity);
        // model comes from the base presenter and is copied here into the final httpModel field.
        httpModel=model;

    }
    private final HttpClient httpModel;
   public void login(){
       HashMap<String, String> map = new HashMap<>();
       // Values are wrapped in literal double quotes, as the request format expects.
       map.put("userName", "\"帐号\"");
       map.put("password", "\"密码\"");
       //这里填写登录的URL
       httpModel.sendAction("例如：loginService.login", map, loginCallback, loginRequestCode);
   }
BaseHttpRequest.HttpCallback loginCallback = new BaseHttpRequest.HttpCallback() {
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        switch (requestCode){
            case loginRequestCode:
                NetBean bean = (NetBean) msg.obj;
                //这里替换为请求成功的处理
                if(bean.isIsSuccess()){
                    ToastUtils.showToast("成功获取数据");
                }else{
                    ToastUtils.showToast("获取数据失败");
                }
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error) {
        //弹出出错框
        DialogUtils.showDialogOfPrompt(activity,"请检查网络");
    }
};
}
