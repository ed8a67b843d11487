/*
 * Builds one shared Retrofit client lazily and exposes the ApiService proxy created from it.
 * initRetrofit only runs inside getInstance, so getInstance must be called before getApi; until
 * then getApi returns null.
 */
package com.bradavan.Appeal.model.http;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static RetrofitManager instance = null;
    public static ApiService api;
    private static final long TIMEOUT_SECONDS = 8;
    private static Retrofit retrofit;

    private RetrofitManager() {
    }
    public static ApiService getApi() {
        return api;
    }

    public static RetrofitManager getInstance() {
        // Checked a second time inside the lock so that two threads racing past the first check
        // build the client only once.
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                    initRetrofit();
                }
            }
        }

        return instance;
    }

    private static void initRetrofit() {

        // Connect, write and read each time out after TIMEOUT_SECONDS, which is 8 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        // Gson turns response bodies into beans, and the RxJava2 adapter lets ApiService methods
        // return RxJava2 types.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();


        api = retrofit.create(ApiService.class);
    }


}
