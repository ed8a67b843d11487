/*
 * Drives the personal-center screen. It holds the views handed to bindViews, fills them from the
 * userService.index response, copies most profile values into shared preferences as strings, and
 * wires each menu entry to open its activity. loadUserInfo starts the flow: a UserUtils lookup
 * either shows the logged-in layout and sends the index request with type 0, or resets the screen
 * to logged-out placeholders. httpCallback renders that response and also handles the two
 * business-card requests that ProfileDialogConfirmListener sends with types 10009 and 100111.
 * bindViews must run before loadUserInfo or any binder, and all click binders but the online
 * toggle act only inside the lookup's success callback.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.IconAndTitleBean;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PersonalBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.AngelBeanActivity;
import com.bradavan.Appeal.ui.activity.HandleBadOrderActivity;
import com.bradavan.Appeal.ui.activity.IllegalActivity;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Appeal.ui.activity.MyCollectionActivity;
import com.bradavan.Appeal.ui.activity.MyOrderActivity;
import com.bradavan.Appeal.ui.activity.PartnerActivity;
import com.bradavan.Appeal.ui.activity.PendingEvaluationActivity;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.PhoneRecodeActivity;
import com.bradavan.Appeal.ui.activity.RechargeActivity;
import com.bradavan.Appeal.ui.activity.SettingActivity;
import com.bradavan.Appeal.ui.activity.ShareActivity;
import com.bradavan.Appeal.ui.activity.UserManageActivity;
import com.bradavan.Appeal.ui.activity.VIPActivity;
import com.bradavan.Appeal.ui.activity.ZhaobiActivity;
import com.bradavan.Appeal.ui.adapter.CommonListAdapter;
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
 * Readme:"个人中心"的presenter
 *          用来管理Model(数据)和View(界面)更新绑定
 */
public class PersonalCenterPresenter extends BaseViewPresenter {

    /**
     * Every view field stays null until bindViews stores it; the HTTP callback and the click
     * handlers dereference them without null checks, so bindViews has to come first.
     */
    private LinearLayout loggedOutLayout;
    private LinearLayout loggedInLayout;
    private ImageView loggedInImage;
    private TextView loginPromptText;
    private ImageView avatarImage;
    private TextView avatarText;
    private TextView nameText;
    private TextView onlineStatusText;
    private ImageView onlineCheckIcon;
    private TextView phoneText;
    private TextView zhaobiCountText;
    private TextView adFeeText;
    private TextView unCommentCountText;
    private TextView badCommentCountText;
    private TextView illegalCountText;
    private ImageView vipBadgeIcon;
    private LinearLayout extraLayout;
    private TextView vipLevelText;
    private TextView vipButton;
    /**
     * Written by ProfileDialogConfirmListener from the lookup's user type before it sends a card
     * request: 0 selects the personal card, any other value the enterprise card.
     */
    int userType;

    /**
     * Parallel to gridTitles: setupGridMenu pairs the two arrays by index, so both need the same
     * length, and bindGridItemClick assumes positions 0, 1 and 2 mean recharge, collection and
     * share in this order.
     */
    private int[] gridIcons = {R.drawable.recharge,  R.drawable.collection_m, R.drawable.share_m};
    private String[] gridTitles = {"充值", "我的收藏", "扫码分享"};
    private CommonListAdapter gridAdapter;
    /**
     * Replaced on each successful index response; the account-name callback below reads this field
     * when it fires, so it sees whichever response arrived last.
     */
    private PersonalBean personalInfo;        // 个人详细信息
    private boolean hasLoaded;
    /**
     * The constructor's activity, used as the context for dialogs and for the card, partner, login
     * and phone-record launches.
     */
    Activity hostActivity;

    // 联网回调监听
    HttpCallback httpCallback = new HttpCallback() {
        // Dispatches on the request type: 10009 and 100111 are the codes
        // ProfileDialogConfirmListener sends for the personal and enterprise cards, and every
        // other type, such as the 0 used by loadUserInfo, is handled as the userService.index
        // response.
        @Override
        public void onHttpSuccess(int type, Message msg) {
            if (type == 10009) {

                // Parses the string form of getData() into an InfoBean and sends it as the "info"
                // extra; the "title" extra tells PersonalAuthActivity which kind of card it is
                // showing.
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                InfoBean info = new Gson().fromJson(netBeanJson.getData().toString(), InfoBean.class);
                Intent authIntent = new Intent(hostActivity, PersonalAuthActivity.class);//个人
                authIntent.putExtra("title", "个人名片");
                authIntent.putExtra("info", info);
                Utils.startActivity(hostActivity, authIntent);
            } else if (type == 100111) {

                // Same flow as the personal card, except the data is read as an EinfoBean and
                // titled as an enterprise card.
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                EinfoBean info = new Gson().fromJson(netBeanJson.getData().toString(), EinfoBean.class);
                Intent authIntent = new Intent(hostActivity, PersonalAuthActivity.class);
                authIntent.putExtra("title", "企业名片");
                authIntent.putExtra("info", info);
                Utils.startActivity(hostActivity, authIntent);

            } else {
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                // A response flagged unsuccessful is only logged with its description; the views
                // and preferences keep whatever they held before.
                if (!netBeanJson.isIsSuccess()) {
                    //请求失败
                    LogUtil.e("userService.index 信息获取失败 ： ", netBeanJson.getDescription());
                    return;
                }
                String netStr = netBeanJson.getData().toString();
                LogUtil.e("信息：" + netStr);

                // Gson maps the data string onto PersonalBean; every later step reads this object
                // through personalInfo.
                personalInfo = new Gson().fromJson(netStr, PersonalBean.class);

                //存PersonalBean
                PersonalUtils.initUserUtils(personalInfo);


                // Only a face picture containing "http" is loaded from the network and saved as
                // user_icon; any other value, null included, shows the bundled user_icon drawable
                // and stores a fixed string instead. Both branches show the image view and hide
                // the text avatar.
                String facePic = personalInfo.getUserInfo().getFacePic();
                if (facePic != null && facePic.contains("http")) {
                    avatarImage.setVisibility(View.VISIBLE);
                    avatarText.setVisibility(View.GONE);

                    SharedUtils.putString("usersp", "user_icon", facePic);

                    ImageLoader.getInstance().load(facePic, avatarImage);
                } else {
                    avatarImage.setVisibility(View.VISIBLE);
                    avatarText.setVisibility(View.GONE);

                    SharedUtils.putString("usersp", "user_icon", "2130837889");

                    ImageLoader.getInstance().load(R.drawable.user_icon, avatarImage);
                }


                String realName = "";

                // Builds the display name as surname followed by given name with no separator,
                // treating null or empty parts as ""; for example surname "王" and given name "小明"
                // give "王小明", and a given name alone gives just that name.
                String surName = personalInfo.getUserInfo().getSurName();
                if (TextUtils.isEmpty(surName)) {
                    surName = "";
                }
                String givenName = personalInfo.getUserInfo().getRealName();
                realName = surName + (TextUtils.isEmpty(givenName) ? "" : givenName);

                // A non-empty name is shown and saved under "name" in the preference file named by
                // the mobile number; when both parts are empty the account name from a second
                // lookup is used instead.
                if (!TextUtils.isEmpty(realName)) {
                    nameText.setText(realName + "");
                    SharedUtils.putString(personalInfo.getUserInfo().getMobile(), "name", realName);

                } else {

                    // Fallback path: shows the account from the lookup and stores it under the
                    // same mobile-keyed "name" entry, reading personalInfo at the moment this
                    // callback runs.
                    UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                        @Override
                        public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                            nameText.setText(userBean.getAccount() + "");

                            SharedUtils.putString(personalInfo.getUserInfo().getMobile(), "name", userBean.getAccount());
                        }

                        @Override
                        public boolean getUserUidFail() {
                            return false;
                        }
                    });
                }
                // The phone view is updated only when a mobile is present, so a null mobile leaves
                // the previous text in place.
                if (personalInfo.getUserInfo().getMobile() != null) {
                    phoneText.setText(personalInfo.getUserInfo().getMobile());
                }


                // String concatenation prints the Double as Java formats it, so a count of 12
                // shows as "12.0"; the same text is stored as zhaobi below.
                Double zhaobi = personalInfo.getZhaoBiCount();
                zhaobiCountText.setText(zhaobi + "");

                // The fee gets a "¥ " prefix on screen, so a value printing as 35.5 shows "¥
                // 35.5", while ad_balance later receives just "35.5".
                String feeCount = personalInfo.getAdFeeCount() + "";
                if (feeCount != null) {
                    adFeeText.setText("¥ " + feeCount);
                }

                // The three counters get a "条" suffix, so 3 unrated orders show as "3条";
                // loadUserInfo's logged-out path blanks these same views.
                unCommentCountText.setText(personalInfo.getUnCommentCount() + "条");
                badCommentCountText.setText(personalInfo.getBadCommentCount() + "条");
                illegalCountText.setText(personalInfo.getIllegalCount() + "条");

                // Levels 1 to 5 select the matching vip_N badge; any other level leaves the badge
                // image as it was.
                switch (personalInfo.getUserLevel().getLevel()) {
                    case 1:
                        vipBadgeIcon.setImageResource(R.drawable.vip_1);
                        break;
                    case 2:
                        vipBadgeIcon.setImageResource(R.drawable.vip_2);
                        break;
                    case 3:
                        vipBadgeIcon.setImageResource(R.drawable.vip_3);
                        break;
                    case 4:
                        vipBadgeIcon.setImageResource(R.drawable.vip_4);
                        break;
                    case 5:
                        vipBadgeIcon.setImageResource(R.drawable.vip_5);
                        break;
                    default:
                        break;
                }

                // The level name shown here is what bindUserManageClick later forwards as
                // "vipName".
                vipLevelText.setText(personalInfo.getUserLevel().getName());


                // Stores the values just rendered as strings in the "usersp" preference file, so
                // real_name, zhaobi and ad_balance match the on-screen text minus the "¥ " prefix.
                SharedUtils.putString("usersp", "real_name", realName);
                SharedUtils.putString("usersp", "zhaobi", zhaobi + "");
                SharedUtils.putString("usersp", "ad_balance", feeCount);

                SharedUtils.putString("usersp", "mobile", personalInfo.getUserInfo().getMobile());
                // In the mobile-keyed preference file this entry receives the face picture value.
                SharedUtils.putString(personalInfo.getUserInfo().getMobile(), "nick_name", personalInfo.getUserInfo().getFacePic());


                // The bank flag and, below, the auth flag, level and telephone are stored as their
                // string forms, so a null telephone is saved as "null".
                SharedUtils.putString("usersp", "is_bank", personalInfo.getIsBank() + "");

                // is_pay is written later and asynchronously: "1" when IsPlay reports a payment
                // password for this user id, "0" when it reports none; until then the key keeps
                // its old value.
                IsPlay.userIsSetPlayPwd(new IsPlay.IsSetPlayPwdListener() {
                    @Override
                    public void isSetSuccess() {
                        SharedUtils.putString("usersp", "is_pay", "1");
                    }

                    @Override
                    public void isNotSet() {
                        SharedUtils.putString("usersp", "is_pay", "0");
                    }
                }, personalInfo.getUserInfo().getUserId() + "");


                SharedUtils.putString("usersp", "is_auth", personalInfo.getIsAuth() + "");
                SharedUtils.putString("usersp", "level", personalInfo.getUserLevel().getLevel() + "");
                SharedUtils.putString("usersp", "telephone", personalInfo.getUserInfo().getTelephone() + "");
                // Enabling the drawing cache here lets the share menu entry copy the avatar bitmap
                // without waiting for a new render.
                avatarImage.setDrawingCacheEnabled(true);
            }
        }

        // Any failure, whatever the request type, shows the message text in a prompt dialog on the
        // host activity; the views are left unchanged.
        @Override
        public void onHttpError(int type, String msg) {
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
        }

    };

    /**
     * Besides wiring the base presenter, it defaults "is_on_line" to "1" when the stored value is
     * missing or empty, so a first run starts in the open (营业中) state that loadUserInfo then
     * renders.
     */
    public PersonalCenterPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;

        String isOnline = SharedUtils.getString("usersp", "is_on_line");
        if (TextUtils.isEmpty(isOnline)) {
            SharedUtils.putString("usersp", "is_on_line", "1");
        }
    }

    /**
     * Only stores references and draws nothing; loadUserInfo, the HTTP callback and bindVipClick
     * all expect this call to have happened first.
     */
    public void bindViews(ImageView loggedInImage, TextView loginPromptText, ImageView avatarImage, LinearLayout loggedOutLayout, LinearLayout loggedInLayout, TextView avatarText, TextView nameText, TextView onlineStatusText, ImageView onlineCheckIcon, TextView phoneText,
                          TextView zhaobiCountText, TextView adFeeText, TextView unCommentCountText, TextView badCommentCountText, TextView illegalCountText,
                          ImageView vipBadgeIcon, LinearLayout extraLayout, TextView vipLevelText, TextView vipButton) {
        this.avatarImage = avatarImage;
        this.avatarText = avatarText;
        this.nameText = nameText;
        this.onlineStatusText = onlineStatusText;
        this.phoneText = phoneText;
        this.zhaobiCountText = zhaobiCountText;
        this.adFeeText = adFeeText;
        this.unCommentCountText = unCommentCountText;
        this.badCommentCountText = badCommentCountText;
        this.illegalCountText = illegalCountText;
        this.onlineCheckIcon = onlineCheckIcon;
        this.loggedOutLayout = loggedOutLayout;
        this.loggedInLayout = loggedInLayout;
        this.vipBadgeIcon = vipBadgeIcon;
        this.extraLayout = extraLayout;
        this.vipLevelText = vipLevelText;
        this.vipButton = vipButton;
        this.loginPromptText = loginPromptText;
        this.loggedInImage = loggedInImage;

    }

    /**
     * Applies the stored online state first: "0" gives the grey resting look, "1" the green open
     * look, and any other value leaves the indicator untouched.
     */
    public void loadUserInfo() {
        if ("0".equals(SharedUtils.getString("usersp", "is_on_line"))) {
            onlineStatusText.setTextColor(Color.GRAY);
            onlineStatusText.setText("休息中");
            onlineCheckIcon.setImageResource(R.drawable.circular_uncheck);
        } else if ("1".equals(SharedUtils.getString("usersp", "is_on_line"))) {
            onlineStatusText.setTextColor(Color.parseColor("#2BC483"));
            onlineStatusText.setText("营业中");
            onlineCheckIcon.setImageResource(R.drawable.circular_check);
        }

        // On lookup success the logged-in layouts are shown and userService.index is requested
        // with type 0, which httpCallback's default branch renders; on failure the screen falls
        // back to logged-out placeholders.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                loggedOutLayout.setVisibility(View.GONE);
                loggedInLayout.setVisibility(View.VISIBLE);
                loginPromptText.setVisibility(View.GONE);
                loggedInImage.setVisibility(View.VISIBLE);

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userId", userBean.getId() + "");
                model.request("userService.index", params, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                // Logged-out reset: counters become empty, both money fields "0", and the login
                // prompt reappears so bindLoginClick's handler becomes reachable.
                loggedOutLayout.setVisibility(View.VISIBLE);
                loggedInImage.setVisibility(View.GONE);
                loggedInLayout.setVisibility(View.GONE);
                unCommentCountText.setText("");
                badCommentCountText.setText("");
                illegalCountText.setText("");
                zhaobiCountText.setText("0");
                adFeeText.setText("0");
                loginPromptText.setVisibility(View.VISIBLE);
                // Unlike every other fail callback in this class, this one returns true.
                return true;
            }
        });

    }

    /**
     * Shows a plain system AlertDialog titled "提示" whose single "确定" button just closes it; the
     * caller supplies the activity.
     */
    public void showPromptDialog(Activity activity,String msg){
        new AlertDialog.Builder(activity).setPositiveButton("确定",null).setMessage(msg).setTitle("提示").show();
    }
    ///////////////////////////////////////////////////////////////////////////
    // 设置GridView
    ///////////////////////////////////////////////////////////////////////////
    public void setupGridMenu(GridView gview) {
        // Builds one IconAndTitleBean per icon, taking the title at the same index; the adapter
        // runs on DisplayUtil's application context and is kept so release can drop it.
        List<IconAndTitleBean> data = new ArrayList<IconAndTitleBean>();
        for (int i = 0; i < gridIcons.length; i++) {
            IconAndTitleBean bean = new IconAndTitleBean();
            bean.icon = gridIcons[i];
            bean.title = gridTitles[i];
            data.add(bean);
        }
        gridAdapter = new CommonListAdapter(DisplayUtil.appContext, data);
        gview.setAdapter(gridAdapter);

    }

    /**
     * Each tap runs a fresh lookup and opens PartnerActivity only from its success callback; a
     * failed lookup makes the tap do nothing here.
     */
    public void bindPartnerClick(LinearLayout partnerLinear) {
        partnerLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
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
     * Builds the intent on the passed context but starts it through hostActivity; LoginActivity
     * opens only on the lookup's success callback.
     */
    public void bindLoginClick(Context context, TextView loginPromptText) {
        loginPromptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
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
     * Same pattern: the intent is built on the given context and started from hostActivity when
     * the lookup succeeds.
     */
    public void bindPhoneRecodeClick(Context context, LinearLayout phoneRecodeLinear) {
        phoneRecodeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, PhoneRecodeActivity.class);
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
     * Unlike the phone-record binder, this handler starts the activity through the inherited
     * activity field rather than hostActivity.
     */
    public void bindPendingEvaluationClick(Context context, LinearLayout pendingEvaluationLinear) {
        pendingEvaluationLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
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
     * Opens HandleBadOrderActivity through the inherited activity field, only on lookup success.
     */
    public void bindHandleBadOrderClick(Context context, LinearLayout handleBadOrderLinear) {
        handleBadOrderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, HandleBadOrderActivity.class);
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
     * Opens IllegalActivity through the inherited activity field, only on lookup success.
     */
    public void bindIllegalClick(Context context, LinearLayout illegalLinear) {
        illegalLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, IllegalActivity.class);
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
     * 设置菜单的点击监听
     */
    public void bindGridItemClick(final Context context, GridView gview) {
        // Each tap runs a fresh lookup; the final position captured by the inner callback chooses
        // the screen, and a position outside 0 to 2 leaves intent null so nothing starts.
        gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = null;
                        switch (position) {
                            case 0://充值
                                intent = new Intent(context, RechargeActivity.class);
                                break;
                            case 1://我的收藏
                                intent = new Intent(context, MyCollectionActivity.class);
                                break;
                            case 2://扫码分享
                                intent = new Intent(context, ShareActivity.class);
                                // Copies the avatar drawing cache, enabling it here if no profile
                                // response has done so yet; the copy is sent as an intent extra.
                                avatarImage.setDrawingCacheEnabled(true);
                                Bitmap avatarCache = avatarImage.getDrawingCache();
                                // With no cached bitmap available, ShareActivity still opens, just
                                // without the qrCodeKey extra.
                                if (avatarCache != null) {
                                    Bitmap qrCodeShare = Bitmap.createBitmap(avatarCache);
                                    intent.putExtra(Constants.qrCodeKey, qrCodeShare);
                                }
                                break;


                        }
                        if (intent != null) {
                            Utils.startActivity(activity, intent);
                        }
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
     * Forwards the VIP name currently shown in vipLevelText, so it reflects the last index
     * response or the view's initial text if none has arrived.
     */
    public void bindUserManageClick(final FragmentActivity activity, TextView userManageText) {
        userManageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, UserManageActivity.class);
                        intent.putExtra("vipName",vipLevelText.getText().toString());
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
     * Opens SettingActivity from the passed activity when the lookup succeeds.
     */
    public void bindSettingClick(final FragmentActivity activity, ImageView settingImage) {

        settingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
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
     * 点击查看赚币view绑定点击
     */
    public void bindZhaobiClick(final FragmentActivity activity, LinearLayout gotoZhuaBiLinear) {
        gotoZhuaBiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, ZhaobiActivity.class);
                        // The "zhaobi" extra is the fixed string "10000", independent of the count
                        // shown on screen.
                        intent.putExtra("zhaobi", "10000");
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

    public void bindWithdrawClick(final FragmentActivity activity, LinearLayout gotoWithdrawLinear) {
        // Delegates to WithdrawClickListener, which keeps this presenter and the activity so the
        // withdraw callbacks can reach both.
        gotoWithdrawLinear.setOnClickListener(new WithdrawClickListener(this,activity));
    }

    /**
     * Opens MyOrderActivity from the passed activity when the lookup succeeds.
     */
    public void bindMyOrderClick(final FragmentActivity activity, LinearLayout myOrderLinear) {
        myOrderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {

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

    /**
     * Opens AngelBeanActivity from the passed activity when the lookup succeeds.
     */
    public void bindAngelBeanClick(final FragmentActivity activity, LinearLayout angelBeanLinear) {
        angelBeanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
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


    /**
     * Attaches to the stored vipButton rather than a parameter, so it needs bindViews to have run.
     */
    public void bindVipClick(final FragmentActivity activity) {
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userUidType, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, VIPActivity.class);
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
     * Needs no lookup: the prompt text follows the current state, switching from "0" warns the
     * number becomes searchable and from "1" that it will not, while an unknown state leaves the
     * message empty.
     */
    public void bindOnlineToggleClick(final FragmentActivity activity, LinearLayout onlineLayout) {
        onlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "";
                if ("0".equals(SharedUtils.getString("usersp", "is_on_line"))) {
                    message = "切换成营业中，您的号码将能被别人搜索出来？";
                } else if ("1".equals(SharedUtils.getString("usersp", "is_on_line"))) {
                    message = "切换成休息中，您的号码将不能被别人搜索出来？";
                }

                MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(hostActivity, true);

                builder.setTitle("提示");
                builder.setMessage(message);
                // Either button sets the state whatever it was before; "营 业" writes "1" and the
                // green look, matching how loadUserInfo renders "1".
                builder.setPositiveButton("营 业", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        SharedUtils.putString("usersp", "is_on_line", "1");
                        onlineStatusText.setTextColor(Color.parseColor("#2BC483"));
                        onlineStatusText.setText("营业中");
                        onlineCheckIcon.setImageResource(R.drawable.circular_check);
                    }
                });
                // "休 息" writes "0" with the grey look, matching loadUserInfo's rendering of "0".
                builder.setNegativeButton("休 息", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        SharedUtils.putString("usersp", "is_on_line", "0");
                        onlineStatusText.setTextColor(Color.GRAY);
                        onlineStatusText.setText("休息中");
                        onlineCheckIcon.setImageResource(R.drawable.circular_uncheck);
                    }
                });
                builder.create().setCanceledOnTouchOutside(true);
                builder.create().show();

            }
        });
    }

    @Override
    public void release() {
        // Runs the base cleanup first, then drops this presenter's references to the HTTP callback
        // and the grid adapter.
        super.release();

        if (httpCallback != null) {
            httpCallback = null;
        }
        if (gridAdapter != null) {
            gridAdapter = null;
        }
    }

}
