package com.bradavan.Appeal.model.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.TokenBean;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Development.app.DisplayUtil;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：POST {base}api，表单字段 action、token、params（json对象，值原样拼接）；
 * 返回 {"isSuccess":..,"description":..,"data":..}，在主线程回调。
 * base 为系统属性 appeal.base.url，默认 http://api.service.example/
 */
public class HttpClient {

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Gson gson = new Gson();

    private final Activity activity;
    private volatile boolean destroyed;

    public HttpClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * 返回NetBeanJson
     */
    public void sendJsonAction(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBeanJson.class);
    }

    public void request(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBeanJson.class);
    }

    public void requestJson(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBeanJson.class);
    }

    public void sendRequest(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBeanJson.class);
    }

    public void requestData(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBeanJson.class);
    }

    public void post(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBeanJson.class);
    }

    /**
     * 返回NetBean
     */
    public void sendAction(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBean.class);
    }

    public void requestNetBean(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, NetBean.class);
    }

    /**
     * 返回indexBean
     */
    public void sendIndexAction(String action, Map<String, ?> params, HttpCallback callback, int reqType) {
        send(action, params, callback, reqType, indexBean.class);
    }

    /**
     * 获取token，返回TokenBean
     */
    public void fetchToken(HttpCallback callback) {
        send(null, null, callback, 0, TokenBean.class);
    }

    /**
     * rx请求：返回的NetBeanJson带上reqType和要解析成的aClass
     */
    public Observable<NetBeanJson> request(final String action, final Map<String, ?> params, final Class aClass, final int reqType) {
        return Observable.fromCallable(new Callable<NetBeanJson>() {
            @Override
            public NetBeanJson call() throws Exception {
                NetBeanJson bean = gson.fromJson(fetch(action, params), NetBeanJson.class);
                bean.setReqType(reqType);
                bean.setaClass(aClass);
                return bean;
            }
        });
    }

    /**
     * 后台地址：系统属性 appeal.base.url（以 / 结尾）
     */
    public static String baseUrl() {
        return System.getProperty("appeal.base.url", "http://api.service.example/");
    }

    /**
     * 不再回调
     */
    public void destroy() {
        destroyed = true;
    }

    private void send(final String action, final Map<String, ?> params, final HttpCallback callback,
                      final int reqType, final Class<?> type) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object bean = null;
                try {
                    bean = gson.fromJson(fetch(action, params), type);
                } catch (Exception e) {
                    // 网络错误或无法解析，bean为null
                }
                final Object result = bean;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        if (result == null) {
                            callback.onHttpError(reqType, Constants.errorText);
                        } else {
                            Message msg = Message.obtain();
                            msg.what = reqType;
                            msg.obj = result;
                            callback.onHttpSuccess(reqType, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * action为null时获取token，否则请求action；返回应答的json文本
     */
    private String fetch(String action, Map<String, ?> params) throws Exception {
        String base = baseUrl();
        Request.Builder builder = new Request.Builder();
        if (action == null) {
            builder.url(base + "token");
        } else {
            StringBuilder json = new StringBuilder("{");
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (json.length() > 1) {
                    json.append(',');
                }
                json.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
            }
            Context context = activity != null ? activity
                    : DisplayUtil.appContext != null ? DisplayUtil.appContext : DisplayUtil.context;
            String token = context.getSharedPreferences(Constants.spTokenName, Context.MODE_PRIVATE)
                    .getString(Constants.tokenKey, "");
            builder.url(base + "api").post(new FormBody.Builder()
                    .add("action", action)
                    .add("token", token)
                    .add("params", json.append('}').toString())
                    .build());
        }
        Response response = client.newCall(builder.build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code());
            }
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
