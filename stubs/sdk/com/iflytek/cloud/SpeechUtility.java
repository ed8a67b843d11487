// Stand-in for SpeechUtility of the iFlytek MSC speech SDK: createUtility records the app id
// given in its "appid=..." parameter; no service is contacted.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static String appId;

    public static SpeechUtility createUtility(Context context, String params) {
        appId = params.startsWith("appid=") ? params.substring("appid=".length()) : params;
        return new SpeechUtility();
    }
}
