package com.bradavan.Appeal.model.service.userlevel;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.VipPriegeBean;
import com.bradavan.Appeal.model.bean.net.VipStreetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 用户等级：查询等级与升级费用、可申请的街道、输入支付密码升级或申请服务部
 */
public class UserLevelPresenter {

    private static UserLevelPresenter instance;
    private final Activity activity;
    private final HttpClient client;

    private UserLevelPresenter(Activity activity) {
        this.activity = activity;
        client = new HttpClient(activity);
    }

    /**
     * 换了页面就换一个实例，请求不挂在已关闭的页面上
     */
    public static UserLevelPresenter getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new UserLevelPresenter(activity);
        }
        return instance;
    }

    /**
     * 查询用户等级和下一级的费用选项
     */
    public void getUserLevel(String userId, final UserLevelCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", quote(userId));
        client.sendJsonAction("userLevelService.getUserLevel", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson json = (NetBeanJson) msg.obj;
                if (json.isIsSuccess()) {
                    callback.onLevelLoaded(new Gson().fromJson(json.getData(), VipPriegeBean.class));
                } else {
                    callback.onLevelLoadError(json.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                callback.onLevelLoadError(message);
            }
        }, 0);
    }

    /**
     * 某个区下可申请的街道
     */
    public void loadStreets(String areaId, final StreetCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("areaId", quote(areaId));
        client.sendJsonAction("userLevelService.getStreets", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson json = (NetBeanJson) msg.obj;
                if (json.isIsSuccess()) {
                    callback.onStreetsLoaded(new Gson().fromJson(json.getData(), VipStreetBean[].class));
                } else {
                    callback.onError(json.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                callback.onError(message);
            }
        }, 0);
    }

    /**
     * 申请服务部（需选区和街道）
     */
    public void applyServiceCompany(String userId, String payPassword, String levelConfigId, String areaId,
                                    String streetId, ServiceCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", quote(userId));
        map.put("payPassword", quote(payPassword));
        map.put("userLevelConfigId", quote(levelConfigId));
        map.put("areaId", quote(areaId));
        map.put("streetId", quote(streetId));
        send("userLevelService.applyServiceCompany", map, callback);
    }

    /**
     * 用支付密码升级到所选费用对应的等级
     */
    public void promoteUserLevelWithPassword(String userId, String payPassword, String levelConfigId, String areaId,
                                             String streetId, ServiceCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", quote(userId));
        map.put("payPassword", quote(payPassword));
        map.put("userLevelConfigId", quote(levelConfigId));
        send("userLevelService.promoteUserLevel", map, callback);
    }

    private void send(String action, HashMap<String, String> map, final ServiceCallback callback) {
        client.sendJsonAction(action, map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson json = (NetBeanJson) msg.obj;
                if (json.isIsSuccess()) {
                    callback.onSuccess();
                } else {
                    callback.onApplyError(json.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                callback.onApplyError(message);
            }
        }, 0);
    }

    private static String quote(String value) {
        return "\"" + value + "\"";
    }
}
