/*
 * Keeps the logged-in user's session in static fields and mirrors it in the "usersp" shared
 * preferences, including the phone and password used to log in. saveLoginUser turns a login
 * response into a session through initUserUtils. readUserUtils replays the stored credentials
 * against "loginService.accountLogin" when the saved flag reads "login", which rebuilds the static
 * fields. getUserUtils and getUserDeviceID hand out the session only while the in-memory user is
 * set and the flag is not "unlogin"; BackLogin breaks both conditions.
 */
package com.bradavan.Development.util;

import android.content.Intent;
import android.os.Message;

import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.net.EnterpriseBeans;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class UserUtils {
    /**
     * The static type, user and device ID are set together by initUserUtils and read by the two
     * getters below.
     */
    private static LoginBean.UserBean userBean;
    private static int type;
    private static String deviceID;

    public interface DeviceIDCallBrack {
        void getDeviceIdSuccess(String deviceId, int type, LoginBean.UserBean userBean);
    }

    public interface UserUidCallBrack {
        /**
         * Return true when the caller has handled the missing login itself; returning false makes
         * getUserUtils open the login screen.
         */
        boolean getUserUidFail();

        void getUserUidSuccess(int type, LoginBean.UserBean userBean);
    }

    public static void initUserUtils(int Type, LoginBean.UserBean userBean1, String deviceID1, String usrphone, String userpassword) {
        // A null user leaves both the static session and the stored preferences untouched.
        if (userBean1 != null) {
            type = Type;
            userBean = userBean1;
            deviceID = deviceID1;

            // The user ID is stored as text, so 42 becomes "42". The "login" flag written last is
            // what readUserUtils and the getters check.
            SharedUtils.putString("usersp", "usersp_uid", userBean.getUserId() + "");
            SharedUtils.putString("usersp", "userphone", usrphone);
            SharedUtils.putString("usersp", "userpassword", userpassword);
            SharedUtils.putString("usersp", "unlogin", "login");

            // A fresh login resets the other-device-login flag to false.
            SharedPreUtil.saveBoolean(DisplayUtil.appContext, "otherDeviceLogin", false);

        }
    }

    public static void BackLogin() {
        // type and deviceID keep their old values, but the getters cannot return them while
        // userBean is null.
        userBean = null;
        SharedUtils.putString("usersp", "unlogin", "unlogin");
        Constants.zeroValue = "-1";
    }

    public static void readUserUtils() {
        if (SharedUtils.getString("usersp", "unlogin").equals("login")) {
            // Runs without an Activity. A successful response only rebuilds the session; a failed
            // request is ignored and leaves the session empty.
            HttpClient protocol = new HttpClient(null);
            HashMap<String, String> map = new HashMap<>();
            final String phone = SharedUtils.getString("usersp", "userphone");
            // Values are sent wrapped in literal quotes.
            map.put("mobile", "\"" + phone + "\"");
            final String password = SharedUtils.getString("usersp", "userpassword");
            map.put("password", "\"" + password + "\"");
            protocol.sendJsonAction("loginService.accountLogin", map, new BaseHttpRequest.HttpCallback() {
                @Override
                public void onHttpSuccess(int i, Message message) {
                    NetBeanJson netBeanJson = (NetBeanJson) message.obj;
                    if (netBeanJson.isIsSuccess()) {
                        saveLoginUser(netBeanJson, phone, password);
                    }
                }

                @Override
                public void onHttpError(int i, String s) {

                }
            }, 0);
        }
    }

    /**
     * 登录返回的数据：企业为 {deviceID, enterprise}，否则按个人 LoginBean 解析；保存用户及帐号密码
     */
    public static void saveLoginUser(NetBeanJson netBeanJson, String phone, String password) {
        try {
            Gson gson = new Gson();
            // The enterprise shape is tried first. If parsing fails, or getEnterprise returns null
            // and the next call throws, control falls to the personal LoginBean parse below.
            EnterpriseBeans enterpriseBeans = gson.fromJson(netBeanJson.getData(), EnterpriseBeans.class);
            EnterpriseBeans.EnterpriseBean enterpriseBean = enterpriseBeans.getEnterprise();
            LoginBean.UserBean userbean = new LoginBean.UserBean();
            // The enterprise user ID fills both userId and id; the logo becomes the header image
            // and the name becomes the nickname.
            userbean.setUserId(enterpriseBean.getUserId());
            userbean.setId(enterpriseBean.getUserId());
            userbean.setMobile(enterpriseBean.getMobile());
            userbean.setHeaderImg(enterpriseBean.getLogo());
            userbean.setNickName(enterpriseBean.getName());
            userbean.setAccount(enterpriseBean.getAccount());
            // The enterprise type is narrowed through shortValue before being stored as the
            // session type.
            initUserUtils(enterpriseBean.getType().shortValue(), userbean, enterpriseBeans.getDeviceID(), phone, password);
        } catch (Exception e) {
            LoginBean jsonbean = new Gson().fromJson(netBeanJson.getData(), LoginBean.class);
            initUserUtils(jsonbean.getType(), jsonbean.getUser(), jsonbean.getDeviceID(), phone, password);
        }
    }

    public static LoginBean.UserBean getUserBean() {
        return userBean;
    }

    /**
     * 对于需要登录后的每一个需要uid的直接调用此方法，在回调中获取用户信息，未登录时跳转登录
     *
     * @param userUidCallBrack 回调
     */
    public static void getUserUtils(UserUidCallBrack userUidCallBrack) {
        if (getUserBean() != null && !SharedUtils.getString("usersp", "unlogin").equals("unlogin")) {// 不为空 表明登录过了
            // The callback runs synchronously on the caller's thread with the stored type and
            // user.
            userUidCallBrack.getUserUidSuccess(type, userBean);//确定返回参数
        } else {
            if (!userUidCallBrack.getUserUidFail()) {
                // 未登录，跳转登录
                Intent intent = new Intent(DisplayUtil.appContext, LoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DisplayUtil.appContext.startActivity(intent);
            }
        }
    }

    public static void getUserDeviceID(DeviceIDCallBrack deviceIDCallBrack) {
        // When not logged in the callback is never called, so callers get no failure signal.
        if (getUserBean() != null && !SharedUtils.getString("usersp", "unlogin").equals("unlogin")) {// 不为空 表明登录过了
            deviceIDCallBrack.getDeviceIdSuccess(deviceID, type, userBean);//确定返回参数
        }
    }
}
