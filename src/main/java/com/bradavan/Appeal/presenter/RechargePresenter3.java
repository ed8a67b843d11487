/*
 * Runs a recharge screen: it fills user-profile views from the "usersp" shared preferences, wires
 * click handlers that add fragments to a shared list and navigate with FragmentUtil, and turns
 * HTTP responses into grid content or a payment screen. initUserInfo stores the fragment list and
 * empty layout, and setGridView stores the grid; httpListener uses all three later, so both calls
 * must come before any response arrives. The discount-list response (load type 10110) fills
 * rechargeAds, whose order matches grid positions, so a grid click reads the chosen item by its
 * position. discountAmount carries a value from a grid click to the later pay-info response (load
 * type 1).
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.RechargeAdBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.adapter.RechargeAdAdapter;
import com.bradavan.Appeal.ui.fragment.AdfeeExchangeZhaobiFragment;
import com.bradavan.Appeal.ui.fragment.CashRechargeFragment1;
import com.bradavan.Appeal.ui.fragment.PayFragment;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Appeal.ui.view.MessageDialog.MessageDialogBuilder;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargePresenter3 extends BaseViewPresenter {

    /**
     * Discount items behind the grid adapter; grid click positions index into this list, and each
     * successful list response appends to it without clearing it.
     */
    private List<RechargeAdBean> rechargeAds = new ArrayList<>();
    /**
     * Navigation list set by initUserInfo and used by the pay-info response; it stays null until
     * initUserInfo runs.
     */
    private List<Fragment> fragments;
    /**
     * Discount of the last clicked grid item, saved for the pay-info response.
     */
    private Double discountAmount;
    private GridView gridView;
    private LinearLayout emptyLayout;
    /**
     * Kept for dialogs, adapters and navigation started from callbacks.
     */
    private Activity hostActivity;

    public RechargePresenter3(HttpView httpView, Activity activity) {
        super(httpView, activity);
        hostActivity = activity;
    }

    /**
     * 显示账户余额
     */
    public void showBalance(TextView balance) {
        // Shows the stored balance string after a yuan sign, so a stored "100" shows as "¥ 100".
        balance.setText("¥ " + SharedUtils.getString("usersp", "ad_balance"));
    }

    public void initUserInfo(List<Fragment> fragments, TextView username, TextView usernumber, TextView closeTime, ImageView headImage, ImageView rank, LinearLayout emptyLayout) {
        this.fragments = fragments;
        this.emptyLayout = emptyLayout;
        //加载头像
        String url = SharedUtils.getString("usersp", "user_icon");//用户头像
        // Only URLs containing "http" are loaded; a null or other value keeps the view's current
        // image.
        if (url != null && url.contains("http")) {
            ImageLoader.getInstance().load(url, headImage);
        }
        //用户名
        String name = SharedUtils.getString("usersp", "nick_name");//用户呢称
        String realName = SharedUtils.getString("usersp", "real_name");//用户姓名
        // Real name takes precedence over nickname; if both are null or empty, placeholder text is
        // shown.
        if (!TextUtils.isEmpty(realName)) {
            username.setText("" + realName);
        } else if (!TextUtils.isEmpty(name)) {
            username.setText("" + name);
        } else {
            username.setText("暂无名称");
        }
        //电话
        usernumber.setText(SharedUtils.getString("usersp", "mobile"));
        //等级
        int level = Integer.parseInt(SharedUtils.getString("usersp", "level"));
        // Only levels 1 to 5 have badges; any other number leaves the rank image unchanged.
        switch (level) {
            case 1:
                rank.setImageResource(R.drawable.vip_1);
                break;
            case 2:
                rank.setImageResource(R.drawable.vip_2);
                break;
            case 3:
                rank.setImageResource(R.drawable.vip_3);
                break;
            case 4:
                rank.setImageResource(R.drawable.vip_4);
                break;
            case 5:
                rank.setImageResource(R.drawable.vip_5);
                break;
        }
    }

    /**
     * 更新在线状态
     */
    public void updateOnlineStatus(TextView tv, ImageView img) {
        // Values other than "0" or "1" leave both views untouched.
        if ("0".equals(SharedUtils.getString("usersp", "is_on_line"))) {
            tv.setTextColor(Color.GRAY);
            img.setImageResource(R.drawable.circular_uncheck);

        } else if ("1".equals(SharedUtils.getString("usersp", "is_on_line"))) {
            tv.setTextColor(Color.parseColor("#2BC483"));
            img.setImageResource(R.drawable.circular_check);
        }
    }

    public void setGridView(GridView mGridView) {
        gridView = mGridView;
    }

    public void bindAdfeeClick(final Activity activity, final List<Fragment> fragments, FrameLayout adfeeRelative) {
        adfeeRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends a new fragment, so the shared list grows with every
                // navigation.
                fragments.add(new AdfeeExchangeZhaobiFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    public void bindRechargeItemClick(final Activity activity, final List<Fragment> fragments, GridView grid) {
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Asks for the payment password; the listener runs when the user confirms.
                DialogUtils.showEditDialog(activity, "您的支付密码", "支付", "请输入您的支付密码", true, new DialogUtils.OnEditInputEnsureListener() {
                    @Override
                    public void onEnsureClick(final String string) {
                        // Empty input is ignored, and nothing further happens.
                        if (!"".equals(string)) {
                            String isPay = SharedUtils.getString("usersp", "is_pay");
                            // A stored is_pay of "0" means no payment password is set, so the user
                            // is offered the password-setup screen instead of paying.
                            if ("0".equals(isPay)) {
                                //未设置支付密码
                                MessageDialogBuilder builder = new MessageDialogBuilder(hostActivity, true);
                                builder.setTitle("提示");
                                builder.setMessage("您还没有设置支付密码，设置后即可操作，是否进行支付密码设置？");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        UserChangePwdFragment u = new UserChangePwdFragment();
                                        u.changeType = 4;
                                        u.stepType = 1;
                                        fragments.add(u);
                                        FragmentUtil.nextFragment(hostActivity, fragments);
                                    }
                                });
                                builder.setNegativeButton("取消", null);
                                // Tapping outside the dialog or pressing Cancel closes it without
                                // navigating.
                                builder.getDialog().setCanceledOnTouchOutside(true);
                                builder.getDialog().show();
                            } else {
                                //已设置支付密码
                                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                                    @Override
                                    public void getUserUidSuccess(int userType, LoginBean.UserBean users) {
                                        // position is the grid index, which matches rechargeAds
                                        // because the adapter was built from that list; the
                                        // discount is saved for the pay-info response handler.
                                        discountAmount = rechargeAds.get(position).getAmountDiscount();
                                        //支付参数
                                        Map<String, String> map = new HashMap<>();
                                        map.put("amount", rechargeAds.get(position).getAmount() + "");
                                        map.put("payPassword", string + "");
                                        map.put("userId", users.getId() + "");
                                        map.put("type", "2");
                                        map.put("amountDiscount", rechargeAds.get(position).getAmountDiscount() + "");
                                        map.put("discountId", rechargeAds.get(position).getId() + "");
                                    }

                                    @Override
                                    public boolean getUserUidFail() {
                                        // On failure nothing is shown here, and false is returned
                                        // to UserUtils.
                                        return false;
                                    }
                                });
                            }
                        }
                    }
                });

            }
        });
    }

    public void bindPlaceholderClick(Activity c, List<Fragment> fragments, FrameLayout placeholderRelative) {
        placeholderRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    public void bindCashRechargeClick(final Activity activity, final List<Fragment> fragments, FrameLayout cashRechargeRelative) {
        cashRechargeRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the ad-fee tile: append a fresh cash-recharge fragment, then
                // navigate.
                fragments.add(new CashRechargeFragment1());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Plain system AlertDialog whose single confirm button only closes it.
     */
    public void showPromptDialog(Activity activity, String description) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(description)
                .setTitle("提示")
                .show();


    }

    /*****************回调*****************/
    HttpCallback httpListener = new HttpCallback() {
        @Override
        public void onHttpSuccess(int loadType, Message msg) {
            switch (loadType) {
                //获取支付信息
                case 1:
                    NetBeanJson bean = (NetBeanJson) msg.obj;
                    if (bean.isIsSuccess()) {
                        // Removes every double-quote character from the data's string form, so
                        // "\"88.00\"" becomes 88.00, which is then passed to the pay screen as the
                        // amount.
                        String replace = bean.getData().toString().replace("\"", "");
                        PayFragment payFragment = new PayFragment();
                        // orderNo gets the saved discountAmount as text, so 5.0 becomes "5.0"; if
                        // no grid item was clicked, it becomes "null".
                        payFragment.orderNo = discountAmount + "";
                        payFragment.amount = replace;
                        fragments.add(payFragment);
                        // activity here is the reference inherited from BaseViewPresenter, not
                        // hostActivity.
                        FragmentUtil.nextFragment(activity, fragments);
                    } else {
                        // On failure, the server's description is shown in a prompt.
                        DialogUtils.showDialogOfPrompt(hostActivity, bean.getDescription());
                    }
                    break;
                //请求打折列表
                case 10110:
                    NetBeanJson data = (NetBeanJson) msg.obj;
                    if (data.isIsSuccess()) {
                        Gson gson = new Gson();
                        // Parses the data into an array of discount items.
                        RechargeAdBean[] rechargeAdBeen = gson.fromJson(data.getData(), RechargeAdBean[].class);
                        // A null or empty array shows the empty layout and returns early, leaving
                        // any existing adapter in place.
                        if (rechargeAdBeen == null || rechargeAdBeen.length == 0) {
                            //显示空布局
                            emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        for (int i = 0; i < rechargeAdBeen.length; i++) {
                            rechargeAds.add(rechargeAdBeen[i]);
                        }
                        // Each response builds a new adapter over the whole list, so items from
                        // earlier responses stay ahead of the new ones.
                        RechargeAdAdapter adapter = new RechargeAdAdapter(hostActivity, rechargeAds);
                        gridView.setAdapter(adapter);
                    } else {
                        // An unsuccessful response also shows the empty layout.
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int loadType, String error) {
            // Every HTTP error, whatever the load type, is shown as a prompt with the error text.
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };

    @Override
    public void release() {
        // Base cleanup runs first, then the callback field is set to null; the null check only
        // skips a redundant assignment.
        super.release();
        if (httpListener != null) {
            httpListener = null;
        }
    }
}
