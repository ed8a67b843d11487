package com.bradavan.Appeal.model.http;

import android.os.Message;

/**
 * 只把最新一次请求的回复交给回调：each next() starts a newer request, and the callback it returns
 * hands a reply on only while no newer request has been started, so an older request's late reply
 * is dropped.
 */
public class LatestRequestGate {
    private int newest = 0;

    public BaseHttpRequest.HttpCallback next(final BaseHttpRequest.HttpCallback callback) {
        final int seq = ++newest;
        return new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int reqType, Message msg) {
                if (seq == newest) {
                    callback.onHttpSuccess(reqType, msg);
                }
            }

            @Override
            public void onHttpError(int reqType, String errorMsg) {
                if (seq == newest) {
                    callback.onHttpError(reqType, errorMsg);
                }
            }
        };
    }
}
