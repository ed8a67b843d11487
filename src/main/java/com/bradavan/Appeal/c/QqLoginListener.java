/*
 * Handles the result of a QQ login. On success it turns the returned JSON into a TencentBean with
 * Gson, then starts a background thread. That thread builds a get_simple_userinfo URL from the
 * bean's access token, pfkey and openid, sends it through the shared Tencent instance from
 * QqSdkHelper, and logs any response. Errors and cancellation only show a toast. QqSdkHelper.init
 * must run before a login completes; otherwise getSdk() returns null, and the resulting
 * NullPointerException is caught and printed by the thread's catch block.
 */
package com.bradavan.Appeal.c;

import com.bradavan.Appeal.model.bean.net.TencentBean;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqLoginListener implements IUiListener {
    @Override
    //登录成功
    public void onComplete(Object o) {
        LogUtil.e("qq回调成功");
        // The SDK hands the result over as Object; anything other than a JSONObject makes this
        // cast throw ClassCastException.
        JSONObject jso = (JSONObject) o;
        Gson gson = new Gson();
        final TencentBean bean = gson.fromJson(jso.toString(), TencentBean.class);

        if (bean != null) {
            // The request runs off the calling thread because Android rejects network calls on the
            // main thread. Its result is only logged, not passed back to any caller.
            new Thread(){
                @Override
                public void run() {
                    JSONObject jsonObject = null;
                    try {
                        // The pfkey value is sent as oauth_consumer_key, and the three values are
                        // concatenated without URL encoding.
                        String url = "https://graph.qq.com/user/get_simple_userinfo?access_token=" + bean.getAccess_token() + "&oauth_consumer_key=" + bean.getPfkey() + "&openid=" + bean.getOpenid();
                        jsonObject = QqSdkHelper.getSdk().request(url, null, "GET");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        LogUtil.e(jsonObject.toString());
                    }
                }
            }.start();
        }

    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showToast(uiError.toString());
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("取消QQ登录");
    }

}
