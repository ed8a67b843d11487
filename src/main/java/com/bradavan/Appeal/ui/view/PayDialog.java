/*
 * Bottom payment sheet where the user picks one of up to three methods and presses pay: a pack
 * option shown only when showPackPay is true, Alipay, or WeChat Pay. The pay button resolves the
 * current user through UserUtils. It then either reveals the password entry for the pack option or
 * sends an order request to the server with the user and package ids. payCallback passes the
 * server reply to the Alipay SDK on a worker thread or to the WeChat SDK. Alipay results come back
 * through handler, which closes the activity on success. setPayInfo should run before show2,
 * because initViews reads price.
 */
package com.bradavan.Appeal.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.b.RefreshCallback;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PayResult;
import com.bradavan.Appeal.model.bean.net.WXBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PayDialog implements View.OnClickListener {
    public HttpClient httpClient;
    private Activity activity;
    private Dialog dialog;
    private View contentView;
    private FrameLayout packPayLayout;
    private ImageView packPayCheck;
    private FrameLayout alipayLayout;
    private ImageView alipayCheck;
    private FrameLayout weixinLayout;
    private ImageView weixinCheck;
    private PasswordView passwordView;
    private TextView payButton;
    /**
     * Only decides whether initViews makes the pack row visible; otherwise the row keeps its
     * visibility from the layout.
     */
    private boolean showPackPay = false;
    private int payType = 0; // 0-未选择，1-口袋支付，2-支付宝，3-微信
    private String price;
    private String packageId;

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * constructs this PayDialog. That is how the Alipay result from the worker thread reaches code
     * that shows Toasts and finishes the activity. Only message what == 1 is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        try {
                            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                            // A successful payment closes the hosting activity, not just the
                            // dialog.
                            activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };
    private IWXAPI wxApi;

    /**
     * The WeChat API object is created and registered once here and reused by payCallback for
     * every WeChat request.
     */
    public PayDialog(Activity activity, boolean showPackPay) {
        this.activity = activity;
        this.showPackPay = showPackPay;
        this.httpClient = new HttpClient(activity);
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void setPayInfo(String packageId, String price) {
        this.packageId = packageId;
        this.price = price;
    }

    public void show2() {
        this.dialog = new Dialog(this.activity, R.style.ActionSheetDialogStyle);
        this.contentView = LayoutInflater.from(this.activity).inflate(R.layout.fragment_commen_pay,
                null);
        initViews();
        this.dialog.setContentView(this.contentView);
        Window dialogWindow = this.dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.dialog.show();
    }

    private void initViews() {
        this.priceText = (TextView) this.contentView.findViewById(R.id.tv_price);
        this.packPayLayout = (FrameLayout) this.contentView.findViewById(R.id.fl_pack_pay);
        this.packPayLayout.setOnClickListener(this);
        if (this.showPackPay)
            this.packPayLayout.setVisibility(View.VISIBLE);
        this.alipayLayout = (FrameLayout) this.contentView.findViewById(R.id.fl_alipay);
        this.alipayLayout.setOnClickListener(this);
        this.weixinLayout = (FrameLayout) this.contentView.findViewById(R.id.fl_weixin_pay);
        this.weixinLayout.setOnClickListener(this);
        this.packPayCheck = (ImageView) this.contentView.findViewById(R.id.iv_pack_pay);
        this.alipayCheck = (ImageView) this.contentView.findViewById(R.id.tv_alipay);
        this.weixinCheck = (ImageView) this.contentView.findViewById(R.id.tv_weixin_pay);
        this.payButton = (TextView) this.contentView.findViewById(R.id.tv_pay);
        this.payButton.setOnClickListener(this);
        this.passwordView = (PasswordView) this.contentView.findViewById(R.id.pwd_view);
        // Fires when the password view reports that input is finished. Here it only shows the
        // entered text in a Toast and starts no payment request.
        this.passwordView.setOnFinishInput(new RefreshCallback() {
            @Override
            public void refresh() {
                Toast.makeText(activity, passwordView.getStrPassword(), Toast.LENGTH_SHORT).show();
            }
        });
        // If setPayInfo was never called, price is null, and string concatenation shows "¥ null".
        this.priceText.setText("¥ " + this.price);

    }

    /**
     * The three method rows act like radio buttons: each sets payType to 1, 2 or 3 and shows the
     * checked icon on its own row only. The pay button does nothing but warn while payType is
     * still 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_pack_pay:
                this.payType = 1;
                this.packPayCheck.setImageResource(R.drawable.circular_check);
                this.alipayCheck.setImageResource(R.drawable.circular_uncheck_1);
                this.weixinCheck.setImageResource(R.drawable.circular_uncheck_1);
                break;
            case R.id.fl_alipay:
                this.payType = 2;
                this.packPayCheck.setImageResource(R.drawable.circular_uncheck_1);
                this.alipayCheck.setImageResource(R.drawable.circular_check);
                this.weixinCheck.setImageResource(R.drawable.circular_uncheck_1);
                break;
            case R.id.fl_weixin_pay:
                this.payType = 3;
                this.packPayCheck.setImageResource(R.drawable.circular_uncheck_1);
                this.alipayCheck.setImageResource(R.drawable.circular_uncheck_1);
                this.weixinCheck.setImageResource(R.drawable.circular_check);
                break;
            case R.id.tv_pay:
                if (this.payType == 0) {
                    ToastUtils.showToast("请先选择支付方式");
                    return;
                }
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }

                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        if (PayDialog.this.payType == 1) {
                            PayDialog.this.passwordView.setVisibility(View.VISIBLE);
                        } else if (PayDialog.this.payType == 2) {
                            HashMap<String, String> params = new HashMap<>();
                            // Each value carries its own double quotes, so a user id of 42 is
                            // stored as "42" with the quote characters. The Alipay and WeChat
                            // requests differ only in the action name and the final type argument.
                            params.put("userId", "\"" + userBean.getId() + "\"");
                            params.put("packageId", "\"" + PayDialog.this.packageId + "\"");
                            // The last argument, 2 here and 3 for WeChat, is the number
                            // onHttpSuccess branches on to pick the SDK.
                            PayDialog.this.httpClient.sendJsonAction("eyesService.alipayAppPay", params,
                                    PayDialog.this.payCallback, 2);
                        } else if (PayDialog.this.payType == 3) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("userId", "\"" + userBean.getId() + "\"");
                            params.put("packageId", "\"" + PayDialog.this.packageId + "\"");
                            PayDialog.this.httpClient.sendJsonAction("eyesService.wechatAppPay", params,
                                    PayDialog.this.payCallback, 3);
                        }
                    }
                });
                break;
        }

    }

    private TextView priceText;

    /**
     * Serves both order requests. A reply with isIsSuccess false, or a transport error, is shown
     * in a prompt dialog, and no SDK is called.
     */
    HttpCallback payCallback = new HttpCallback() {

        @Override
        public void onHttpSuccess(int type, Message msg) {
            NetBeanJson json = (NetBeanJson) msg.obj;
            if (json.isIsSuccess()) {
                if (type == 2) {
                // All double-quote characters are stripped from the server data before it is used
                // as the Alipay order string.
                final String payParams = json.getData().toString().replace("\"","");
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread,
                    // and its result map goes back to handler as message 1.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayDialog.this.activity);
                            Map<String, String> result = alipay.payV2(payParams,
                                    true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (type == 3) {
                    // All backslashes are removed, then the first and last characters are cut off.
                    // Data of the form "{\"k\":1}" therefore becomes {"k":1} before Gson parses it
                    // into WXBean.
                    String data = json.getData().toString().replace("\\","");
                    WXBean bean = new Gson().fromJson(data.substring(1,data.length()-1), WXBean.class);
                    WXBean.DatasBean datasBean = bean.getDatas();
                    // Each request field is copied one-to-one from the parsed datas object. No
                    // WeChat result is routed back through handler.
                    PayReq request = new PayReq();
                    request.appId = datasBean.getAppid();
                    request.partnerId = datasBean.getPartnerid();
                    request.prepayId= datasBean.getPrepayid();
                    request.packageValue = datasBean.getPackageX();
                    request.nonceStr= datasBean.getNoncestr();
                    request.timeStamp= datasBean.getTimestamp();
                    request.sign= datasBean.getSign();
                    wxApi.sendReq(request);
                }
            } else {
                DialogUtils.showDialogOfPrompt(PayDialog.this.activity, json.getDescription());
            }
        }

        @Override
        public void onHttpError(int type, String msg) {
            DialogUtils.showDialogOfPrompt(PayDialog.this.activity, msg);
        }
    };
}
