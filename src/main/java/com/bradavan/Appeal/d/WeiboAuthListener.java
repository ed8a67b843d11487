/*
 * Receives Weibo authorisation results. Only success gives feedback, a toast of the token's
 * toString; cancel and failure callbacks have empty bodies.
 */
package com.bradavan.Appeal.d;

import com.bradavan.Development.util.ToastUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class WeiboAuthListener implements WbAuthListener {
    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        ToastUtils.showToast("微博Tonken："+oauth2AccessToken.toString());
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {

    }
}
