// Stand-in for UMShareAPI of the Umeng share SDK: the one shared instance; records the context it
// was got with and the last activity result handed to it (shares report directly, so none waits on it).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;
    public Context context;
    public int requestCode, resultCode;
    public Intent data;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        instance.context = context;
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
