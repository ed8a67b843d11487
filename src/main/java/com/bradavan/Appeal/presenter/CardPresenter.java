/*
 * Drives a business-card screen that shows either a personal or an enterprise card. bindCardViews
 * resolves the current user through UserUtils and picks the card type from the status it reports.
 * It then records the user id and the target views and issues two requests through the inherited
 * model. All replies go to the shared httpCallback, which switches on the request code to parse
 * the JSON payload and fill the views. The set...Click methods attach listeners that resolve the
 * user again on each tap and open a follow-up screen, most of them passing the card type and
 * whichever info bean the replies have filled, so cardType, userInfo and enterpriseInfo only hold
 * values after bindCardViews and the matching replies have run.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.bradavan.Appeal.model.bean.net.UserCardBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.AddLabelActivity;
import com.bradavan.Appeal.ui.activity.AddServicePicActivity;
import com.bradavan.Appeal.ui.activity.EnterpriseAuthActivity;
import com.bradavan.Appeal.ui.activity.ExtensionAddressActivity;
import com.bradavan.Appeal.ui.activity.LabelDataActivity;
import com.bradavan.Appeal.ui.activity.MessageActivity;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.ResidentAddressActivity;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

/**
 * Title: CardPresenter
 * <p/>
 * 名片共用
 */
public class CardPresenter extends BaseViewPresenter {

    /**
     * Id of the resolved user, set in bindCardViews and sent as the userId parameter by
     * loadUserById, loadEnterpriseById and loadEnterpriseIdCard; it stays 0 until the lookup
     * succeeds.
     */
    private int userId;
    /**
     * Filled only by the reply to request 10009 and passed as the "info" extra for personal cards;
     * null before that reply and after release.
     */
    private InfoBean userInfo;//用户信息
    /**
     * Filled only by the reply to request 100111 and passed as the "info" extra for enterprise
     * cards.
     */
    private EinfoBean enterpriseInfo;//企业信息


    /**
     * Set through setServiceTagView, not bindCardViews; showCardStatus writes to it, so it must be
     * supplied before a card reply arrives.
     */
    private TextView serviceTagView;//画像标签/服务画像
    private TextView tagStatusView;
    private TextView dataStatusView;
    private TextView authStatusView;//个人认证
    private TextView specialAuthView;
    private TextView nameView;
    /**
     * Either "个人名片" (personal) or "企业名片" (enterprise), set when the user lookup in bindCardViews
     * succeeds; the click handlers call equals on it, so it must be set before any tap is handled.
     */
    private String cardType;
    private ImageView avatarView;
    private TextView mobileView;
    private TextView residentAddressView;
    private TextView zoneAddressView;
    /**
     * Activity used for the error dialog and for the screens opened by setLabelDataClick and
     * setEnterpriseAuthClick, whatever context those methods receive.
     */
    private final Activity activity;

    /**
     * The second argument to BaseViewPresenter is passed as null; requests go through the
     * inherited model field.
     */
    public CardPresenter(HttpView view, Activity activity) {
        super(view, null);

        this.activity = activity;
    }

    /**
     * Each tap resolves the user through UserUtils, and only inside the success callback opens
     * MessageActivity with the card type as "title" and, as "info", userInfo for a personal card
     * or enterpriseInfo otherwise. The context is cast to Activity, so it must be one.
     */
    public void setMessageClick(final Context context, LinearLayout messageLinearLayout) {
        messageLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, MessageActivity.class);
                        intent.putExtra("title", cardType);
                        if (cardType.equals("个人名片")) {
                            intent.putExtra("info", userInfo);
                        } else {
                            intent.putExtra("info", enterpriseInfo);
                        }

                        Utils.startActivity((Activity) context, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    //添加标签
    public void setAddLabelClick(final Context context, LinearLayout addLabelLinearLayout) {
        // Same flow as setMessageClick but opens AddLabelActivity; the "info" extra is null if the
        // matching info reply has not arrived yet.
        addLabelLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, AddLabelActivity.class);
                        intent.putExtra("title", cardType);
                        if (cardType.equals("个人名片")) {
                            intent.putExtra("info", userInfo);
                        } else {
                            intent.putExtra("info", enterpriseInfo);
                        }
                        Utils.startActivity((Activity) context, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
    }

    //画像标签_标签数据
    public void setLabelDataClick(final Context context, LinearLayout labelDataLinearLayout) {
        // Opens LabelDataActivity with no extras, launched from the presenter's own activity
        // rather than the passed context.
        labelDataLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, LabelDataActivity.class);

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

    //个人认证
    public void setPersonalAuthClick(final Context context, LinearLayout personalAuthLinearLayout) {
        // Opens PersonalAuthActivity with the same title and info extras as the other card
        // screens, choosing the bean by comparing cardType with the personal label.
        personalAuthLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, PersonalAuthActivity.class);
                        intent.putExtra("title", cardType);
                        if (cardType.equals("个人名片")) {
                            intent.putExtra("info", userInfo);
                        } else {
                            intent.putExtra("info", enterpriseInfo);
                        }
                        Utils.startActivity((Activity) context, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    //企业认证
    public void setEnterpriseAuthClick(final Context context, LinearLayout enterpriseAuthLinearLayout) {
        // Opens EnterpriseAuthActivity with the card type and info bean, launched from the
        // presenter's activity field.
        enterpriseAuthLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(context, EnterpriseAuthActivity.class);
                        intent.putExtra("title", cardType);
                        if (cardType.equals("个人名片")) {
                            intent.putExtra("info", userInfo);
                        } else {
                            intent.putExtra("info", enterpriseInfo);
                        }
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


    public void clearViews(LinearLayout authStatusLinearLayout, TextView authLabelView, TextView authStatusView, TextView authPromptView) {
    }


    /**
     * 加载企业名片信息
     */
    private void loadEnterpriseIdCard() {
        // Enterprise card request; its reply is handled under code 10005 in httpCallback. userId
        // must already be set, which bindCardViews does before calling this.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("userId", userId + "");
        model.request("enterpriseService.getIDCard", mapParams, httpCallback, 10005);

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });


    }


    /**
     * Single callback shared by all four requests; the code passed to model.request selects the
     * branch, so a new request needs both a distinct code and a case here. Unsuccessful replies on
     * the two card codes are dropped without output, while the two info codes log the description.
     */
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msgObj) {
            // The payload arrives as a NetBeanJson in Message.obj; for each code getData() is
            // rendered with toString and parsed again by Gson into the matching bean.
            NetBeanJson netBeanJson = (NetBeanJson) msgObj.obj;
            switch (requestCode) {
                // Enterprise card: updates the statuses, avatar and mobile but leaves the name
                // view as it is.
                case 10005://企业名片
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("企业状态" + netBeanJson.getData().toString());
                        Gson gson = new Gson();
                        UserCardBean userCardBean = gson.fromJson(netBeanJson.getData().toString(), UserCardBean.class);
                        //判断实名认证状态
                        showCardStatus(userCardBean);

                        //显示头像
                        if (!TextUtils.isEmpty(userCardBean.getFacePic()) && userCardBean.getFacePic().contains("http")) {
                            // A remote avatar is loaded only when facePic is non-empty and
                            // contains "http"; an empty or relative value such as "avatar.png"
                            // falls back to the bundled user_icon drawable.
                            ImageLoader.getInstance().load(userCardBean.getFacePic(), avatarView);
                        } else {
                            ImageLoader.getInstance().load(R.drawable.user_icon, avatarView);
                        }
                        mobileView.setText(userCardBean.getMobile());

                    }
                    break;
                case 10008://个人名片
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("用户状态" + netBeanJson.getData().toString());
                        Gson gson = new Gson();
                        UserCardBean userCardBean = gson.fromJson(netBeanJson.getData().toString(), UserCardBean.class);
                        //判断实名认证状态
                        showCardStatus(userCardBean);
                        //显示头像
                        if (!TextUtils.isEmpty(userCardBean.getFacePic()) && userCardBean.getFacePic().contains("http")) {
                            ImageLoader.getInstance().load(userCardBean.getFacePic(), avatarView);
                        } else {
                            ImageLoader.getInstance().load(R.drawable.user_icon, avatarView);
                        }

                        // An empty or null nickname shows the placeholder "暂无名称" (no name) instead
                        // of leaving the label blank.
                        if (!TextUtils.isEmpty(userCardBean.getNickName())) {
                            nameView.setText(userCardBean.getNickName() + "");
                        } else {
                            nameView.setText("暂无名称");
                        }
                        mobileView.setText(userCardBean.getMobile());

                    }

                    break;
                case 100111:
                    //企业居住和拓展地址状态
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("企业信息" + netBeanJson.getData().toString());
                        Gson gson = new Gson();
                        // The parsed bean is kept so the click handlers can forward it;
                        // showSavedAddress then marks the resident and zone rows from its counts.
                        enterpriseInfo = gson.fromJson(netBeanJson.getData().toString(), EinfoBean.class);
                        showSavedAddress(enterpriseInfo.getHasAddress(), enterpriseInfo.getHasZone());
                    } else {
                        LogUtil.e("获取企业信息失败" + netBeanJson.getDescription());
                    }
                    break;

                case 10009:
                    //用户居住和拓展地址
                    if (netBeanJson.isIsSuccess()) {
                        LogUtil.e("用户信息:" + netBeanJson.getData().toString());
                        Gson gson = new Gson();
                        // Same as the enterprise branch but stores into userInfo, which the
                        // personal card's click handlers forward.
                        userInfo = gson.fromJson(netBeanJson.getData().toString(), InfoBean.class);
                        showSavedAddress(userInfo.getHasAddress(), userInfo.getHasZone());
                    } else {
                        LogUtil.e("获取用户信息失败:" + netBeanJson.getDescription());
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int requestCode, String errorInfo) {
            // A transport error on any request code is shown to the user in a prompt dialog on the
            // presenter's activity.
            DialogUtils.showDialogOfPrompt(activity, errorInfo);
        }
    };

    /**
     * Only positive counts change the rows, to "已保存" (saved); zero or a negative count leaves
     * whatever text the row had, so a row is never reset to unsaved here.
     */
    private void showSavedAddress(int hasAddress, int zone) {
        if (hasAddress > 0) {
            residentAddressView.setText("已保存");
        }
        if (zone > 0) {
            zoneAddressView.setText("已保存");
        }
    }

    /**
     * Maps the numeric statuses in a card reply to labels. A hasTags count above 0 marks both the
     * tag and data rows as filled. status and specialAuthStatus both use 0 unverified, 1 under
     * review, 2 rejected and 3 verified, and any other value leaves the previous text. The
     * identity status is also copied into the cached user bean.
     */
    private void showCardStatus(UserCardBean userCardBean) {
        if (userCardBean.getHasTags() > 0) {
            tagStatusView.setText("已添加");
            dataStatusView.setText("有数据");
        } else {
            tagStatusView.setText("未添加");
            dataStatusView.setText("暂无数据");
        }

        //判断实名认证状态
        final int status = userCardBean.getStatus();
        switch (status) {
            case 0://未认证
                authStatusView.setText("未认证");
                break;
            case 1://审核中
                authStatusView.setText("审核中");
                break;
            case 2://已驳回
                authStatusView.setText("已驳回");
                break;
            case 3://已认证
                authStatusView.setText("已认证");
                break;
            default:
                break;
        }

        //保存认证状态
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userStatus, LoginBean.UserBean userBean) {

                // Writes the freshly fetched verification status into the bean handed back by
                // UserUtils, so later lookups in this process see it.
                userBean.setStatus(status);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

        //判断特殊认证状态
        switch (userCardBean.getSpecialAuthStatus()) {
            case 0://未认证
                specialAuthView.setText("未认证");
                break;
            case 1://审核中
                specialAuthView.setText("审核中");
                break;
            case 2://已驳回
                specialAuthView.setText("已驳回");
                break;
            case 3://已认证
                specialAuthView.setText("已认证");
                break;
            default:
                break;
        }

        // Only exactly 0 shows "选填" (optional); any other value, including a negative one, shows
        // "已添加" (added).
        if (userCardBean.getUserServicePicStatus() == 0) {
            serviceTagView.setText("选填");
        } else {
            serviceTagView.setText("已添加");
        }


    }

    /**
     * 加载个人名片
     */
    private void loadUserIdCard() {


        // The request is issued inside the success callback because it needs the resolved id; that
        // id is also stored as a string under the "usersp" preferences key "usersp_uid" before the
        // request goes out.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                SharedUtils.putString("usersp", "usersp_uid", userBean.getId() + "");

                HashMap<String, String> mapParams = new HashMap<>();
                mapParams.put("userId", userBean.getId() + "");
                //获取到了uid
                model.request("userService.getIDCard", mapParams, httpCallback, 10008);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * Entry point that must run before the card is usable. The status passed to the success
     * callback decides the card: 0 sets up a personal card and issues requests 10008 and 10009, 1
     * sets up an enterprise card and issues 100111 and 10005, and any other value only records the
     * user id. If the lookup fails, the views are filled with placeholder text instead.
     */
    public void bindCardViews(TextView authLabelView, TextView residentAddressView,TextView zoneAddressView, TextView nameLabel, ImageView avatarView, TextView mobileView, TextView cardLabel, TextView tagStatusView, TextView dataStatusView, TextView authStatusView, TextView specialAuthView, TextView authTitle) {


        //判断是个人还是企业名片
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {

                // userId is assigned before the loaders run because loadUserById,
                // loadEnterpriseById and loadEnterpriseIdCard read it when building their
                // parameters.
                userId = userBean.getId();
                if (type == 0) {//个人
                    cardType = "个人名片";
                    cardLabel.setText("个人名片");
                    nameLabel.setText("昵称");
                    authTitle.setText("个人真实性认证");
                    loadUserIdCard();
                    loadUserById();

                } else if (type == 1) {//企业
                    cardType = "企业名片";
                    cardLabel.setText("企业名片");
                    nameLabel.setText("企业Logo");
                    authTitle.setText("企业真实性认证");
                    loadEnterpriseById();
                    loadEnterpriseIdCard();
                }
                userId = userBean.getId();
            }

            @Override
            public boolean getUserUidFail() {

                // No-user path: fills every passed view with neutral placeholders and issues no
                // request; it returns true, where the click handlers return false.
                ImageLoader.getInstance().load(R.drawable.user_icon, avatarView);
                mobileView.setText("手机号");
                nameLabel.setText("名称");
                tagStatusView.setText("未添加");
                dataStatusView.setText("暂无数据");
                authStatusView.setText("未认证");
                specialAuthView.setText("未认证");

                return true;
            }
        });

        //得到控件
        this.tagStatusView = tagStatusView;
        // The reply handlers write through these fields, not through the parameters, so they are
        // stored here for use when replies arrive; serviceTagView is not among them and comes from
        // setServiceTagView.
        this.dataStatusView =dataStatusView;
        this.authStatusView = authStatusView;
        this.specialAuthView = specialAuthView;
        // The view passed as nameLabel is stored as nameView, so on a personal card the nickname
        // reply overwrites the "昵称" text set above.
        this.nameView = nameLabel;
        this.avatarView =avatarView;
        this.mobileView=mobileView;
        this.residentAddressView = residentAddressView;
        this.zoneAddressView = zoneAddressView;

    }

    /**
     * Personal info request (code 10009) whose reply fills userInfo and the address rows.
     */
    private void loadUserById() {//用户名片

        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("userId", userId + "");
        model.request("userService.getById", mapParams, httpCallback, 10009);
    }

    // 企业信息查询
    private void loadEnterpriseById() {//企业名片数据

        // Enterprise info request (code 100111) whose reply fills enterpriseInfo and the address
        // rows.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("userId", userId + "");
        model.request("enterpriseService.getById", mapParams, httpCallback, 100111);
    }


    //居住地址_
    public void setResidentAddressClick(final Activity activity, LinearLayout residentAddress) {
        // Opens ResidentAddressActivity with no extras, and only from the success callback of the
        // user lookup.
        residentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, ResidentAddressActivity.class);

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

    //拓展地址_
    public void setExtensionAddressClick(final Activity activity, LinearLayout extensionAddress) {
        extensionAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, ExtensionAddressActivity.class);
                        // The extension-address screen gets the card type under
                        // Constants.extensionKey rather than the "title" key used by the other
                        // screens.
                        intent.putExtra(Constants.extensionKey, cardType);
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

    //添加其他服务描述
    public void setServicePicClick(final BaseActivity activity, AutoLinearLayout AddPicLayout) {
        // Opens AddServicePicActivity without extras; the row's status text comes from
        // userServicePicStatus in showCardStatus.
        AddPicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(activity, AddServicePicActivity.class);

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
     * Must be called before a card reply is handled, since showCardStatus writes to this view
     * without checking it.
     */
    public void setServiceTagView(TextView serviceTagView) {

        this.serviceTagView = serviceTagView;
    }


    /**
     * Drops the shared callback and the cached personal info after the base release;
     * enterpriseInfo and the view fields are kept.
     */
    @Override
    public void release() {
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
        if (userInfo != null) {
            userInfo = null;
        }
    }
}
