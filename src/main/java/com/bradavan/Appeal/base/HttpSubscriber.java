/*
 * Observer that turns each NetBeanJson reply into a call on a ResultListener. A successful reply
 * has its data string parsed with Gson into the class the bean names, and the result goes to
 * onResult with the bean's request type; a failed reply or a parse error goes to onError instead.
 * Stream errors go to onError with request type -1, since no bean exists to supply one.
 */
package com.bradavan.Appeal.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.ResultListener;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

/**
 * 解析网络请求结果
 */
public class HttpSubscriber implements Observer {

    private ResultListener callback;

    public HttpSubscriber(ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {


    }

    @Override
    public void onNext(Object t) {
        // Every item must be a NetBeanJson; any other type throws ClassCastException here.
        handleResult((NetBeanJson) t);
    }

    public void handleResult(NetBeanJson netBeanJson) {
        if (netBeanJson.isIsSuccess()) {
            //解析json
            Object obj = null;
            try {
                // With no class set, nothing is parsed and onResult receives null.
                if (netBeanJson.getaClass() != null) {
                    LogUtil.e(netBeanJson.getaClass().getSimpleName() + ":" + netBeanJson.getData());
                    obj = new Gson().fromJson(netBeanJson.getData(), netBeanJson.getaClass());
                }
                callback.onResult(netBeanJson.getReqType(), obj);
            } catch (Exception e) {
                callback.onError(netBeanJson.getReqType(), "");
            }

        } else {
            if (netBeanJson.getaClass() != null) {
                LogUtil.e(netBeanJson.getaClass().getSimpleName() + ":" + netBeanJson.getDescription());
            }
            callback.onError(netBeanJson.getReqType(), netBeanJson.getDescription());
        }
    }


    @Override
    public void onError(Throwable t) {
        callback.onError(-1, "Throwable:" + t.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
