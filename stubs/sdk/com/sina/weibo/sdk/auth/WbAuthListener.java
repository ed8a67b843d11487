// Stand-in for WbAuthListener of the Sina Weibo SDK 4.x: outcome of a Weibo sign-in (the app
// never starts one; only its listener type is needed).
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
