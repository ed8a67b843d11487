// Stand-in for PayTask of the Alipay SDK (billing): no payment is made. payV2 answers unpaid
// ({"resultStatus":"6001","result":"","memo":"unpaid"}) unless a test itself has called
// PayTask.setPaidForTest(true); then it answers paid ({"resultStatus":"9000","result":<order>,"memo":""}).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** Only a test calls this; nothing else turns paying on. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = paidForTest;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "unpaid");
        return result;
    }
}
