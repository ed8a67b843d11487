/*
 * Shows the user's VIP level and lets them buy the next level with their coin balance and a pay
 * password. setupViews must run first, since it stores the TextViews that the shared
 * requestListener writes to, and bindUpgradeButton attaches to the stored upgradeButton.
 * loadUserLevel fetches the level with request code 10115. An upgrade is sent with code 10114 and,
 * when it succeeds, is followed by another 10115 fetch, so the screen refreshes through the same
 * handler. Level 5 disables the upgrade button, both from the cached level in setupViews and after
 * each fresh fetch.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.VipMessageBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipLevelPresenter extends BaseViewPresenter {

    private TextView currencyText;
    private TextView feeText;
    private TextView nextLevelText;
    private TextView levelText;
    private TextView nameText;
    private TextView upgradeButton;
    /**
     * Set to 1 when a fetched balance is below the next fee; the upgrade click then shows a
     * balance prompt instead of the password dialog.
     */
    private int lowBalance;
    /**
     * Filled by loadUserLevel; the upgrade request and the follow-up level fetch both read it, so
     * it is 0 until that lookup succeeds.
     */
    private int userId;
    private VipMessageBean vipInfo;
    /**
     * 所有请求网络后会回调到这个方法
     */
    BaseHttpRequest.HttpCallback requestListener = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson json = (NetBeanJson) msg.obj;

            switch (requestCode){
                case 10114:
                    if (json.isIsSuccess()){
                        Map<String,String> map = new HashMap<>();
                        // The id is wrapped in double quotes, the same form loadUserLevel sends
                        // for this service.
                        map.put("userId","\""+userId+"\"");
                        model.sendRequest("userLevelService.getUserLevel",map,requestListener,10115);
                    }else {
                        showMessageDialog(hostActivity,json.getDescription());
                    }
                    break;
                case 10115:
                    // The data part is turned back into a JSON string with toString and parsed
                    // again by Gson into VipMessageBean.
                    vipInfo = new Gson().fromJson(json.getData().toString(),VipMessageBean.class);
                    levelText.setText("V"+vipInfo.getLevel());
                    nextLevelText.setText("下一级是"+vipInfo.getNextName());
                    nameText.setText(vipInfo.getName());
                    feeText.setText("所需号召币："+vipInfo.getNextFee()+"");
                    currencyText.setText("我的号召币："+vipInfo.getCurrency());
                    // Example: currency 120 against nextFee 100 gives the orange button; currency
                    // 80 gives the gray one and sets lowBalance.
                    if (vipInfo.getCurrency()>=vipInfo.getNextFee()){
                        upgradeButton.setBackgroundResource(R.drawable.shape_orange);
                    }else {
                        lowBalance = 1;
                        upgradeButton.setBackgroundResource(R.drawable.shape_gray_4);
                    }
                    // Checked after the balance colour, so level 5 always ends with a gray,
                    // disabled button whatever the balance.
                    if (vipInfo.getLevel()==5){
                        nextLevelText.setVisibility(View.GONE);
                        feeText.setVisibility(View.GONE);
                        upgradeButton.setBackgroundResource(R.drawable.shape_gray_4);
                        upgradeButton.setEnabled(false);
                    }
                    // The fetched level is cached so setupViews can disable upgrades on the next
                    // visit before any request returns; isUpdateVipLevel is saved as true after
                    // each fetch.
                    SharedUtils.putString("usersp","level",vipInfo.getLevel()+"");
                    SharedPreUtil.saveBoolean(hostActivity, "isUpdateVipLevel", true);
                    break;
            }
        }

        @Override
        public void onHttpError(int requestCode, String errorMessage) {
            DialogUtils.showDialogOfPrompt(hostActivity, errorMessage);
        }

    };
    private Activity hostActivity;


    public VipLevelPresenter(HttpView view, Activity activity) {
        super(view, activity);
        this.hostActivity = activity;
    }

    public void setupViews(TextView textLevelVip,
                           TextView textLevelName,
                           TextView textNextLevelName,
                           TextView textLevelCurrenty,
                           TextView textLevelUpgrade,
                           TextView textLevelFee,
                           WebView webLevel) {
        levelText = textLevelVip;
        nameText = textLevelName;
        nextLevelText = textNextLevelName;
        currencyText = textLevelCurrenty;
        upgradeButton = textLevelUpgrade;
        feeText = textLevelFee;
        // Reads the level cached by the last fetch, so a level 5 user sees the button disabled
        // before the network answers.
        if ("5".equals(SharedUtils.getString("usersp", "level"))) {
            nextLevelText.setVisibility(View.GONE);
            feeText.setVisibility(View.GONE);
            upgradeButton.setBackgroundResource(R.drawable.shape_gray_4);
            upgradeButton.setEnabled(false);
        }
        WebSettings webSettings = webLevel.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webLevel.loadUrl("http://wx.example/vipfunction?sign=android");


    }

    public void loadUserLevel() {
        // The level request is sent only after the user lookup succeeds; its answer is handled
        // under code 10115 in requestListener.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {
                userId = user.getId();
                Map<String,String> map = new HashMap<>();
                map.put("userId","\""+userId+"\"");
                model.sendRequest("userLevelService.getUserLevel",map,requestListener,10115);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

    }

    public void bindUpgradeButton(final List<Fragment> fragmentList) {

        // Needs setupViews to have run, otherwise upgradeButton is still null here.
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lowBalance==1){
                    DialogUtils.showDialogOfPrompt2(hostActivity,"号召币余额不足", 3);
                }else{
                    DialogUtils.showEditDialog(hostActivity, "您的支付密码", "支付", "请输入您的支付密码", true, new DialogUtils.OnEditInputEnsureListener() {
                        @Override
                        public void onEnsureClick(String editText) {
                            // An empty password does nothing. The is_pay check happens only after
                            // a password is typed: when it is "0" the user is offered the pay
                            // password setup screen and no request is sent.
                            if(!"".equals(editText)) {
                                if ("0".equals(SharedUtils.getString("usersp", "is_pay"))) {
                                    MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(hostActivity, true);
                                    builder.setTitle("提示");
                                    builder.setMessage("您还没有设置支付密码，设置后即可操作，是否进行支付密码设置？");
                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            UserChangePwdFragment changePwdFragment = new UserChangePwdFragment();
                                            changePwdFragment.changeType = 4;//设置支付密码的type=4
                                            changePwdFragment.stepType = 1;
                                            // The new fragment is appended to the caller's list
                                            // before nextFragment navigates with it, so the list
                                            // passed to bindUpgradeButton is changed by this
                                            // click.
                                            fragmentList.add(changePwdFragment);
                                            FragmentUtil.nextFragment(hostActivity, fragmentList);
                                        }
                                    });

                                    builder.setNegativeButton("取消",
                                            new android.content.DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });

                                    builder.create().setCanceledOnTouchOutside(true);
                                    builder.create().show();

                                } else {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("userId", userId + "");
                                    map.put("payPassword", "\"" + editText + "\"");
                                    // Code 10114 routes the answer to the branch that refetches
                                    // the level on success or shows the description on failure.
                                    model.sendRequest("userLevelService.promoteUserLevel", map, requestListener, 10114);
                                }
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * 弹出消息dialog
     */
    public void showMessageDialog(Activity activity, String str) {
        // The positive button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(str)
                .setTitle("提示")
                .show();
    }


    @Override
    public void release() {
        // The listener is dropped after the base release, so sendRequest calls made after this
        // pass null as the callback.
        super.release();
        if (requestListener != null) {
            requestListener = null;
        }
    }
}
