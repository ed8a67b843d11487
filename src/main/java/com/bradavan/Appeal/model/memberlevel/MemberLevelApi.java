/*
 * Fetches a user's member level and team size, each request using its own fresh HttpClient built
 * without an Activity. Both methods send only userId and pass request code 0. On a successful
 * response they hand the callback the data's toString(); an unsuccessful response passes its
 * description to the failure method. Transport errors land in empty handlers, so the callback
 * hears nothing in that case.
 */
package com.bradavan.Appeal.model.memberlevel;

import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.LogUtil;

import java.util.HashMap;

public class MemberLevelApi {
    /**
     * callback may be null, in which case the response is only logged.
     */
    public static void loadLevel(final LevelCallback callback,String userId){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        HttpClient httpClient = new HttpClient(null);
        httpClient.sendJsonAction("memberRelationService.getLevel", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int i, Message message) {
                NetBeanJson bean = (NetBeanJson) message.obj;
                if(bean.isIsSuccess()){
                    LogUtil.e("获取等级成功:"+bean.getData());
                    // Whatever type getData returns, the level reaches the callback as its string
                    // form.
                    if(callback!=null) callback.onLevel(bean.getData().toString());
                }else{
                    if(callback!=null) callback.onLevelFailure(bean.getDescription());
                    LogUtil.e("获取等级失败:" + bean.getDescription());
                }
            }

            @Override
            public void onHttpError(int i, String s) {

            }
        },0);
    }

    /**
     * Same flow as loadLevel, but against the team-size service and reporting through
     * TeamSizeCallback.
     */
    public static void loadTeamSize(final TeamSizeCallback callback,String userId){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        HttpClient httpClient = new HttpClient(null);
        httpClient.sendJsonAction("memberRelationService.getTeamSize", map, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int i, Message message) {
                NetBeanJson bean = (NetBeanJson) message.obj;
                if(bean.isIsSuccess()){
                    LogUtil.e("获取团队规模成功:"+bean.getData());
                    // The team size is likewise delivered as the string form of the data.
                    if(callback!=null) callback.onTeamSize(bean.getData().toString());
                }else{
                    if(callback!=null) callback.onTeamSizeFailure(bean.getDescription());
                    LogUtil.e("获取团队规模失败:" + bean.getDescription());
                }
            }

            @Override
            public void onHttpError(int i, String s) {

            }
        },0);
    }

}
