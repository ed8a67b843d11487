/*
 * Sends text messages in two ways. sendSMS sends directly through SmsManager and shows toasts on
 * the sent and delivered broadcasts; doSendSMSTo opens the messaging app with the text filled in.
 * sendSMS registers two new receivers on the given Activity on every call.
 */
package com.bradavan.Development.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.widget.Toast;

import java.util.ArrayList;

public class sendSmsUtils {


    public static void sendSMS(final Activity activity, String phoneNumber, String message) {

        //1.获取短信管理器
        SmsManager smsManager = SmsManager.getDefault();


        String SENT_SMS_ACTION = "SENT_SMS_ACTION";
        Intent sentIntent = new Intent(SENT_SMS_ACTION);
        // Both PendingIntents use request code 0 and no flags. The same pair is passed for every
        // part of a split message, so each part can trigger the sent and delivered broadcasts.
        PendingIntent sentPI = PendingIntent.getBroadcast(activity, 0,
                sentIntent, 0);

        // register the Broadcast Receivers
        String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";
        Intent deliverIntent = new Intent(DELIVERED_SMS_ACTION);
        PendingIntent deliverPI = PendingIntent.getBroadcast(activity, 0,
                deliverIntent, 0);

        // 当收信人接收到短信时执行此处代码
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(activity, "收信人已经成功接收", Toast.LENGTH_SHORT).show();
            }
        }, new IntentFilter(DELIVERED_SMS_ACTION));
        //2.发送短信
        //2.1.拆分超长短信
        ArrayList<String> divideMessages = smsManager.divideMessage(message);
        //2.2.循环发送
        for (String smg : divideMessages) {
            //1.收信人号码 2.短信中心号码(服务提供商号码)，null使用的是本机默认短信中心 3.内容
            //发送到短信中心 发送的状态监听
            smsManager.sendTextMessage(phoneNumber, null, smg, sentPI, deliverPI);
        }

        //监听短信发送的状态
        activity.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                //getResultCode()短信发送的状态码
                switch (getResultCode()) {
                    // Only RESULT_OK shows a toast; any other result code falls to default and is
                    // ignored.
                    case Activity.RESULT_OK:
                        Toast.makeText(activity, "短信发送成功", Toast.LENGTH_SHORT)
                                .show();
                        break;

                    default:
                        break;
                }

            }
        }, new IntentFilter("SENT_SMS_ACTION"));
    }

    public static void doSendSMSTo(Activity activity,String phoneNumber, String message) {
        // A number rejected by isGlobalPhoneNumber is dropped without feedback. Otherwise the
        // smsto: URI carries the recipient and sms_body carries the prefilled text.
        if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+ phoneNumber));
            intent.putExtra("sms_body", message);
            activity.startActivity(intent);
        }
    }
}
