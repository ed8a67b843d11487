/*
 * Watches phone-state broadcasts to tell outgoing calls from answered incoming ones. After an
 * outgoing call ends, it reads the newest call-log row and reports its duration to the server.
 * onReceive keeps the dialed number from the new-outgoing-call broadcast, then dispatches on the
 * state extra to the hook methods. onCallEnded waits briefly on a new thread before checkCallLog,
 * so the call-log row can be written first. checkCallLog uploads only a row matching both the
 * dialed number and the "callphone" tag in the "call" preferences, and uploadCallRecord may then
 * open the evaluation screen with the returned id.
 */
package com.bradavan.Appeal.receiver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.internal.telephony.service.TelephonyControl;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.net.CallBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.CallEvaluateActivity;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.HashMap;

public class PhoneCallReceiver extends BroadcastReceiver {

    TelephonyManager telephonyManager;
    private Context context;
    /**
     * Static, so a number stored by one onReceive call is still visible to later calls, even on
     * another instance of this receiver.
     */
    private static String outgoingNumber;
    /**
     * Instance state, so it carries the ringing state from one onReceive call to the next only
     * when the same instance handles both broadcasts.
     */
    private int ringState = 0; // 0为Idle,1为Ringing
    /**
     * Set when the phone goes off-hook and read when it goes idle, to choose between
     * onIncomingCallEnded and onCallEnded.
     */
    private boolean answeredIncoming = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Both are kept in fields because answerRingingCall, checkCallLog and openCallEvaluate use
        // them outside this call, and checkCallLog runs on another thread after onReceive has
        // returned.
        telephonyManager = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
        this.context = context;

        // 从action中过滤拨打电话动作，获取拨出的电话号码
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            // Only this broadcast carries the dialed number; later state broadcasts fall back to
            // the stored value.
            outgoingNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
        }

        // For a broadcast without a state extra, state is null and none of the equals checks below
        // match, so no hook runs.
        String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);// 通过key"state"获取的通话状态

        String incomingNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Example: RINGING then OFFHOOK sets answeredIncoming, so the next IDLE goes to
            // onIncomingCallEnded. A plain dial goes OFFHOOK then IDLE and reaches onCallEnded,
            // using the stored outgoing number when the idle broadcast has no incoming number.
            if (answeredIncoming)
                // 接电话状态对应的动作，如果是接电话状态，且有来电号码则调用 incomingNumber对应的方法
                onIncomingCallEnded(context, incomingNumber);
            else
                // 如果不是接电，则调用 (有来电号码)incomingNumber、(无来电号码)outgoingNumber对应的方法
                onCallEnded(context, incomingNumber == null ? outgoingNumber : incomingNumber);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // 摘机时：
            // 上次状态为手机响铃则为接听来电，否则为拨出电话
            if (ringState != 1) { // 0为Idle,1为Ringing
                // Any OFFHOOK that this instance did not see preceded by RINGING counts as an
                // outgoing call.
                answeredIncoming = false;
                onCallStarted(context, outgoingNumber);
            } else {
                answeredIncoming = true;
                onIncomingCallAnswered(context, incomingNumber);
            }

        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {// 手机响铃
            // Remembered so the next OFFHOOK on this instance is treated as answering this call.
            ringState = 1;
            onRinging(context, outgoingNumber);
        }
    }

    /**
     * Hook for an outgoing call going off-hook; it only logs the number, and only when it is
     * non-empty.
     */
    protected void onCallStarted(Context ctx, String number) {
        if (!TextUtils.isEmpty(number)) {
            LogUtil.e("\u5f00\u59cb\u901a\u8bdd" + number);
        }

    }

    /**
     * Empty hook for the end of an answered incoming call, so no call-log check or upload happens
     * on this path.
     */
    protected void onIncomingCallEnded(Context ctx, String number) {
    }

    //结束通话
    protected void onCallEnded(Context ctx, final String number) {
        // An empty number, for example an idle broadcast with neither an incoming nor a stored
        // outgoing number, skips the check.
        if (!TextUtils.isEmpty(number)) {
            // The tag is read before the delay, on the broadcast thread, so the value compared is
            // the one saved when the call ended.
            final String tag = SharedUtils.getString("call", "callphone");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The 500 ms pause gives the system time to insert the call-log row before it
                    // is queried; the query and any upload run on this new thread, not the main
                    // thread.
                    SystemClock.sleep(500);
                    checkCallLog(number, tag);
                }
            }).start();
        }
    }

    //来电
    protected void onRinging(Context ctx, String number) {

    }

    protected void onIncomingCallAnswered(Context ctx, String number) {

    }

    /**
     * Reaches the hidden getITelephony method of TelephonyManager through reflection, casts the
     * result to TelephonyControl and asks it to answer. Any failure, including a missing method or
     * a failed cast, is caught and only logged.
     */
    private void answerRingingCall() {
        Method method_getITelephony;
        TelephonyControl mITelephony = null;
        try {
            method_getITelephony = TelephonyManager.class.getDeclaredMethod(
                    "getITelephony", (Class[]) null);
            method_getITelephony.setAccessible(true);
            mITelephony = (TelephonyControl) method_getITelephony.invoke(
                    telephonyManager, (Object[]) null);
            mITelephony.answerRingingCall();
        } catch (Exception e) {
            LogUtil.e("Fail to answer ring call.");
        }


    }

    private boolean unusedFlag;
    private int elapsedSeconds = 0;
    private Handler handler = new Handler();
    /**
     * Once posted, it adds one to elapsedSeconds and reposts itself every 1000 ms on handler, so
     * it keeps counting until it is removed from the handler.
     */
    Runnable elapsedTimer = new Runnable() {

        @Override
        public void run() {
            elapsedSeconds++;
            handler.postDelayed(this, 1000);
        }

    };

    /**
     * Sorts the call log by date, newest first, and looks only at that newest row. Incoming and
     * missed rows are ignored; only an outgoing row can lead to an upload.
     */
    public void checkCallLog(final String dialedNumber, final String taggedNumber) {

        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER},
                null, null, CallLog.Calls.DATE + " DESC");
        // The first row after the descending sort is the most recent call.
        cursor.moveToFirst();
        int callType = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
        long duration = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION));
        String callNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
        long callDate = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DATE));
        switch (callType) {
            case CallLog.Calls.INCOMING_TYPE:
                break;
            case CallLog.Calls.OUTGOING_TYPE:
                // Date of the last row already sent, compared below so the same row is not
                // uploaded twice.
                String lastCallDate = SharedUtils.getString("call", Constants.extraStringAs);
                LogUtil.e("\u901a\u8bdd\u65f6\u95f4" + callDate);
                LogUtil.e("\u901a\u8bdd\u65f6\u957f\uff1a" + duration);
                LogUtil.e(lastCallDate + "=" + callDate);
                LogUtil.e("\u901a\u8bdd\u8bb0\u5f55\uff1a" + callNumber);
                LogUtil.e("\u6807\u7b7e\u7535\u8bdd\uff1a" + taggedNumber);
                LogUtil.e("\u62e8\u6253\u7535\u8bdd\uff1a" + dialedNumber);
                // The number was read as a string, so it is compared as that string
                // against the trimmed tagged and dialed numbers.
                if (taggedNumber.trim().equals(callNumber) && dialedNumber.trim().equals(callNumber)
                        && !TextUtils.equals(lastCallDate, callDate + "")) {
                    // Storing the date makes this row count as already sent. Clearing the tag
                    // stops later calls from matching until a new tag is saved. A failed upload
                    // puts both back, so the next idle state sends the row again.
                    SharedUtils.putString("call", Constants.extraStringAs, callDate + "");
                    SharedUtils.putString("call", "callphone", "");
                    // lastCallDate is the value from before the new date was stored, which lets
                    // onHttpError put it back.
                    uploadCallRecord(duration, lastCallDate, taggedNumber);
                }

                break;
            case CallLog.Calls.MISSED_TYPE:
                break;
        }

    }

    /**
     * 上传通话记录
     *
     * @param talkTime 通话时长
     */
    private void uploadCallRecord(final long talkTime, final String lastCallDate, final String taggedNumber) {
        // Looks up the current user first, then posts to userCallService.saveCall. byUserId and
        // tagId come from the "call" preferences, and tagId is sent only when non-empty. fee is
        // always 0. A response of type 1 opens the evaluation screen. A failed request restores
        // the last sent date and the tag; a failed user lookup does nothing.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userId", "" + userBean.getId());
                params.put("byUserId", "" + SharedUtils.getString("call", "callid"));
                if (!SharedUtils.getString("call", "tagId").equals(""))
                    params.put("tagId", "" + SharedUtils.getString("call", "tagId"));
                params.put("score", "16843077");
                params.put("fee", "" + 0);
                // talkTime is the DURATION column of the matched call-log row.
                params.put("talkTime", "" + talkTime);
                HttpClient httpClient = new HttpClient(null);
                httpClient.sendJsonAction("userCallService.saveCall", params, new BaseHttpRequest.HttpCallback() {
                    @Override
                    public void onHttpSuccess(int whichRequest, Message msg) {
                        // msg.obj is cast to NetBeanJson; only a response flagged successful is
                        // parsed further.
                        NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                        if (netBeanJson.isIsSuccess()) {
                            LogUtil.e("saveCall:" + netBeanJson.getData());
                            // The data field is itself JSON and is parsed a second time into
                            // CallBean.
                            CallBean callBean = new Gson().fromJson(netBeanJson.getData(), CallBean.class);
                            if (callBean.getType() == 1) {
                                // valueId from the response becomes the commentId extra of the
                                // evaluation screen.
                                String commentId = callBean.getValueId();
                                openCallEvaluate(commentId);
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int whichRequest, String message) {
                        SharedUtils.putString("call", Constants.extraStringAs, lastCallDate);
                        SharedUtils.putString("call", "callphone", taggedNumber);
                    }
                }, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // Nothing is restored here, so with the tag already cleared in checkCallLog this
                // row will not match again.
                return false;
            }
        });
    }

    /**
     * 打开评价界面
     */
    private void openCallEvaluate(String commentId) {
        Intent intent = new Intent(context, CallEvaluateActivity.class);
        intent.putExtra("commentId", commentId);
        // Needed because this context comes from a broadcast rather than an activity, and a
        // non-activity context can only start an activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
