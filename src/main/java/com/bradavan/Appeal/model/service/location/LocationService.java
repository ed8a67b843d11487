/*
 * Issues three location requests, each with its own HttpClient and an anonymous HTTP callback that
 * relays the reply to the caller's listener. loadUserAreas parses the data field into an
 * AreaDataBean array. loadIndex goes through sendIndexAction and reads the message object itself
 * as the indexBean. saveUserArea posts the area style and geo data for a user. Every listener call
 * is guarded by a null check, so a null callback just drops the result, and no state is kept
 * between calls.
 */
package com.bradavan.Appeal.model.service.location;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.bradavan.Appeal.model.bean.net.AreaDataBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class LocationService {

    public void loadUserAreas(final AreaCallback callback, String mUserId) {
        HashMap<String, String> map = new HashMap<>();
        // An empty id is left out, so the request is then sent without a userId.
        if (!TextUtils.isEmpty(mUserId)) {
            map.put("userId", mUserId);
        }
        HttpClient client = new HttpClient(null);
        BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message message) {
                NetBeanJson netBeanJson = (NetBeanJson) message.obj;
                // Logs before the success check.
                LogUtil.e("用户推广区域："+netBeanJson.getData());
                // A failed response or an HTTP error runs no callback, so the caller hears only of
                // success.
                if (netBeanJson.isIsSuccess()){
                    AreaDataBean[] beans = new Gson().fromJson(netBeanJson.getData(), AreaDataBean[].class);
                if (callback != null) {
                    callback.onAreasLoaded(beans);
                }
                }
            }
            @Override
            public void onHttpError(int requestCode, String errorString) {
            }
        };
        client.sendJsonAction("locationService.getUserArea", map, request, 122012);
    }

    public void loadIndex(final IndexCallback callback){
        HashMap<String,String> map = new HashMap<>();
        HttpClient client = new HttpClient(null);
        BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message message) {
                // The reply object is cast straight to indexBean instead of unwrapping
                // NetBeanJson, so the success flag and description are read from the bean itself.
                indexBean beans = (indexBean) message.obj;
                if (beans.isIsSuccess()){
                    if (callback != null){
                        callback.onIndexLoaded(beans);
                    }
                }else {
                    // A server-side failure and an HTTP error both reach onError2, the first with
                    // the bean's description and the second with the error string.
                    if (callback != null){
                        callback.onError2(beans.getDescription());
                    }
                }
            }
            @Override
            public void onHttpError(int requestCode, String errorString) {
                if (callback != null){
                    callback.onError2(errorString);
                }
            }
        };
        client.sendIndexAction("locationService.index",map,request,11144487);
    }

    public void saveUserArea(Activity activity,final SaveAreaCallback callback, String mId, String area,String geo) {
        HashMap<String, String> map = new HashMap<>();
        // Every parameter is put as given, even when empty, and the caller's activity goes to
        // HttpClient, while the other two requests pass null.
        map.put("data", geo);
        map.put("userId", mId);
        map.put("style", area);
        HttpClient client = new HttpClient(activity);
        BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message message) {
                NetBeanJson netBeanJson = (NetBeanJson) message.obj;
                // A server failure reaches onError with the response description, and an HTTP
                // error reaches it with the error string.
                if (netBeanJson.isIsSuccess()) {
                    if (callback != null) {
                        callback.onSaved();
                    }
                } else {
                    if (callback != null) {
                        callback.onError(netBeanJson.getDescription());
                    }
                }
            }

            @Override
            public void onHttpError(int requestCode, String errorString) {
                if (callback != null) {
                    callback.onError(errorString);
                }
            }
        };
        client.sendJsonAction("locationService.saveUserArea", map, request, 11888);
    }

}
