/*
 * Requests one page of user details from the server and hands the result to an AngelValueCallback.
 * registerUserDetails builds the request parameters, wraps the callback in an HTTP callback and
 * sends it through the model inherited from BasePresenter. A successful response has its data
 * field parsed by Gson into an AngelValueBean. An unsuccessful response or an HTTP error reaches
 * onFailure with a text.
 */
package com.bradavan.Appeal.model.service.angelvalue;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.base.BasePresenter;
import com.bradavan.Appeal.model.bean.net.AngelValueBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class AngelValueService extends BasePresenter {
    public AngelValueService(Activity activity) {
        super(activity);
    }

    public void registerUserDetails(final AngelValueCallback callback,
                                     String pageIndex, String condition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The page size is fixed at 20, so callers choose only the page index and the filter
        // condition.
        map.put("pageSize", "20");
        map.put("condition", condition);
        BaseHttpRequest.HttpCallback request = new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Message message) {
                NetBeanJson netBeanJson = (NetBeanJson) message.obj;
                // The data is logged before the success flag is checked, so failed responses
                // appear in the log too.
                LogUtil.e("价值指数数据:" + netBeanJson.getData());
                if (netBeanJson.isIsSuccess()){
                    AngelValueBean beans = new Gson().fromJson(netBeanJson.getData(), AngelValueBean.class);
                if (callback != null) {
                    callback.onSuccess(beans);
                }
                }else {
                    // A server-side failure passes the response description, while an HTTP error
                    // below passes the error string, so onFailure receives text from either
                    // source.
                    if (callback != null) {
                        callback.onFailure(netBeanJson.getDescription());
                    }
                }
            }

            @Override
            public void onHttpError(int requestCode, String errorString) {
                if (callback != null) {
                    callback.onFailure(errorString);
                }
            }
        };
        model.sendJsonAction("userService.registerUserDetails", map, request, 154543);
    }
}
