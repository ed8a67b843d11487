// Stand-in for WbConnectErrorMessage of the Sina Weibo SDK 4.x: the error type handed to
// WbAuthListener.onFailure (nothing in the app creates one).
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
}
