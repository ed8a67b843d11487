/*
 * Drives the account page: it holds the page's views and grids, fills them from a profile
 * response, and wires each tile to the screen it opens. loadUserInfo asks UserUtils for the
 * signed-in user; on success it requests userService.index through model with code 0, and on
 * failure it resets the page to its signed-out look. userInfoCallback is shared with
 * ConfirmAccountClickListener, which uses codes 10009 and 100111, and the callback picks its
 * branch by that code. Most click handlers run only after UserUtils reports a user. Profile values
 * and the open/resting status are cached with SharedUtils under "usersp".
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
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
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PersonalBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.AngelBeanActivity;
import com.bradavan.Appeal.ui.activity.CashWithdrawalNewActivity;
import com.bradavan.Appeal.ui.activity.HandleBadOrderActivity;
import com.bradavan.Appeal.ui.activity.IllegalActivity;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Appeal.ui.activity.MyCollectionActivity;
import com.bradavan.Appeal.ui.activity.MyOrderActivity;
import com.bradavan.Appeal.ui.activity.PartnerActivity;
import com.bradavan.Appeal.ui.activity.PendingEvaluationActivity;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.PhoneRecodeActivity;
import com.bradavan.Appeal.ui.activity.ProductManageActivity;
import com.bradavan.Appeal.ui.activity.PurchaseOrderActivity;
import com.bradavan.Appeal.ui.activity.RechargeActivity;
import com.bradavan.Appeal.ui.activity.SettingActivity;
import com.bradavan.Appeal.ui.activity.ShareActivity;
import com.bradavan.Appeal.ui.activity.ShopManageActivity;
import com.bradavan.Appeal.ui.activity.TianyanActivity;
import com.bradavan.Appeal.ui.activity.UserManageActivity;
import com.bradavan.Appeal.ui.activity.VIPActivity;
import com.bradavan.Appeal.ui.activity.WalletActivity;
import com.bradavan.Appeal.ui.activity.ZhaobiActivity;
import com.bradavan.Appeal.ui.adapter.CommonListAdapter;
import com.bradavan.Appeal.ui.adapter.MyMenuAdapter;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.IsPlay;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.PersonalUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Call bindViews and initGrids before loadUserInfo. Both outcomes of the user lookup touch views
 * stored by bindViews, and the refresh and sign-out paths use zhaoBiGrid, orderGrid, orderAdapter
 * and eyeGrid, which only initGrids sets.
 */
public class MyFragmentNewPresenter extends BaseViewPresenter {
    /**
     * Set by ConfirmAccountClickListener from the UserUtils result: 0 selects the personal card
     * lookup, and any other value selects the enterprise one.
     */
    int accountType;
    private LinearLayout loggedInLayout;
    /**
     * 用户头像
     */
    private ImageView avatarView;
    /**
     * 用户头像占位
     */
    private TextView avatarPlaceholderText;
    /**
     * 用户姓名
     */
    private TextView nameText;
    /**
     * 是否在线
     */
    private TextView onlineStatusText;
    private TextView mobileText;
    /**
     * zhaoBiItems and orderCountItems each hold the four labels behind zhaoBiGrid and orderGrid.
     * Every profile load or sign-out builds new lists and new adapters for them instead of editing
     * the old ones.
     */
    private MyMenuAdapter zhaoBiAdapter;
    private CommonListAdapter adapter;
    private List<String> zhaoBiItems;
    private TextView zhaobiCountText;
    private TextView adFeeText;
    private GridView zhaoBiGrid;
    private GridView orderGrid;
    private MyMenuAdapter orderAdapter;
    private TextView badCommentText;
    private TextView illegalText;

    private List<String> orderCountItems;
    private TextView unCommentText;
    /**
     * These four adapters are built with null data and differ only in the type number passed to
     * MyMenuAdapter.
     */
    private MyMenuAdapter gridAdapter3;
    private MyMenuAdapter gridAdapter4;
    private MyMenuAdapter gridAdapter5;
    private MyMenuAdapter gridAdapter6;
    private ImageView settingIcon;
    private GridView eyeGrid;
    private LinearLayout unloginLayout;
    private TextView levelText;
    private TextView vipLayout;
    private TextView emptyLoginText;
    private ImageView loginPlaceholderIcon;
    TextView vipNameText;
    FrameLayout eyeUserLayout;
    private ImageView eyeStatusIcon;
    /**
     * The Activity given to the constructor. It is package-private so CashWithdrawalCallback can
     * build its dialog on it.
     */
    Activity hostActivity;

    public MyFragmentNewPresenter(HttpView httpView, Activity mActivity) {
        super(httpView, mActivity);
        hostActivity = mActivity;
        // The open/resting flag is set to "1" (open) only when nothing is stored yet. loadUserInfo
        // and setOnlineToggleClick then find a value they recognise.
        if (TextUtils.isEmpty(SharedUtils.getString("usersp","is_on_line"))){
            SharedUtils.putString("usersp","is_on_line","1");
        }

    }

    /**
     * Only stores references; nothing is shown or changed here. The parameter order differs from
     * the field order (the placeholder icon and the empty-login text come first), so check
     * positions when adding a view. settingIcon is stored, but setSettingClick attaches to the
     * icon passed to it instead.
     */
    public void bindViews(ImageView loginPlaceholderIcon,TextView emptyLoginText, ImageView avatarView, LinearLayout unloginLayout, LinearLayout loggedInLayout, TextView avatarPlaceholderText, TextView nameText, TextView onlineStatusText, ImageView settingIcon, TextView mobileText, TextView zhaobiCountText, TextView adFeeText, TextView unCommentText, TextView badCommentText, TextView illegalText,ImageView eyeStatusIcon,LinearLayout topLayout,TextView levelText,TextView vipLayout,TextView vipNameText, FrameLayout eyeUserLayout) {
        this.avatarView = avatarView;
        this.avatarPlaceholderText = avatarPlaceholderText;
        this.nameText = nameText;
        this.onlineStatusText = onlineStatusText;
        this.mobileText = mobileText;
        this.zhaobiCountText = zhaobiCountText;
        this.adFeeText = adFeeText;
        this.unCommentText = unCommentText;
        this.badCommentText = badCommentText;
        this.illegalText = illegalText;
        this.settingIcon = settingIcon;
        this.unloginLayout = unloginLayout;
        this.loggedInLayout = loggedInLayout;
        this.eyeStatusIcon = eyeStatusIcon;
        this.topLayout = topLayout;
        this.levelText = levelText;
        this.vipLayout = vipLayout;
        this.emptyLoginText = emptyLoginText;
        this.loginPlaceholderIcon = loginPlaceholderIcon;
        this.vipNameText = vipNameText;
        this.eyeUserLayout = eyeUserLayout;
    }

    /**
     * 采购订单
     * @param purchaseLayout
     */
    public void  setPurchaseOrderClick(LinearLayout purchaseLayout) {
        // Opens the purchase orders at once. Unlike most click setters here, it does not ask
        // UserUtils for a user first.
        purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, PurchaseOrderActivity.class);
                Utils.startActivity(hostActivity, intent);
            }
        });
    }
    /**
     * 我的钱包
     * @param linearLayout
     */
    public void setWalletClick(LinearLayout linearLayout) {
        // Opens the wallet directly, also without the UserUtils check.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, WalletActivity.class);
                Utils.startActivity(hostActivity, intent);
            }
        });
    }

    /**
     * The last parsed profile. The default branch of userInfoCallback sets it, and the name
     * fallback callback reads its mobile number.
     */
    private PersonalBean personalBean;

    public void loadUserInfo() {
        // Shows the stored open/resting label before the lookup. A stored value other than "0" or
        // "1" leaves the label unchanged.
        if ("0".equals(SharedUtils.getString("usersp","is_on_line"))){
            onlineStatusText.setText("休息中");
        }else if ("1".equals(SharedUtils.getString("usersp","is_on_line"))){
            onlineStatusText.setText("营业中");
        }
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                // Signed in: the logged-in layout is shown now and filled once the
                // userService.index response reaches userInfoCallback. Request code 0 matches
                // neither card code, so the response takes the default branch.
                unloginLayout.setVisibility(View.GONE);
                loggedInLayout.setVisibility(View.VISIBLE);
                emptyLoginText.setVisibility(View.GONE);
                loginPlaceholderIcon.setVisibility(View.VISIBLE);
                HashMap map = new HashMap<>();
                map.put("userId", userBean.getId() + "");
                model.request("userService.index", map, userInfoCallback,0);
            }

            @Override
            public boolean getUserUidFail() {
                // Signed out: counters are blanked or zeroed, and both grids are rebuilt from four
                // empty labels each so no figures from an earlier account stay on screen. The
                // eye-user section is hidden as well. This handler returns true; the other failure
                // handlers in this file return false.
                unloginLayout.setVisibility(View.VISIBLE);
                loginPlaceholderIcon.setVisibility(View.GONE);
                loggedInLayout.setVisibility(View.GONE);
                unCommentText.setText("");
                badCommentText.setText("");
                illegalText.setText("");
                zhaobiCountText.setText("0");
                adFeeText.setText("0");
                emptyLoginText.setVisibility(View.VISIBLE);
                zhaoBiItems = new ArrayList<>();
                zhaoBiItems.add("");
                zhaoBiItems.add("");
                zhaoBiItems.add("");
                zhaoBiItems.add("");
                zhaoBiAdapter = new MyMenuAdapter(DisplayUtil.appContext, zhaoBiItems, 1);
                zhaoBiGrid.setAdapter(zhaoBiAdapter);

                orderCountItems = new ArrayList<>();
                orderCountItems.add("");
                orderCountItems.add("");
                orderCountItems.add("");
                orderCountItems.add("");
                // notifyDataSetChanged runs on the previous adapter before a new one is created
                // for the new list. It needs initGrids to have set orderAdapter, or it throws a
                // NullPointerException.
                orderAdapter.notifyDataSetChanged();
                orderAdapter = new MyMenuAdapter(DisplayUtil.appContext, orderCountItems, 2);
                orderGrid.setAdapter(orderAdapter);
                eyeGrid.setVisibility(View.GONE);
                eyeUserLayout.setVisibility(View.GONE);
                eyeStatusIcon.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * Shared response handler with three branches chosen by request code: 10009 opens a personal
     * card, 100111 opens an enterprise card, and any other code, such as the 0 from loadUserInfo,
     * refreshes the whole profile page.
     */
    HttpCallback userInfoCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message msg) {
            if (code == 10009) {
                // Both card branches parse the data's toString() with Gson and pass the bean to
                // PersonalAuthActivity under "info"; only the title tells the two kinds apart.
                NetBeanJson response = (NetBeanJson) msg.obj;
                String json = response.getData().toString();
                InfoBean infoBean = new Gson().fromJson(json, InfoBean.class);
                Intent intent = new Intent(hostActivity, PersonalAuthActivity.class);
                intent.putExtra("title", "个人名片");
                intent.putExtra("info", infoBean);
                Utils.startActivity(hostActivity, intent);
            } else if (code == 100111) {
                NetBeanJson response = (NetBeanJson) msg.obj;
                String json = response.getData().toString();
                EinfoBean einfoBean = new Gson().fromJson(json, EinfoBean.class);
                Intent intent1 = new Intent(hostActivity, PersonalAuthActivity.class);
                intent1.putExtra("title", "企业名片");
                intent1.putExtra("info", einfoBean);
                Utils.startActivity(hostActivity, intent1);
            } else {
                // Only this profile branch checks isIsSuccess; the two card branches read
                // getData() without that check.
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                // A failed response is only logged and leaves the page as it is.
                if (!netBeanJson.isIsSuccess()) {
                    LogUtil.e("userService.index 信息获取失败 ： ", netBeanJson.getDescription());
                    return;
                }
                String json = netBeanJson.getData().toString();
                LogUtil.e("信息：" + json);
                // The parsed bean is handed to PersonalUtils before any view is touched.
                personalBean = new Gson().fromJson(json, PersonalBean.class);
                PersonalUtils.initUserUtils(personalBean);

                // The avatar comes from the face picture if its URL contains "http", otherwise
                // from the logo under the same test, otherwise from the bundled user_icon
                // drawable. Every path shows avatarView, hides the text placeholder and stores the
                // chosen value as user_icon. For example, a null face picture with an https logo
                // loads the logo.
                String logo = personalBean.getUserInfo().getFacePic();
                if (logo != null && logo.contains("http")) {
                    avatarView.setVisibility(View.VISIBLE);
                    avatarPlaceholderText.setVisibility(View.GONE);
                    SharedUtils.putString("usersp", "user_icon", logo);
                    ImageLoader.getInstance().load(logo, avatarView);
                } else {
                    logo = personalBean.getUserInfo().getLogo();
                    if (logo != null && logo.contains("http")) {
                        avatarView.setVisibility(View.VISIBLE);
                        avatarPlaceholderText.setVisibility(View.GONE);
                        SharedUtils.putString("usersp", "user_icon", logo);
                        ImageLoader.getInstance().load(logo, avatarView);
                    } else {
                        avatarView.setVisibility(View.VISIBLE);
                        avatarPlaceholderText.setVisibility(View.GONE);
                        SharedUtils.putString("usersp", "user_icon", "2130837889");
                        ImageLoader.getInstance().load(R.drawable.user_icon, avatarView);
                    }
                }

               // An eye user with a valid status gets ty_1 and an invalid one gets ty_2. For
               // non-eye users the image is left as it was, because the next block hides the icon
               // anyway.
               boolean isEyeUser = personalBean.isIsEyeUser();
               boolean isEyeInvalid = personalBean.isIsEyeUserInvalid();
                if (isEyeUser&&!isEyeInvalid){
                    eyeStatusIcon.setImageResource(R.drawable.ty_1);
                }else if (isEyeUser&&isEyeInvalid){
                    eyeStatusIcon.setImageResource(R.drawable.ty_2);
                }

                // Eye users see the eye grid (gridView5, shop and product management), its user
                // layout and the status icon. Everyone else has all three hidden, matching the
                // signed-out state.
                if (isEyeUser) {
                    eyeGrid.setVisibility(View.VISIBLE);
                    eyeUserLayout.setVisibility(View.VISIBLE);
                    eyeStatusIcon.setVisibility(View.VISIBLE);
                }else {
                    eyeGrid.setVisibility(View.GONE);
                    eyeUserLayout.setVisibility(View.GONE);
                    eyeStatusIcon.setVisibility(View.GONE);
                }

                String surName = personalBean.getUserInfo().getSurName();
                // Clearing a null surname or given name stops the text "null" from being
                // concatenated, so the isEmpty check below catches a profile with no name.
                if (TextUtils.isEmpty(surName)) surName="";
                String givenName = personalBean.getUserInfo().getRealName();
                // The surname and given name are joined with no space. A null surname with given
                // name "Ming" gives "Ming"; when both are missing the result is "", which takes
                // the account-name path below.
                String realName = surName + (TextUtils.isEmpty(givenName) ? "" : givenName);
                if (TextUtils.isEmpty(realName)) {
                    // With no usable name, a second UserUtils lookup supplies the account name.
                    // That name is shown and also stored under "name" in the store named by the
                    // profile's mobile number, the same place the real name goes in the else
                    // branch.
                    UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                        @Override
                        public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                            nameText.setText(userBean.getAccount()+"");
                            SharedUtils.putString(personalBean.getUserInfo().getMobile(),"name",userBean.getAccount());
                        }

                        @Override
                        public boolean getUserUidFail() {
                            return false;
                        }
                    });

                } else {
                    nameText.setText(realName + "");
                    SharedUtils.putString(personalBean.getUserInfo().getMobile(),"name",realName);

                }
                // If the profile has no mobile number, the mobile label keeps its previous text.
                if (personalBean.getUserInfo().getMobile() != null)
                    mobileText.setText(personalBean.getUserInfo().getMobile());
                //招币数量
                final Double zhaobiCount = personalBean.getZhaoBiCount();
                // The Double prints in Java's default form, so a count of 12 shows as "12.0".
                zhaobiCountText.setText(zhaobiCount + "");

                // A fee of 8.5, for example, becomes "8.5" here and "¥ 8.5" in both the label and
                // the wallet grid.
                String adFeeCount = personalBean.getAdFeeCount()+"";
                if (adFeeCount != null)
                    adFeeText.setText("\u00A5 " + adFeeCount);

                // Wallet grid labels by position: coin count, ad fee with the yen sign, then two
                // blanks. Positions 0 to 2 line up with the gridView1 click cases in initGrids.
                zhaoBiItems = new ArrayList<String>();
                zhaoBiItems.add(zhaobiCount + "");
                zhaoBiItems.add("\u00A5 " + adFeeCount);
                zhaoBiItems.add("");
                zhaoBiItems.add("");
                zhaoBiAdapter = new MyMenuAdapter(DisplayUtil.appContext, zhaoBiItems, 1);
                zhaoBiGrid.setAdapter(zhaoBiAdapter);

                // The same three counts fill these labels and order grid positions 1 to 3, each
                // with the unit "条", e.g. 3 becomes "3条".
                unCommentText.setText(personalBean.getUnCommentCount() + "条");
                badCommentText.setText(personalBean.getBadCommentCount() + "条");
                illegalText.setText(personalBean.getIllegalCount() + "条");

                //订单数量:
                orderCountItems = new ArrayList<String>();
                // These positions line up with the gridView2 click cases: 0 call records, 1
                // pending evaluation, 2 bad orders, 3 illegal.
                orderCountItems.add(personalBean.getCallCount() + "条");
                orderCountItems.add(personalBean.getUnCommentCount() + "条");
                orderCountItems.add(personalBean.getBadCommentCount() + "条");
                orderCountItems.add(personalBean.getIllegalCount() + "条");
                orderAdapter.notifyDataSetChanged();
                orderAdapter = new MyMenuAdapter(DisplayUtil.appContext, orderCountItems, 2);
                orderGrid.setAdapter(orderAdapter);

                // setUserManageClick sends levelText's current text as the "vipName" extra, so
                // that screen sees the real level only after a profile load.
                levelText.setText(personalBean.getUserLevel().getName());
                // Profile values are cached as strings in "usersp". real_name is "" when the
                // account-name fallback was used, because that fallback writes only to the
                // mobile-number store.
                SharedUtils.putString("usersp","real_name",realName);
                SharedUtils.putString("usersp","zhaobi",zhaobiCount+"");
                SharedUtils.putString("usersp","ad_balance",adFeeCount);
                SharedUtils.putString("usersp","mobile",personalBean.getUserInfo().getMobile());
                SharedUtils.putString(personalBean.getUserInfo().getMobile(),"nick_name",personalBean.getUserInfo().getFacePic());
                SharedUtils.putString("usersp","is_bank",personalBean.getIsBank()+"");
                // is_pay is written by whichever listener method IsPlay calls: "1" when a pay
                // password is set and "0" when it is not. The check uses the user id from the
                // profile.
                IsPlay.userIsSetPlayPwd(new IsPlay.IsSetPlayPwdListener() {
                    @Override
                    public void isSetSuccess() {
                        SharedUtils.putString("usersp","is_pay","1");
                    }

                    @Override
                    public void isNotSet() {
                        SharedUtils.putString("usersp","is_pay","0");
                    }
                },personalBean.getUserInfo().getUserId()+"");
                SharedUtils.putString("usersp","is_auth",personalBean.getIsAuth()+"");
                SharedUtils.putString("usersp","level",personalBean.getUserLevel().getLevel()+"");
                SharedUtils.putString("usersp","telephone",personalBean.getUserInfo().getTelephone()+"");

                // Turns on the avatar's drawing cache so the share tile in gridView6 can put the
                // cached image into its intent.
                avatarView.setDrawingCacheEnabled(true);

            }
        }

        @Override
        public void onHttpError(int code, String msg) {
            // Any request failure, including the card lookups, shows its message in a prompt
            // dialog; the page keeps its previous content.
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
        }
    };
    private int[] menuIcons = {R.drawable.recharge,R.drawable.collection_m,R.drawable.share_m};
    private String[] menuLabels = {"充值", "我的收藏", "扫码分享"};

    /**
     * Shows a simple prompt dialog with the given message.
     * @param activity
     * @param mess
     */
    public void showPrompt(Activity activity, String mess) {
        // The positive button has no listener, and AlertDialog closes itself when that button is
        // tapped.
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(mess)
                .setTitle("提示")
                .show();
    }

    /**
     * Stores grids 1, 2 and 5 for the refresh and sign-out code, then attaches adapters and click
     * handlers to all six grids. The wallet and order adapters get the current label lists, which
     * stay null until loadUserInfo has built them; the other four adapters get null data and only
     * their type number.
     */
    public void initGrids(GridView gridView1, GridView gridView2, GridView gridView3, GridView gridView4, GridView gridView5, GridView
            gridView6) {
        zhaoBiGrid = gridView1;
        orderGrid = gridView2;
        eyeGrid = gridView5;
        zhaoBiAdapter = new MyMenuAdapter(DisplayUtil.appContext, zhaoBiItems, 1);
        zhaoBiGrid.setAdapter(zhaoBiAdapter);
        orderAdapter = new MyMenuAdapter(DisplayUtil.appContext, orderCountItems, 2);
        orderGrid.setAdapter(orderAdapter);
        gridAdapter3 = new MyMenuAdapter(DisplayUtil.appContext, null, 3);
        gridView3.setAdapter(gridAdapter3);

        gridAdapter4 = new MyMenuAdapter(DisplayUtil.appContext, null, 4);
        gridView4.setAdapter(gridAdapter4);
        gridAdapter5 = new MyMenuAdapter(DisplayUtil.appContext, null, 5);
        gridView5.setAdapter(gridAdapter5);
        gridAdapter6 = new MyMenuAdapter(DisplayUtil.appContext, null, 6);
        gridView6.setAdapter(gridAdapter6);

        // Each tile handler asks UserUtils for the user again before opening anything. If the
        // lookup fails, the handler only returns false.
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = null;
                        // Position 0 opens ZhaobiActivity with a "zhaobi" extra, 1 goes straight
                        // to startCashWithdrawal with no confirmation, and 2 opens recharge.
                        // Position 3 is a blank label and leaves intent null, so nothing starts.
                        switch (position) {
                            case 0:
                                intent = new Intent(hostActivity, ZhaobiActivity.class);
                                //todo 招币数量
                                intent.putExtra("zhaobi", 10000 + "");
                                break;
                            case 1:
                                startCashWithdrawal();
                                break;
                            case 2:
                                intent = new Intent(hostActivity, RechargeActivity.class);
                                break;
                        }
                        if (intent != null) Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });

        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = null;
                        // Any position other than the four order labels leaves intent null and
                        // starts nothing.
                        switch (position) {
                            case 0:
                                intent = new Intent(hostActivity, PhoneRecodeActivity.class);
                                break;
                            case 1:
                                intent = new Intent(hostActivity, PendingEvaluationActivity.class);
                                break;
                            case 2:
                                intent = new Intent(hostActivity, HandleBadOrderActivity.class);
                                break;
                            case 3:
                                intent = new Intent(hostActivity, IllegalActivity.class);
                                break;
                        }
                        if (intent != null) Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });


            }
        });

        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = null;
                        // In the eye grid only positions 0 and 1 open a screen.
                        switch (position) {
                            case 0:
                                intent = new Intent(hostActivity, ShopManageActivity.class);
                                break;
                            case 1:
                                intent = new Intent(hostActivity, ProductManageActivity.class);
                                break;
                        }

                        if (intent != null)
                            Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
        gridView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = null;
                        switch (position) {
                            case 0:
                                intent = new Intent(hostActivity, PartnerActivity.class);
                                break;
                            case 1:
                                intent = new Intent(hostActivity, MyCollectionActivity.class);
                                break;
                            case 2:
                                intent = new Intent(hostActivity, ShareActivity.class);
                                // Enables the drawing cache here if no profile response has done
                                // so yet; without a cache the share opens without the avatar.
                                avatarView.setDrawingCacheEnabled(true);
                                // When no cached avatar is available, the share screen opens
                                // without the Constants.qrCodeKey extra.
                                Bitmap avatarCache = avatarView.getDrawingCache();
                                if (avatarCache != null) {
                                    Bitmap qrCodeBitmap = Bitmap.createBitmap(avatarCache);
                                    intent.putExtra(Constants.qrCodeKey,qrCodeBitmap);
                                }
                                break;
                        }
                        if (intent != null) Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Opens CashWithdrawalNewActivity directly. The tile set up in setCashWithdrawalClick asks for
     * confirmation first and opens CashWithdrawalActivity instead.
     */
    private void startCashWithdrawal() {
        Intent intent = new Intent(activity, CashWithdrawalNewActivity.class);
        Utils.startActivity(activity, intent);
    }

    public void setPartnerClick(LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same screen as position 0 of gridView6, behind the same UserUtils
                // check.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(hostActivity, PartnerActivity.class);
                        Utils.startActivity(hostActivity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Both views get identical handlers that open LoginActivity only after UserUtils reports
     * success. The given context only builds the intent, and hostActivity starts it.
     */
    public void setLoginClicks(final Context context, TextView tv_login, TextView tvLogin) {
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        Utils.startActivity(hostActivity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        Utils.startActivity(hostActivity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * 提现：确认后进入提现界面
     */
    public void setCashWithdrawalClick(LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to CashWithdrawalCallback, which shows a confirm/cancel dialog before
                // opening the withdrawal screen.
                UserUtils.getUserUtils(new CashWithdrawalCallback(MyFragmentNewPresenter.this));
            }
        });
    }

    public void setTianyanClick(final Context context, LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, TianyanActivity.class);
                        Utils.startActivity(hostActivity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Opens the same screen as order grid position 1.
     */
    public void setPendingEvaluationClick(final Context context, LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, PendingEvaluationActivity.class);
                        Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Opens the same screen as order grid position 2.
     */
    public void setHandleBadOrderClick(final Context context, LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent1 = new Intent(context, HandleBadOrderActivity.class);
                        Utils.startActivity(activity, intent1);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });


            }
        });
    }

    /**
     * Opens the same screen as order grid position 3.
     */
    public void setIllegalClick(final Context context, LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent2 = new Intent(context, IllegalActivity.class);
                        Utils.startActivity(activity, intent2);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    //我的资料
    public void setUserManageClick(final FragmentActivity activity, FrameLayout resumeLayout) {
        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, UserManageActivity.class);
                        // Passes the level label's current text. Before any profile load, that is
                        // whatever text the layout gave levelText.
                        intent.putExtra("vipName",levelText.getText().toString());
                        Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    public void setSettingClick(final FragmentActivity activity, ImageView settingIcon) {
        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, SettingActivity.class);
                        Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Same behaviour as wallet grid position 0, including the same "zhaobi" extra.
     */
    public void setZhaobiClick(final FragmentActivity activity, LinearLayout zhaobiLayout) {
        zhaobiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, ZhaobiActivity.class);
                        //todo 招币数量
                        intent.putExtra("zhaobi", 10000 + "");
                        Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    public void setMyOrderClick(final FragmentActivity activity, LinearLayout myorderLayout) {
        myorderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, MyOrderActivity.class);
                        Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    public void setAngelBeanClick(final FragmentActivity activity, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, AngelBeanActivity.class);
                        Utils.startActivity(activity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    public void setVipClick(final FragmentActivity activity) {
        // Uses the vipLayout stored by bindViews, so bindViews must run first or this throws a
        // NullPointerException.
        vipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        Intent intent2 = new Intent(activity, VIPActivity.class);
                        Utils.startActivity(activity, intent2);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    private LinearLayout topLayout;
    public void setOnlineToggleClick(final FragmentActivity activity, LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not ask UserUtils for a user. The question depends on the
                // stored flag, and any value other than "0" or "1" leaves the message empty.
                String message = "";
                if ("0".equals(SharedUtils.getString("usersp","is_on_line"))){
                    message = "切换成营业中，您的号码将能被别人搜索出来？";
                }else if ("1".equals(SharedUtils.getString("usersp","is_on_line"))){
                    message = "切换成休息中，您的号码将不能被别人搜索出来？";
                }
                MessageDialog.MessageDialogBuilder builder = new MessageDialog
                        .MessageDialogBuilder(hostActivity, true);
                builder.setTitle("提示");
                builder.setMessage(message);
                // The buttons set the state outright rather than flipping it. "营 业" stores "1"
                // with the open label, and "休 息" stores "0" with the resting label, so tapping "营
                // 业" while already open changes nothing. The labels match those shown by
                // loadUserInfo.
                builder.setPositiveButton("营 业", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SharedUtils.putString("usersp","is_on_line","1");
                        onlineStatusText.setText("营业中");

                    }
                });
                builder.setNegativeButton("休 息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SharedUtils.putString("usersp","is_on_line","0");
                        onlineStatusText.setText("休息中");
                    }
                });
                // Tapping outside the dialog closes it with no change to the stored state.
                builder.create().setCanceledOnTouchOutside(true);
                builder.create().show();
            }
        });
    }

    @Override
    public void release() {
        // After the base release, the presenter drops its references to the shared response
        // callback and the adapter field.
        super.release();
        if (userInfoCallback != null) {
            userInfoCallback = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
