package com.bradavan.Appeal.model.bean.net;

import java.util.Map;

/**
 * 支付宝支付的结果：从返回的键值表里取 resultStatus 和 result。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
