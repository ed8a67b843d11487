/*
 * Static helpers that load a page of friend applications and change a friend's status. Each first
 * asks UserUtils for the logged-in user. Only in getUserUidSuccess does it build the parameter map
 * from the caller's arguments and post a JSON action through a new HttpClient with no Activity.
 * Successful replies reach the callback, while an unsuccessful list reply and every transport
 * error produce no callback call.
 */
package com.bradavan.Appeal.model.friendapply;

import android.os.Message;
import android.util.Log;

import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.model.friend.RemarkCallback;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class FriendApplyRepository {

    public FriendApplyRepository() {
    }

    /**
     * pageIndex and pageSize are forwarded as strings with no checking or conversion.
     */
    public static void getFriendApplyList(FriendApplyListCallback callback, String userId, String pageIndex, String pageSize) {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int isLogin, LoginBean.UserBean userBean) {
                userBean.getId();
                //准备参数
                HashMap<String, String> map = new HashMap<>();
                // The map uses the userId argument, not the id from userBean.
                map.put("userId", userId);
                map.put("pageIndex", pageIndex);
                map.put("pageSize", pageSize);
                //发送请求PageIndex，pageSize
                new HttpClient(null).sendJsonAction("userCollaboratorService.getFriendApplyList", map, new BaseHttpRequest.HttpCallback() {
                    @Override
                    public void onHttpSuccess(int requestCode, Message msg) {
                        NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                        if (netBeanJson.isIsSuccess()) {
                            //解析netBeanJson中data内容
                            Gson gson = new Gson();
                            // Gson maps the data string onto NewFriendBean, and only its
                            // friend-application list is handed on. A null callback skips the
                            // hand-off, but the parsing still runs.
                            NewFriendBean newFriendBean = gson.fromJson(netBeanJson.getData(), NewFriendBean.class);
                            //回调回去
                            if (callback != null) {
                                callback.onApplyListLoaded(newFriendBean.getFriendApplyList());
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int requestCode, String message) {
                        // Transport errors are only logged under the dev tag; the callback is not
                        // called.
                        Log.e("dev", "onHttpError: 出错");
                    }
                }, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // Returns true and sends no request when the user lookup fails.
                return true;
            }
        });
    }

    /**
     * 设置好友状态
     *
     * @param callback 回调
     * @param userId   自己的userId
     * @param statusId 好友id
     * @param status   好友状态
     */
    public static void changeFriendStatus(RemarkCallback callback, String userId, String statusId, String status) {
        //准备参数
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int isLogin, LoginBean.UserBean userBean) {
                userBean.getId();

                HashMap<String, String> map = new HashMap<>();
                map.put("userId", userId);
                // The statusId argument is sent as partnerId, naming the friend whose status
                // changes.
                map.put("partnerId", statusId);
                map.put("status", status);

                new HttpClient(null).sendJsonAction("userCollaboratorService.changeStatus", map, new BaseHttpRequest.HttpCallback() {
                    @Override
                    public void onHttpSuccess(int requestCode, Message msg) {
                        NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

                        // Unlike the list request, a false success flag is reported, as
                        // onResult(false).
                        if (netBeanJson.isIsSuccess()) {
                            //修改好友状态成功
                            if (callback != null) {
                                callback.onResult(true);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }

                    // Transport errors are ignored, so RemarkCallback receives nothing in that
                    // case.
                    @Override
                    public void onHttpError(int requestCode, String message) {
                    }
                }, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });

    }
}
