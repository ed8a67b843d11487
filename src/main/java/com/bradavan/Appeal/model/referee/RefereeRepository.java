/*
 * Static helpers that query and save the user's recommender, each posting a JSON action through a
 * new HttpClient with no Activity. The query parses the reply's data into MyRefereBean and passes
 * it to RefereeCallback, turning any exception in that step into onRefereeError with the server's
 * description. The two save methods build identical userId and mobile requests and report through
 * SaveRefereeCallback. They call it on success and on transport error, but not when the server
 * returns a false success flag.
 */
package com.bradavan.Appeal.model.referee;

import android.os.Message;

import com.bradavan.Appeal.model.bean.net.MyRefereBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class RefereeRepository {

    public RefereeRepository() {
    }

    /* 查询（获取）我的推荐人 */
    public static void getReferee(RefereeCallback callback, String userId) {

        //准备参数
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);

        new HttpClient(null).sendJsonAction("memberRelationService.getReference", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                try {
                    // A false success flag falls through both branches, so neither callback method
                    // is called.
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("获取我的推荐人成功:" + netBeanJson.getData());
                        if (callback != null) {
                            Gson gson = new Gson();

                            // A Gson parse failure lands in the catch, which forwards the server's
                            // description rather than the exception text. An exception thrown by
                            // onRefereeLoaded is handled the same way.
                            MyRefereBean bean = gson.fromJson(netBeanJson.getData(), MyRefereBean.class);

                            callback.onRefereeLoaded(bean);
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onRefereeError(netBeanJson.getDescription());
                    }
                    LogUtil.e("获取好我的推荐人失败:" + netBeanJson.getDescription());
                }
            }

            // Transport errors are dropped without any callback or log.
            @Override
            public void onHttpError(int requestCode, String message) {

            }
        }, 0);
    }

    /**
     * 保存推荐人
     */

    public static void saveReferee(SaveRefereeCallback callback, String userId, String mobile, String result) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("mobile", mobile);
        // The result argument is not sent; only userId and mobile make up the request.
        new HttpClient(null).sendJsonAction("memberRelationService.saveRecommender", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                if (netBeanJson.isIsSuccess()) {
                    if (callback != null) {
                        // Success carries a fixed message; the server's data is only logged.
                        callback.onSaved(true, "保存成功");
                    }
                    LogUtil.e("保存我的推荐人成功:" + netBeanJson.getData());
                } else {
                    // A false flag is only logged, so the callback gets no onSaved(false) for it.
                    LogUtil.e("保存我的推荐人失败:" + netBeanJson.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                if (callback != null) {
                    // Only transport errors produce onSaved(false), carrying the HTTP client's
                    // message.
                    callback.onSaved(false, message);
                }
            }
        }, 0);
    }

    /**
     * Sends the same request and handles replies exactly as saveReferee.
     */
    public static void saveRefereeAlt(SaveRefereeCallback callback, String userId, String mobile, String result) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("mobile", mobile);
        new HttpClient(null).sendJsonAction("memberRelationService.saveRecommender", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                if (netBeanJson.isIsSuccess()) {
                    if (callback != null) {
                        callback.onSaved(true, "保存成功");
                    }
                    LogUtil.e("保存我的推荐人成功:" + netBeanJson.getData());
                } else {
                    LogUtil.e("保存我的推荐人失败:" + netBeanJson.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                if (callback != null) {
                    callback.onSaved(false, message);
                }
            }
        }, 0);
    }
}
