/*
 * Fetches and saves the audit status of a member one level down by posting JSON actions through
 * one HttpClient built from the Activity given to the constructor. Each method puts the user id in
 * a parameter map, sends it, and turns the reply into a callback. A true success flag yields the
 * parsed bean or onSaved. A false flag or a thrown exception yields the server's description, and
 * a transport error yields the HTTP error message. Every callback call is guarded, so a null
 * callback is allowed.
 */
package com.bradavan.Appeal.model.audit;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NextOneAuditStatusBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class AuditStatusRepository {

    /**
     * Both methods share this client. It is created once per repository, so each instance stays
     * tied to the Activity it was built with.
     */
    private HttpClient httpClient;

    public AuditStatusRepository(Activity activity) {
        httpClient = new HttpClient(activity);
    }

    /**
     * 获取“下一级”会员审核状态
     *
     * @param callback AuditStatusCallback
     * @param userId   userId
     */
    public void getNextOneAuditStatus(AuditStatusCallback callback, String userId) {

        //准备参数
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);

        httpClient.sendJsonAction("memberRelationService.getReference", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                // Parse failures go to onAuditStatusError with the server's description; a
                // response with isSuccess false does too.
                try {
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("获取下级会员审核状态成功:" + netBeanJson.getData());
                        // Parsing is skipped entirely when there is no callback, so a null
                        // callback never runs into a Gson error.
                        if (callback != null) {
                            Gson gson = new Gson();

                            NextOneAuditStatusBean bean = gson.fromJson(netBeanJson.getData(), NextOneAuditStatusBean.class);

                            // If onStatusLoaded itself throws, the catch below also calls
                            // onAuditStatusError, so a caller can receive both calls for one
                            // reply.
                            callback.onStatusLoaded(bean);
                        }
                    } else if (callback != null) {
                        callback.onAuditStatusError(netBeanJson.getDescription());
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onAuditStatusError(netBeanJson.getDescription());
                    }
                    LogUtil.e("获取下级会员审核状态失败:" + netBeanJson.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                // Transport failures pass the HTTP client's message rather than a server
                // description.
                if (callback != null) {
                    callback.onAuditStatusError(message);
                }
            }
        }, 0);
    }

    /**
     * 保存“下级”会员审核状态
     *
     * @param callback SaveAuditCallback
     * @param userId   userId
     * @param remark   备注
     */
    public void saveNextOneAuditRemark(SaveAuditCallback callback, String userId, String remark) {

        //准备参数
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("备注", remark);

        httpClient.sendJsonAction("memberRelationService.getReference", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                try {
                    // A success response calls onSaved; an unsuccessful one calls onError.
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("保存下级会员审核状态成功:" + netBeanJson.getData());
                        if (callback != null) {
                            // No data is parsed on save; only the success flag matters.
                            callback.onSaved();
                        }
                    } else if (callback != null) {
                        callback.onError(netBeanJson.getDescription());
                    }
                } catch (Exception e) {
                    // The try holds no parsing here, so this branch runs only if logging or a
                    // callback method throws. onError then follows whatever onSaved already did.
                    if (callback != null) {
                        callback.onError(netBeanJson.getDescription());
                    }
                    LogUtil.e("保存下级会员审核状态失败:" + netBeanJson.getDescription());
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }
        }, 0);
    }
}
