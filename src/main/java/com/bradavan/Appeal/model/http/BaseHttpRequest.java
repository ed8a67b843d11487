package com.bradavan.Appeal.model.http;

import android.os.Message;

/**
 * 网络请求回调
 */
public class BaseHttpRequest {

    public interface HttpCallback {
        /**
         * @param reqType 请求时传入的类型
         * @param msg     msg.obj为返回的数据
         */
        void onHttpSuccess(int reqType, Message msg);

        void onHttpError(int reqType, String errorMsg);
    }

    public interface ResultListener {
        void onResult(int reqType, Object data);

        void onError(int reqType, String errorMsg);
    }
}
