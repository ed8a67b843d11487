/*
 * Wraps a mobile number in a one-field JSON object, encodes its bytes with Base64Util and calls
 * back synchronously.
 */
package com.bradavan.Appeal.model.mobile;

import android.text.TextUtils;

import com.bradavan.Development.util.Base64Util;
import com.bradavan.Development.util.LogUtil;

public class MobileEncoder {
    public void encodeMobile(final EncodeCallback callback, String mobile){
        // Empty or null input returns without calling back.
        if(TextUtils.isEmpty(mobile)) return;
        // For 123 this yields {"mobile":"123"}, with the number inserted unescaped.
        String s = "{"+"\"mobile\""+":"+"\""+mobile+"\""+"}";
        String encoded = Base64Util.encode(s.getBytes());
        LogUtil.e("base:"+encoded);
        // callback must not be null here.
        callback.onEncoded(encoded,mobile);
    }
}
