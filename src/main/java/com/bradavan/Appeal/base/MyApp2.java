/*
 * Application class that configures third-party SDKs and loads start-up data. The constructor sets
 * the sharing platforms' keys before onCreate runs, so they are in place when initUmeng calls
 * UMShareAPI.get. onCreate then initializes speech, the map and layout scaling, requests the
 * server token, reads the saved user, and sets up analytics, sharing, WeChat and push, in that
 * order. The token callback stores the token in the preferences named by Constants.spTokenName and
 * only then starts the city data fetch.
 */
package com.bradavan.Appeal.base;

import android.content.Context;
import android.os.Message;

import com.baidu.mapapi.SDKInitializer;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.TokenBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.service.city.CityDataManager;
import com.bradavan.Appeal.c.QqSdkHelper;
import com.bradavan.Appeal.wxapi.WXApiHolder;
import com.bradavan.Development.app.BaseApplication;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class MyApp2 extends BaseApplication {


    //微信
    private static final String wx_appId = "";
    private static final String wx_appSecret = "";

    private static final String qq_appId = "";
    private static final String qq_appSecret = "";

    private static final String sina_appId = "";
    private static final String sina_appSecret = "";
    private static final String sina_redirectUrl = "https://api.weibo.com/oauth2/default.html";


    public MyApp2() {
        PlatformConfig.setWeixin(wx_appId, wx_appSecret);
        PlatformConfig.setQQZone(qq_appId, qq_appSecret);
        PlatformConfig.setSinaWeibo(sina_appId, sina_appSecret, sina_redirectUrl);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSpeech();
        initMap();
        requestToken();
        readUser();
        initUmeng();
        initWechat();
        initPush();
        initEmpty();
    }


    private void initPlaceholder() {
    }


    private SpeechUtility initSpeech() {
        return SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));
    }

    private void readUser() {
        UserUtils.readUserUtils();
    }

    private void initUmeng() {
        com.umeng.analytics.MobclickAgent.setDebugMode(false);
        UMShareAPI.get(MyApp2.this);
    }

    private void initWechat() {
        // Registers with the same WeChat app id given to PlatformConfig, so both use one id.
        WXApiHolder.register(this, wx_appId);

    }

    private void initPush() {
        QqSdkHelper.init(this, wx_appId);
    }

    private void initEmpty() {
    }

    private void initMap() {
        SDKInitializer.initialize(this);
        // Makes AutoLayout scale against the device's screen size.
        com.zhy.autolayout.config.AutoLayoutConifg.getInstance().useDeviceSize();
    }

    /**
     * 从服务器上获取token,用以每次请求
     */
    private void requestToken() {
        // Built with a null activity because no activity exists at application start-up.
        HttpClient client = new HttpClient(null);
        client.fetchToken(new HttpCallback() {
            @Override
            public void onHttpSuccess(int reqType, Message msg) {
                TokenBean bean = (TokenBean) msg.obj;
                // commit writes synchronously, so the token is already saved when fetchCityData
                // starts.
                getSharedPreferences(Constants.spTokenName, Context.MODE_APPEND).edit().putString(Constants.tokenKey, bean.getData()).commit();
                CityDataManager.getInstance(null).fetchCityData();

            }

            @Override
            public void onHttpError(int reqType, String errorMsg) {
                // On failure nothing is stored and fetchCityData is not called, so this start-up
                // loads neither the token nor the city data.
                LogUtil.e("");
            }
        });
        UserUtils.readUserUtils();
        com.umeng.analytics.MobclickAgent.setDebugMode(false);
    }
}
