package com.internal.telephony.service;

/**
 * 接听来电的接口，PhoneCallReceiver 通过反射取得 TelephonyManager 的实现后调用
 */
public interface TelephonyControl {
    void answerRingingCall();
}
