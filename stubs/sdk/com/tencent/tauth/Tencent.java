// Stand-in for Tencent of the Tencent QQ open SDK: no QQ app or server is involved. login() reports
// at once to its listener what the setting appeal.stub.qq says: unset -> onCancel(); else
// "openid|nickname|avatarUrl" -> onComplete with the token JSON
// {"ret":0,"openid":"<openid>","access_token":"token-<openid>","pfkey":"<appId>","expires_in":7776000},
// and request(...) then answers {"ret":0,"nickname":"<nickname>","figureurl":"<avatarUrl>"}.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** login() reports directly to its listener, so no activity result is ever pending here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        String[] user = user();
        if (user == null) {
            listener.onCancel();
            return;
        }
        try {
            JSONObject token = new JSONObject().put("ret", 0).put("openid", user[0])
                    .put("access_token", "token-" + user[0]).put("pfkey", appId).put("expires_in", 7776000);
            accessToken = token.getString("access_token");
            listener.onComplete(token);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage()));
        }
    }

    /** 返回设置里的昵称和头像（用户信息请求） */
    public JSONObject request(String graphPath, Bundle params, String httpMethod) throws JSONException {
        String[] user = user();
        if (user == null || accessToken == null) {
            return new JSONObject().put("ret", -1).put("msg", "not logged in");
        }
        return new JSONObject().put("ret", 0).put("nickname", user[1]).put("figureurl", user[2]);
    }

    /** appeal.stub.qq = openid|nickname|avatarUrl, or null when unset */
    private static String[] user() {
        String value = System.getProperty("appeal.stub.qq");
        return value == null ? null : value.split("\\|", 3);
    }
}
