package com.bradavan.Development.util;

import android.text.TextUtils;

public class StringUtils {

    /**
     * 为 null 或空串时返回 defValue
     */
    public static String setDefaultValue(String value, String defValue) {
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
