/*
 * Static helpers that load a friend's detail and rename a friend, each creating a fresh HttpClient
 * with no Activity and posting a JSON action keyed by userId and partnerId. Server replies come
 * back through the callbacks: the detail lookup parses data into a FriendDetailBean or reports
 * null, and the rename reports only a success flag. Transport errors show a toast and do not reach
 * the callback.
 */
package com.bradavan.Appeal.model.friend;

import android.os.Message;

import com.bradavan.Appeal.model.bean.local.FriendDetailBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class FriendRepository {

    public FriendRepository() {
    }

    /*获取好友详情*/
    public static void getLinkmanDetail(FriendDetailCallback callback, String userId, String friendId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("partnerId", friendId);
        new HttpClient(null).sendJsonAction("userCollaboratorService.getLinkmanDetailInfo", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                if (netBeanJson.isIsSuccess()) {
                    LogUtil.e("获取好友详情成功:" + netBeanJson.getData());
                    // Parsing happens only when a callback exists, so the data string is not
                    // converted when nobody would receive it.
                    if (callback != null) {
                        //解析netBeanJson中data内容
                        Gson gson = new Gson();
                        FriendDetailBean detailBean = gson.fromJson(netBeanJson.getData(), FriendDetailBean.class);
                        //回调回去
                        callback.onDetailLoaded(detailBean);
                    }
                } else {
                    LogUtil.e("获取好友详情失败:" + netBeanJson.getDescription());
                    // The user sees the server's description as a toast, and the callback receives
                    // null, matching FriendDetailCallback's failure contract.
                    DisplayUtil.showToast(netBeanJson.getDescription());
                    if (callback != null) {
                        callback.onDetailLoaded(null);
                    }
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                ToastUtils.showToast("获取好友详情错误");
            }
        }, 0);
    }

    /* 修改备注名 */
    public static void changeRemarkName(RemarkCallback callback, String userId, String partnerId, String rermark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("partnerId", partnerId);
        // The remark is sent wrapped in literal double quotes, so a remark of ab goes out as the
        // four-character string "ab" including the quote marks.
        map.put("remarkName", "\"" + rermark + "\"");

        new HttpClient(null).sendJsonAction("userCollaboratorService.changeRemarkName", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message msg) {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                if (netBeanJson.isIsSuccess()) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onHttpError(int requestCode, String message) {
                // Shows the same fixed toast text as the detail lookup; RemarkCallback gets no
                // result here.
                ToastUtils.showToast("获取好友详情错误");
            }
        }, 0);

    }
}
