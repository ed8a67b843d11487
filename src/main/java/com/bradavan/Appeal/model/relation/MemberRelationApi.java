/*
 * Requests a page of a user's first-level members, and the detail record for one user. Each
 * request uses a fresh HttpClient built without an Activity and request code 0. Successful
 * responses are parsed with Gson into NextOneMemberBean or NextOneMemberDetailBean and passed on.
 * Unsuccessful ones send their description to onFailure2 of the matching callback. Both error
 * handlers are empty, so a transport failure reaches neither callback.
 */
package com.bradavan.Appeal.model.relation;

import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.model.bean.net.NextOneMemberDetailBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class MemberRelationApi {
    public static void loadNextOneMembers(final NextOneMemberCallback callback, String userId, int pageIndex){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("pageIndex", ""+pageIndex);
        // Page size is fixed at 25, and pageIndex goes as a decimal string, e.g. 1 becomes "1".
        map.put("pageSize", "25");
        HttpClient httpClient = new HttpClient(null);
        httpClient.sendJsonAction("memberRelationService.getRelp1", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int i, Message message) {
                NetBeanJson bean = (NetBeanJson) message.obj;
                if(bean.isIsSuccess()){
                    LogUtil.e("获取下一级会员成功:"+bean.getData());
                    // Gson runs only when a callback is present.
                    if(callback!=null) {
                        NextOneMemberBean memberBean = new Gson().fromJson(bean.getData(), NextOneMemberBean.class);
                        callback.onNextOneMember(memberBean);
                    }
                }else{
                    // First-level failures use onFailure2, the same method name
                    // MemberDetailCallback declares.
                    if(callback!=null) callback.onFailure2(bean.getDescription());
                    LogUtil.e("获取下一级会员失败:" + bean.getDescription());
                }
            }

            @Override
            public void onHttpError(int i, String s) {

            }
        },0);
    }

    /**
     * Takes a single userId with no paging and reports through MemberDetailCallback.
     */
    public static void loadNextOneMemberDetail(final MemberDetailCallback callback, String userId){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        HttpClient httpClient = new HttpClient(null);
        httpClient.sendJsonAction("memberRelationService.getRelDetail", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int i, Message message) {
                NetBeanJson bean = (NetBeanJson) message.obj;
                if(bean.isIsSuccess()){
                    LogUtil.e("获取下一级会员详细信息成功:"+bean.getData());
                    if(callback!=null){
                        // The detail payload is parsed only when a callback is present.
                        NextOneMemberDetailBean detailBean = new Gson().fromJson(bean.getData(), NextOneMemberDetailBean.class);
                        callback.onMemberDetail(detailBean);
                    }
                }else{
                    if(callback!=null) callback.onFailure2(bean.getDescription());
                    LogUtil.e("获取下一级会员详细信息失败:"+bean.getDescription());
                }
            }

            @Override
            public void onHttpError(int i, String s) {

            }
        },0);
    }
}
