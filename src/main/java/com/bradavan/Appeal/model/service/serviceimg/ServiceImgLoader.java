/*
 * Fetches a user's service image data through a static call and delivers it to a
 * ServiceImgCallback. The user id is sent only when it is non-empty. A successful reply has its
 * data field parsed into a ServiceImgBean, while a server failure or an HTTP error reaches onError
 * with a text.
 */
package com.bradavan.Appeal.model.service.serviceimg;

import android.os.Message;
import android.text.TextUtils;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ServiceImgBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.google.gson.Gson;

import java.util.HashMap;

public class ServiceImgLoader {

    public static void loadUserArea(final ServiceImgCallback callback, String mId) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mId)) {
            map.put("userId", mId);
        }
        HttpClient client = new HttpClient(null);
        BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message message) {
                NetBeanJson netBeanJson = (NetBeanJson) message.obj;
                if (netBeanJson.isIsSuccess()) {
                    ServiceImgBean beans = new Gson().fromJson(netBeanJson.getData(), ServiceImgBean.class);
                    // A null callback drops the result silently.
                    if (callback != null) {
                        callback.onLoaded(beans);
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
        // Uses the same action name as LocationService.loadUserAreas, but reads the data as a
        // single ServiceImgBean rather than an AreaDataBean array.
        client.sendJsonAction("locationService.getUserArea", map, request, 122012);
    }
}
