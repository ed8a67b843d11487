/*
 * Sends collaborator requests through HttpClient and reports the outcomes to callbacks, using a
 * lazily created shared instance. saveCollaborator posts user and partner ids, leaving out any
 * that are empty, and answers with a fixed success text or the server's description. loadMsgInfo
 * fetches a message text once per instance: after a successful reply, the text is kept in
 * cachedMessage, and later calls return it straight away without a request. The message text is
 * delivered through MsgCallback.onFailure. onSuccess runs only when the server reports no success.
 */
package com.bradavan.Appeal.model.service.collaborator;

import android.os.Message;
import android.text.TextUtils;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.msgBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.google.gson.Gson;

import java.util.HashMap;

public class CollaboratorManager {

    private static CollaboratorManager instance;
    private HttpClient client;
    private String addSuccessText = "添加好友成功";
    /**
     * This field is empty until the first successful getMsgInfo reply; once set, it is returned
     * for every later call and never cleared.
     */
    private String cachedMessage;

    private CollaboratorManager() {
        client = new HttpClient(null);
    }

    public static CollaboratorManager getInstance() {
        if (instance == null) {
            instance = new CollaboratorManager();
        }
        return instance;
    }

    public void saveCollaborator(final CollaboratorCallback callback, String userId, String collaboratorId, String content) {
        HashMap<String, String> map = new HashMap<>();
        // Empty ids are left out of the parameters instead of being sent as blank values.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(collaboratorId)) {
            map.put("partnerId", collaboratorId);
        }
        HttpClient client = new HttpClient(null);
        BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message message) {
                NetBeanJson obj = (NetBeanJson) message.obj;
                if (obj.isIsSuccess()) {
                    if (callback != null) {
                        callback.onResult(true, addSuccessText);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, obj.getDescription());
                    }
                }
            }

            // HTTP errors produce no callback, so the caller hears nothing in that case.
            @Override
            public void onHttpError(int requestCode, String errorString) {
            }
        };
        client.sendJsonAction("userCollaboratorService.saveCollaborator", map, request, 122012);
    }

    public void loadMsgInfo(String userId, final MsgCallback callback) {
        // A non-empty cached text is delivered at once, and no network request is made.
        if (!TextUtils.isEmpty(cachedMessage)) {
            callback.onFailure(cachedMessage);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", userId);
            HttpClient client = new HttpClient(null);
            BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
                @Override
                public void onHttpSuccess(int requestCode, Message message) {
                    NetBeanJson obj = (NetBeanJson) message.obj;
                    if (obj.isIsSuccess()) {
                        if (callback != null) {
                            msgBean msg = new Gson().fromJson(obj.getData(), msgBean.class);
                            // The text is cached before delivery, so the next call takes the early
                            // branch above.
                            cachedMessage = msg.getMsgContent();
                            callback.onFailure(cachedMessage);
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onHttpError(int requestCode, String errorString) {
                }
            };
            client.sendJsonAction("userCollaboratorService.getMsgInfo", map, request, 0);
        }
    }
}
