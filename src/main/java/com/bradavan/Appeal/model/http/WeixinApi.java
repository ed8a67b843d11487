package com.bradavan.Appeal.model.http;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeixinApi {

    /**
     * This constant is not used by the annotations below, so the base URL has to be supplied to
     * whatever Retrofit builder creates this interface.
     */
    String WECHAT_BASE_URL = "https://api.weixin.qq.com/sns/";

    /**
     * 获取 AccessToken
     *
     * @param code      code
     * @return JsonObject
     */
    @GET("oauth2/access_token?appId=YOUR_APP_ID&secret=YOUR_APP_SECRET&grant_type=authorization_code")
    Call<JsonObject> getAccessToken(@Query("code") String code);

    /**
     * 获取微信个人信息
     *
     * @param accessToken AccessToken
     * @param openId      OpenID
     * @return JsonObject
     */
    @GET("userinfo?")
    Call<JsonObject> getUserInfo(@Query("access_token") String accessToken,
                                 @Query("openid") String openId);
}
