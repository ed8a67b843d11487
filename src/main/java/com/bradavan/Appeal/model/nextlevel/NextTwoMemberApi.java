/*
 * Requests one page of a user's second-level members, 25 per page, and parses the returned data
 * into NextOneMemberBean, the same bean type used for first-level members. Results go to
 * NextTwoMemberCallback. Transport errors go to an empty handler and reach no callback.
 */
package com.bradavan.Appeal.model.nextlevel;

import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class NextTwoMemberApi {
    public static void loadNextTwoMembers(final NextTwoMemberCallback callback, String userId, int pageIndex){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        // pageIndex is sent as its decimal string, so 2 becomes "2".
        map.put("pageIndex", ""+pageIndex);
        map.put("pageSize", "25");
        HttpClient httpClient = new HttpClient(null);
        httpClient.sendJsonAction("memberRelationService.getRelp2", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int i, Message message) {
                NetBeanJson bean = (NetBeanJson) message.obj;
                if(bean.isIsSuccess()){
                    LogUtil.e("获取下二级会员成功:"+bean.getData());
                    if(callback!=null) {
                        // Parsing is skipped entirely when no callback was given.
                        NextOneMemberBean memberBean = new Gson().fromJson(bean.getData(), NextOneMemberBean.class);
                        callback.onNextTwoMember(memberBean);
                    }
                }else{
                    if(callback!=null) callback.onFailure(bean.getDescription());
                    LogUtil.e("获取下二级会员失败:" + bean.getDescription());
                }
            }

            @Override
            public void onHttpError(int i, String s) {

            }
        },0);
    }
}
