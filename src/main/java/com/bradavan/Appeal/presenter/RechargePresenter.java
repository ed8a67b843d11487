/*
 * Runs a wallet recharge through Alipay or WeChat Pay. setup must come first: it sets the fragment
 * stack, hostActivity and the registered WeChat API that bindPayViews and the response callback
 * use. bindPayViews stores the amount and password and wires two payment tiles that set payType to
 * 1 or 2. It also wires a submit button that, once the user is resolved, posts a recharge request
 * to the matching server service. httpCallback then either runs the Alipay PayTask on a worker
 * thread, with the result handed to payHandler, or builds a PayReq and sends it through wxApi. A
 * successful Alipay result adds the amount to the locally stored balance and pushes
 * PayResultFragment.
 */
package com.bradavan.Appeal.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PayResult;
import com.bradavan.Appeal.model.bean.net.WXBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.fragment.PayResultFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值
 * 逻辑：
 * 　根据用户选择第三方支付方法，请求服务器对应充值接口
 * 　调用第三方支付
 * 　等待第三方支付回调结果，并显示支付结果
 */

public class RechargePresenter extends BaseViewPresenter {
    /**
     * Set in bindPayViews and read both when submitting and when adding to the stored balance
     * after Alipay succeeds.
     */
    private String amount;
    /**
     * Stays 0 until a tile is tapped, and 2 means WeChat. Submitting while it is 0 only shows a
     * toast.
     */
    private int payType = 0;//1为支付宝支付请求
    private String payPassword;
    private List<Fragment> fragments;
    private Activity hostActivity;
    /**
     * 微信请求实例
     */
    private IWXAPI wxApi;
    /**
     * Uses the Looper of the thread that builds the presenter. The Alipay worker thread posts here
     * so the toast and fragment change run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {  //处理支付宝结果
        @Override
        public void handleMessage(Message msg) {
            // 1 is the what value the Alipay runnable sets on its result message.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>)msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    try {
                        Toast.makeText(activity,"支付成功",Toast.LENGTH_SHORT).show();
                        // Reads the stored balance text, adds the recharged amount and stores the
                        // sum as text, so "10.5" plus "20" gives "30.5". If either value is
                        // missing or not numeric, the parse throws. The catch then skips the
                        // fragment change as well, though the success toast has already appeared.
                        SharedUtils.putString("usersp", "ad_balance", "" + (Double.parseDouble(SharedUtils.getString("usersp", "ad_balance")) + Double.parseDouble(amount)));
                        // fragments must have been set by setup; the result page is appended and
                        // then shown with nextFragment.
                        fragments.add(new PayResultFragment());
                        FragmentUtil.nextFragment(activity, fragments);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity,"支付失败",Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    public RechargePresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void setup(Activity activity, List<Fragment> fragments){
        // Replaces the activity held by the base class as well, so later toasts and PayTask use
        // this one.
        this.activity = activity;
        this.fragments = fragments;
        hostActivity = activity;
        wxApi = WXAPIFactory.createWXAPI(hostActivity, null);
        // Registration happens once here and has to precede the sendReq in the response callback.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void bindPayViews(TextView tvPayDetailAmount, final ImageView iv_payway_alipay, FrameLayout fl_payway_alipay,String amount, String payPassword, TextView submit, final ImageView iv_payway_wechat, FrameLayout fl_payway_wechat) {
        this.amount = amount;
        this.payPassword = payPassword;
        // Shows the amount with a yuan prefix, so "50" is shown as "¥ 50".
        tvPayDetailAmount.setText("¥ "+amount);
        fl_payway_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last tile tapped wins, and its check icon is swapped with the other tile's.
                payType = 1;
                iv_payway_wechat.setImageResource(R.drawable.circular_uncheck_1);
                iv_payway_alipay.setImageResource(R.drawable.circular_check);
            }
        });
        fl_payway_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                iv_payway_alipay.setImageResource(R.drawable.circular_uncheck_1);
                iv_payway_wechat.setImageResource(R.drawable.circular_check);

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is resolved at click time, so the request always carries the current
                // user's id.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int UserUidOrSrr, LoginBean.UserBean user) {
                        if (payType == 1) {
                            Map<String, String> params = new HashMap<>();
                            // Amount, password and user id go out as JSON string literals. Both
                            // payment methods send the same fields, including type "1".
                            params.put("amount",jsonString(RechargePresenter.this.amount));
                            params.put("payPassword",jsonString(RechargePresenter.this.payPassword));
                            params.put("userId","\""+user.getId()+"\"");
                            params.put("type","\"1\"");
                            model.sendJsonAction("alipayRechargeService.appAlipayRecharge", params, httpCallback, 0);
                            // The flag is written as soon as the request is sent, before the
                            // payment result is known.
                            SharedUtils.putString("isplayok", "isplayok", "isplayok");
                        } else if(payType == 2){
                            Map<String, String> params = new HashMap<>();
                            params.put("amount",jsonString(RechargePresenter.this.amount));
                            params.put("payPassword",jsonString(RechargePresenter.this.payPassword));
                            params.put("userId","\""+user.getId()+"\"");
                            params.put("type","\"1\"");
                            model.sendJsonAction("wechatPayRechargeService.appWechatPayRecharge", params, httpCallback, 0);
                            SharedUtils.putString("isplayok", "isplayok", "isplayok");
                        } else {
                            Toast.makeText(DisplayUtil.appContext, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
            }
        });
        // Runs once when the views are bound, not when submit is pressed.
        hideKeyboard();
    }

    private static String jsonString(String value) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(String.valueOf(value));
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(hostActivity.INPUT_METHOD_SERVICE);
        // Each getCurrentFocus and window-token check guards a null, so nothing happens when no
        // view has focus.
        if (imm.isActive() && hostActivity.getCurrentFocus() != null) {
            if (hostActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int callbackAction, Message msg) {
            NetBeanJson data = (NetBeanJson) msg.obj;
            if (data.isIsSuccess()) {
                // payType is read when the response arrives, so a tile tapped after submitting
                // changes which branch handles it.
                if (payType == 1) {
                    // Removes every double quote from the order string so the JSON string wrapper
                    // is dropped, for example "a=1&b=2" in quotes becomes a=1&b=2.
                    final String orderInfo = data.getData().toString().replace("\"","");
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(activity); //构造PayTask对象
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread and hands the result map to payHandler.
                            Map<String, String> result = alipay.payV2(orderInfo, true);//调用支付接口，获取支付结果
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    // Removes backslashes and then the first and last characters to get raw JSON.
                    // For example, "{\"datas\":{}}" with its quotes becomes "{"datas":{}}" and
                    // then {"datas":{}}.
                    String replace = data.getData().toString().replace("\\", "");
                    String substring = replace.substring(1, replace.length() - 1);
                    Gson gson = new Gson();
                    WXBean bean = gson.fromJson(substring, WXBean.class);
                    WXBean.DatasBean data1 = bean.getDatas();
                    // Copies each signed field from the server into the request that wxApi sends.
                    PayReq payReq = new PayReq();
                    payReq.appId = data1.getAppid();
                    payReq.partnerId = data1.getPartnerid();
                    payReq.prepayId = data1.getPrepayid();
                    payReq.packageValue = data1.getPackageX();
                    payReq.nonceStr = data1.getNoncestr();
                    payReq.timeStamp = data1.getTimestamp();
                    payReq.sign = data1.getSign();
                    wxApi.sendReq(payReq);
                }
            } else {
                // A rejected request shows the server's description, and no payment is started.
                DialogUtils.showDialogOfPrompt(hostActivity,data.getDescription());
            }
        }

        @Override
        public void onHttpError(int errorCode, String errorMessage) {
            DialogUtils.showDialogOfPrompt(hostActivity,errorMessage);
        }
    };
}
