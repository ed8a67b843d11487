package com.bradavan.Development.util;

import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;

import java.util.HashMap;

/**
 * 查询用户是否已设置支付密码
 */
public class IsPlay {

    public interface IsSetPlayPwdListener {
        void isSetSuccess();

        void isNotSet();
    }

    /**
     * 服务器返回成功表示已设置，失败表示未设置；网络错误时两者都不回调
     */
    public static void userIsSetPlayPwd(final IsSetPlayPwdListener listener, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "\"" + uid + "\"");
        new HttpClient(null).sendJsonAction("userAccountService.isSetPayPassword", params, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int reqType, Message msg) {
                if (((NetBeanJson) msg.obj).isIsSuccess()) {
                    listener.isSetSuccess();
                } else {
                    listener.isNotSet();
                }
            }

            @Override
            public void onHttpError(int reqType, String errorMsg) {
                LogUtil.e("IsPlay", errorMsg);
            }
        }, 0);
    }
}
