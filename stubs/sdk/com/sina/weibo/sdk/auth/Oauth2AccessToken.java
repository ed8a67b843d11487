// Stand-in for Oauth2AccessToken of the Sina Weibo SDK 4.x: the token type handed to
// WbAuthListener.onSuccess (nothing in the app creates one).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
