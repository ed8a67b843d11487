/*
 * Drives a contact-detail screen. The host activity hands over its widgets through bindViews.
 * loadIntentData then reads the contact's ids from the launching intent and requests that user's
 * details. Every server reply comes back through httpListener, which tells requests apart by
 * request code, fills the bound widgets, and stores the parsed detail, user record and address in
 * fields that the click handlers read later. The bind...Click methods attach listeners, and four
 * of them act only inside a UserUtils.getUserUtils success callback. bindViews must run before
 * loadIntentData, because the reply handler writes straight into those widgets.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.model.bean.net.ContactisDetailBean2;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.activity.NavigationActivity;
import com.bradavan.Appeal.ui.activity.ReportActivity;
import com.bradavan.Appeal.ui.activity.ShowUrlImageActivity;
import com.bradavan.Appeal.ui.adapter.ContactTagGridAdapter;
import com.bradavan.Appeal.ui.fragment.KeywordDetailFragment;
import com.bradavan.Appeal.ui.view.ImageCycleView;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Appeal.ui.view.ShowGridView;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用于显示联系人详情的类
 */
public class ContactDetailPresenter extends BaseViewPresenter {
    /**
     * Besides showing text, this view is passed to bindReportClick after each detail reply, so
     * tapping it opens the report screen.
     */
    private TextView mapText;
    private Activity hostActivity;
    /**
     * loadIntentData overwrites this default with the "type" extra, which becomes null when the
     * launching intent has no such extra.
     */
    private String typeName = "个人";
    private ImageView sexIcon, vipIcon, collectIcon, shareIcon;
    private TextView nameText, levelText, typeText, mobileText, mobilePlaceText, extraText;
    private TextView addressText, callCountText, goodRateText, totalRateText, tagsTitleText, statusText, tagText, remarkText;
    private RatingBar preScoreBar, passRateBar, commentBar;
    /**
     * userId is the viewed contact, sent as "userId" in the detail request and as "collectId" when
     * saving a favourite. loginId is sent only when non-zero. collectState copies the isCollect
     * flag from the last detail reply.
     */
    private int loginId, userId, collectState;
    private ShowGridView tagGrid;
    /**
     * Comes from the intent's "tagId" extra and is recorded with each placed call, or as an empty
     * string when missing.
     */
    private String tagId;
    private LinearLayout commentLayout;
    private TextView commentText;
    private ImageCycleView imageCycleView;
    /**
     * Built by the detail reply from the server address, with latitude and longitude kept as text.
     * The map actions parse it, and it is null until that reply has been handled.
     */
    private AddressBean addressBean;
    /**
     * Parallel lists handed to the carousel, with one empty description per image URL. The
     * carousel click listener indexes imageUrls by the tapped position.
     */
    private ArrayList<String> imageUrls, imageDescs;
    /**
     * Passed unchanged as the last argument of imageCycleView.setData.
     */
    private int cycleMode = 2;
    /**
     * Both are set only by the detail reply. Until then they are null, and the collect, report,
     * blacklist and keyword handlers check for this before doing anything.
     */
    private ContactisDetailBean2.UserDetailsBean userDetails;
    private ContactisDetailBean2 detailBean;
    /**
     * Built from the surname, with a title appended by sex when the user has no comment yet.
     */
    private String displayName;
    private ImageView avatarView;

    /**
     * The activity is kept in hostActivity as well as being passed to the base class. Some methods
     * below use hostActivity and others use the inherited activity field.
     */
    public ContactDetailPresenter(HttpView httpView, Activity act) {
        super(httpView, act);
        this.hostActivity = act;
    }

    /**
     * Only stores references and does no view lookups or drawing. The parameter order differs from
     * the field order, so check each assignment when adding a widget.
     */
    public void bindViews(TextView mapTv, ImageView sex, ImageView vip, TextView name, TextView level, TextView type, TextView mobile,
                          TextView mobilePlace, ImageView collect, ImageView share, TextView extra, TextView address,
                          TextView count, TextView good, TextView total, RatingBar score, RatingBar rate, ShowGridView grid,
                          TextView tagTitle, RatingBar cb, TextView status, TextView tagName, TextView remark, TextView comment,
                          LinearLayout commentHint, ImageCycleView view, ImageView icon) {
        mapText = mapTv;
        sexIcon = sex;
        vipIcon = vip;
        collectIcon = collect;
        shareIcon = share;
        nameText = name;
        typeText = type;
        mobileText = mobile;
        mobilePlaceText = mobilePlace;
        addressText = address;
        callCountText = count;
        levelText = level;
        goodRateText = good;
        tagsTitleText = tagTitle;
        statusText = status;
        tagText = tagName;
        remarkText = remark;
        extraText = extra;
        totalRateText = total;
        preScoreBar = score;
        passRateBar = rate;
        commentBar = cb;
        tagGrid = grid;
        commentText = comment;
        commentLayout = commentHint;
        imageCycleView = view;
        avatarView = icon;
    }

    /**
     * Missing int extras default to 0. loginId is added only when non-zero, but userId is always
     * sent. For example, an intent with userId 42 and no loginId sends {userId="42"}. The reply
     * arrives in httpListener under request code 10112.
     */
    public void loadIntentData(Intent intent) {
        userId = intent.getIntExtra("userId", 0);
        loginId = intent.getIntExtra("loginId", 0);
        typeName = intent.getStringExtra("type");
        tagId = intent.getStringExtra("tagId");
        HashMap map = new HashMap<>();
        if (loginId != 0)
            map.put("loginId", "" + loginId);
        map.put("userId", "" + userId);
        // On success the comment area is shown. The detail reply sets the same visibility again
        // from getUserComment, so whichever of the two runs last decides what is shown.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean user) {
                commentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        model.request("userDetailService.getUserDetails", map, httpListener, 10112);
    }

    public void showMessageDialog(Activity activity, String str) {
        // 显示一个提示框
        new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(str).setTitle("提示").show();
    }

    /**
     * Updates the cached flag and the icon together so the next tap on the icon offers to cancel.
     * It is called only from the save reply, and that request is sent only while detailBean is
     * set.
     */
    public void markCollected() {
        detailBean.setIsCollect(1);
        collectIcon.setImageResource(R.drawable.coll_select);
    }


    /**
     * Tapping the icon toggles the favourite state through the server, and the icon itself changes
     * only in the reply handler. A flag of 0 sends a save (code 10126). Any other value asks for
     * confirmation and then sends a delete (code 10124).
     */
    public void bindCollectClick(final List<Fragment> fragments) {
        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

                            @Override
                            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                                // Taps made before the detail reply has arrived do nothing.
                                if (detailBean != null) {
                                    if (detailBean.getIsCollect() == 0) {// 未收藏,进行收藏操作
                                        HashMap map = new HashMap<>();
                                        map.put("userId", "" + userBean.getUserId());
                                        map.put("collectId", "" + userId);
                                        model.request("userCollectionService.save", map, httpListener, 10126);
                                    } else {// 弹出对话框，确认是否要取消收藏
                                        // A final copy is needed so the dialog's anonymous
                                        // listener can read the logged-in user.
                                        final LoginBean.UserBean bean = userBean;
                                        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(hostActivity, true);
                                        builder.setTitle("提示");
                                        builder.setMessage("您已收藏过该用户，是否取消收藏？");
                                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int i) {
                                                // 发出取消收藏
                                                di.dismiss();
                                                HashMap map = new HashMap<>();
                                                map.put("userId", "" + bean.getUserId());
                                                // The id is wrapped in double quotes. For example, a
                                                // collectId of 17 is sent as the text "17" including
                                                // both quote characters.
                                                map.put("ids", "\"" + detailBean.getCollectId() + "\"");
                                                model.request("userCollectionService.delete", map, httpListener, 10124);
                                            }
                                        });
                                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int i) {
                                                // 隐藏对话框
                                                di.dismiss();
                                            }
                                        });
                                        builder.create().setCanceledOnTouchOutside(true);
                                        builder.create().show();
                                    }
                                }

                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }
                        }
                );
            }
        });
    }

    /**
     * Only the layout click is wired here, and the chooser it opens decides which map action runs.
     */
    public void bindMapClick(BaseFragentActivity activity, AutoLinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showMapChooser();
            }
        });
    }

    /**
     * Package names checked with isAppInstalled to choose the map options. The first one also
     * builds the store link offered when navigation is unsupported.
     */
    private final static String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private final static String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * 使用网页地图打开地址
     */
    public void openWebMap() {
        // addressBean is passed whole as an intent extra, so AddressBean has to be Serializable or
        // Parcelable for this putExtra overload.
        Intent intent = new Intent(hostActivity, NavigationActivity.class);
        intent.putExtra(Constants.navigationLatKey, addressBean);
        Utils.startActivity(hostActivity, intent);
    }

    /**
     * 打开百度地图应用
     */
    public void openBaiduMap() {
        // The start point is the current location from BaiduUtils. The end point is parsed from
        // the text coordinates that the detail reply stored.
        final LatLng start = BaiduUtils.getLocationInfo();
        final LatLng end = new LatLng(Double.parseDouble(addressBean.getLat()), Double.parseDouble(addressBean.getLon()));
        RouteParaOption para = new RouteParaOption().startPoint(start).endPoint(end).busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        // The transit route, the finish call and the navigation attempt each have their own try
        // block, so a failure in one does not stop the next. Only the navigation step reports
        // anything to the user.
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(para, hostActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaiduMapRoutePlan.finish(hostActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 打开导航
        NaviParaOption naviPara = new NaviParaOption();
        naviPara.startPoint(start);
        naviPara.endPoint(end);
        try {
            BaiduMapNavigation.openBaiduMapNavi(naviPara, hostActivity);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BAIDU_MAP_PACKAGE));
                        hostActivity.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * The options depend on what is installed, and the Baidu package is checked first, so when
     * both map apps are present only that one is offered. Each listener maps item indexes to
     * actions, and the last item, "cancel", falls to default. For example, with only AMAP_PACKAGE
     * installed, index 1 opens the web map. With neither installed, index 0 is the web map.
     */
    private void showMapChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String[] items;
        DialogInterface.OnClickListener listener;
        boolean isBaidu = isAppInstalled(BAIDU_MAP_PACKAGE);
        if (isBaidu) {
            items = new String[]{"百度地图", "网页地图", "取消"};
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openBaiduMap();
                            break;
                        case 1:
                            openWebMap();
                            break;
                        default:
                            break;
                    }
                }
            };
        } else {
            boolean isAmap = isAppInstalled(AMAP_PACKAGE);
            if (isAmap) {
                items = new String[]{"高德地图", "网页地图", "取消"};
                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openAmapNavi();
                                break;
                            case 1:
                                openWebMap();
                                break;
                            default:
                                break;
                        }
                    }
                };
            } else {
                items = new String[]{"网页地图", "取消"};
                listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openWebMap();
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
        }
        builder.setItems(items, listener).show();
    }


    /**
     * 判断app是否已经安装
     */
    private boolean isAppInstalled(String packageName) {
        // An app counts as installed when the package manager knows its package.
        try {
            // Flags of 0 are enough for an existence check, because only the lookup's success or
            // failure is used.
            hostActivity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开高德地图：先将百度坐标转换成高德坐标系
     */
    private void openAmapNavi() {
        // Every exception inside this block, including coordinate parsing, is printed and
        // swallowed, so a failure leaves the user on this screen with no message.
        try {
            LatLng target = new LatLng(Double.parseDouble(addressBean.getLat()), Double.parseDouble(addressBean.getLon()));
            // The conversion returns {longitude, latitude}, which is why latitude is read from
            // index 1 and longitude from index 0 below.
            double[] in = bd09ToGcj02(target.latitude, target.longitude);// bd09转换成gcj02
            double lat = in[1];
            double lon = in[0];
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Setting the package means only the app named by AMAP_PACKAGE can receive this view
            // intent.
            intent.setPackage(AMAP_PACKAGE);
            intent.setData(
                    Uri.parse("androidamap://viewMap?sourceApplication=号召力&poiname=abc&lat=" + lat + "&lon="
                            + lon + "&dev=0"));
            Utils.startActivity(activity, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs again on every detail reply, and each run replaces the previous click listener on the
     * same view. The report screen opens only when mobile and real name are both present. The log
     * line is written in every case.
     */
    public void bindReportClick(final Activity activity, TextView reportText) {
        reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                                Intent intent = new Intent(activity, ReportActivity.class);
                                if (userDetails != null && userDetails.getMobile() != null && userDetails.getRealName() != null) {
                                    intent.putExtra("Mobile", userDetails.getMobile());
                                    intent.putExtra("RealName", userDetails.getRealName());
                                    intent.putExtra("userType", userDetails.getUserType());
                                    // The user id is sent as a string, unlike userType, which
                                    // stays an int extra.
                                    intent.putExtra("userId", "" + userDetails.getUserId());
                                    Utils.startActivity(activity, intent);
                                }
                                LogUtil.e("跳转投诉");
                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }

                        }
                );
            }
        });

    }

    /**
     * After the user check succeeds, this writes the fixed "tag" value into the "tag" store and
     * then closes the activity.
     */
    public void bindExitClick(final BaseFragentActivity activity, TextView exitText) {
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                                SharedUtils.putString("tag", "tag", "tag");
                                activity.finish();
                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }
                        }
                );
            }
        });
    }

    /**
     * The number dialled is whatever the detail reply put into mobileText. Nothing is dialled or
     * recorded until the user confirms the dialog.
     */
    public void bindCallClick(TextView callText) {
        callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                                final String phoneNumber = mobileText.getText().toString().trim();
                                Utils.showConfirmDialog("提示", hostActivity, "确定要拨打" + phoneNumber + "?", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CallUtils.Call(hostActivity, phoneNumber);
                                        // Caller details are written under the "call" store:
                                        // phone, callee id and tagId.
                                        SharedUtils.putString("call", "callphone", phoneNumber);
                                        SharedUtils.putString("call", "callid", "" + userDetails.getUserId());
                                        // An empty string is written when there is no tag, so a
                                        // tagId left over from an earlier call is always
                                        // overwritten.
                                        if (!TextUtils.isEmpty(tagId))
                                            SharedUtils.putString("call", "tagId", "" + tagId);
                                        else
                                            SharedUtils.putString("call", "tagId", "");
                                        EtagsBean.UserTagsNewListBean bean = new EtagsBean.UserTagsNewListBean();
                                        bean.setMobile(phoneNumber);
                                        bean.setIsVip(userDetails.getIsVip());
                                        bean.setMobilePlace(userDetails.getMobilePlace());
                                        bean.setUserRealName(userDetails.getRealName());
                                        // The sex int is turned into a short through its text
                                        // form. For example, 1 becomes "1" and then (short) 1.
                                        bean.setUserSex(Short.parseShort("" + userDetails.getSex()));
                                        try {
                                            // The snapshot is serialized to user.text in the app
                                            // cache directory, replacing the previous file on each
                                            // confirmed call. Any write failure, including a bean
                                            // that cannot be serialized, is only printed.
                                            ObjectOutputStream out = new ObjectOutputStream
                                                    (new FileOutputStream(new File(
                                                            DisplayUtil.appContext.getCacheDir().getPath(), "user.text")));
                                            out.writeObject(bean);
                                            out.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }
                        }
                );
            }
        });
    }

    /**
     * The blacklist is one comma-terminated string of numbers. Adding needs confirmation, but
     * removing happens at once. For example, "111,222," plus mobile "333" becomes "111,222,333,".
     */
    public void bindBlacklistClick(ImageView blacklistIcon) {
        blacklistIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userDetails == null)
                    return;
                final String mobile = userDetails.getMobile();
                final String blacklist = SharedUtils.getString("blackcontact", "blackcontact");
                if (!blacklist.contains(mobile))
                    Utils.showConfirmDialog("提示", hostActivity, "拉入黑名单后，该商户无法向您拨打电话，并且名片资料无法显示。", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedUtils.putString("blackcontact", "blackcontact", blacklist + mobile + ",");
                            ToastUtils.showToast(mobile+"已添加到黑名单");
                        }
                    });
                else {
                    // Only the number text is removed and its comma stays. For example, removing
                    // "222" from "111,222," leaves "111,,".
                    SharedUtils.putString("blackcontact", "blackcontact", blacklist.replaceAll(mobile, ""));
                    ToastUtils.showToast(mobile+"已从黑名单中移除");
                }

            }
        });

    }

    /**
     * Runs only after the details have loaded. It passes the user id through setPageIndex and the
     * user type through setPageSize, appends the fragment to the caller's list, and lets
     * FragmentUtil.nextFragment show it.
     */
    public void bindKeywordClick(final Activity activity, final List<Fragment> fragments) {
        tagsTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userDetails != null) {
                    KeywordDetailFragment fragment = new KeywordDetailFragment();
                    fragment.setPageIndex(userDetails.getUserId());
                    fragment.setPageSize(userDetails.getUserType());
                    fragments.add(fragment);
                    FragmentUtil.nextFragment(activity, fragments);
                }
            }
        });
    }

    /**
     * Handles replies to every request and routes them by request code: 10112 is details, 10126 is
     * save and 10124 is delete. A reply without success, for any of these requests, shows a prompt
     * and closes the screen two seconds later.
     */
    BaseHttpRequest.HttpCallback httpListener = new BaseHttpRequest.HttpCallback() {

        @Override
        public void onHttpSuccess(int what, Message msg) {
            // Assumes the request layer always puts a NetBeanJson into msg.obj.
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (bean.isIsSuccess()) {
                LogUtil.e("详情信息：" + bean.getData());

                if (10124 == what) {// 取消收藏
                    detailBean.setIsCollect(0);
                    collectIcon.setImageResource(R.drawable.coll_unselect);
                    Toast.makeText(DisplayUtil.appContext, "已取消收藏", Toast.LENGTH_SHORT).show();
                    // Records that a favourite was removed. When the screen was opened from the
                    // collection list, it also raises Constants.flagTwo. The cast requires
                    // hostActivity to be a ContactsDetailActivity.
                    SharedPreUtil.saveBoolean(hostActivity, "isCancelCollected", true);
                    if ("CollectionFrgmentPresenter".equals(((ContactsDetailActivity) hostActivity).getIntent().getStringExtra("from"))) {
                        Constants.flagTwo = true;
                    }

                } else if (10113 == what) {// 收藏联系人
                    Toast.makeText(DisplayUtil.appContext, "收藏成功", Toast.LENGTH_SHORT).show();
                } else if (10112 == what) {// 查询用户详情
                    String json = bean.getData().toString();
                    // The data field is JSON text that Gson maps onto ContactisDetailBean2.
                    detailBean = new Gson().fromJson(json, ContactisDetailBean2.class);
                    List<ContactisDetailBean2.UserTagsBean> list = detailBean.getUserTags();
                    if (list != null && list.size() > 0) {
                        tagGrid.setAdapter(new ContactTagGridAdapter(hostActivity, list));
                    }
                    collectState = detailBean.getIsCollect();
                    // The tag title and grid are hidden only when the server sends no tag
                    // list or an empty one; a non-empty list keeps them visible and fills them
                    // through the adapter above.
                    if(list == null || list.size()<=0){
                        tagsTitleText.setVisibility(View.GONE);
                        tagGrid.setVisibility(View.GONE);
                    }
                    if (collectState == 0)
                        collectIcon.setImageResource(R.drawable.coll_unselect);
                    else
                        collectIcon.setImageResource(R.drawable.coll_select);
                    userDetails = detailBean.getUserDetails();
                    ContactisDetailBean2.CommentTotalBean commentTotalBean = detailBean.getCommentTotal();
                    // Rebinds the report click so it reads the userDetails just assigned above.
                    bindReportClick(hostActivity, mapText);

                    // 初始化一些基本数据

                    int type = userDetails.getUserType();   // 用户类型 0:个人，其他：企业
                    int entType = userDetails.getEnterpriseType();  // 企业类型 1:个体工商户；其他:企业
                    String nickName = userDetails.getNickName();
                    String realName = userDetails.getRealName();
                    // For a person, the title suffix is added only when getUserComment is 0.
                    // Otherwise the avatar is loaded instead. For example, surname "Li" with sex 1
                    // shows "Li先生" when there is no comment, and just "Li" when there is one.
                    // Without a surname, the real name is shown, then the nickname.
                    if (type == 0) {
                        // 显示用户类型
                        typeText.setText("个人");
                        //性别问题
                        displayName = userDetails.getSurName();
                        if (detailBean.getUserComment() == 0) {
                            commentText.setVisibility(View.VISIBLE);
                            if (userDetails.getSex() == 1) {
                                sexIcon.setImageResource(R.drawable.men);
                                displayName = displayName + "先生";
                            } else {
                                sexIcon.setImageResource(R.drawable.male_icon);
                                displayName = displayName + "女士";
                            }
                        } else {
                            if (!TextUtils.isEmpty(userDetails.getFacePic())) {
                                ImageLoader.getInstance().load(userDetails.getFacePic(), avatarView);
                            } else
                                ImageLoader.getInstance().load(R.drawable.app_logo_1, avatarView);
                        }
                        if (!TextUtils.isEmpty(userDetails.getSurName()))
                            nameText.setText(displayName);
                        else {
                            if (!TextUtils.isEmpty(realName)) {
                                nameText.setText(realName);
                            } else if (!TextUtils.isEmpty(nickName)) {
                                nameText.setText(nickName);
                            } else {
                                nameText.setText(nickName);
                            }
                        }

                    } else {
                        // 显示企业类型(是个体商户还是公司)
                        if (entType == 1)
                            typeText.setText("个体业主");
                        else
                            typeText.setText("企业");
                        // For a company, the face picture or the app logo goes into the sex icon
                        // slot rather than the avatar view.
                        if (!TextUtils.isEmpty(userDetails.getFacePic()))
                            ImageLoader.getInstance().load(userDetails.getFacePic(), sexIcon);
                        else
                            ImageLoader.getInstance().load(R.drawable.app_logo_1, sexIcon);

                        if (!TextUtils.isEmpty(userDetails.getRealName()))
                            nameText.setText(userDetails.getRealName());
                    }
                    // 评价状态控制
                    if (detailBean.getUserComment() > 0)
                        commentLayout.setVisibility(View.VISIBLE);
                    else
                        commentLayout.setVisibility(View.GONE);
                    ContactisDetailBean2.AddressBean addressInfo = detailBean.getAddress();
                    mobileText.setText(userDetails.getMobile());
                    mobilePlaceText.setText(userDetails.getMobilePlace());
                    addressText.setText(addressInfo.getAddress());
                    callCountText.setText("累计被拨打" + commentTotalBean.getCallCount() + "次");
                    goodRateText.setText("累计好评率" + commentTotalBean.getGoodCommentRate() + "%");
                    totalRateText.setText(commentTotalBean.getTotalRate() + "次");
                    preScoreBar.setRating(Float.parseFloat(commentTotalBean.getPreScore()));
                    // The pass rate is divided by 5 before display. For example, text "4.5" gives
                    // a rating of 0.9, while the pre-score is shown unscaled.
                    passRateBar.setRating(Float.parseFloat(commentTotalBean.getPassRate()) / 5);
                    commentBar.setRating(detailBean.getUserComment());
                    levelText.setText("V" + userDetails.getLevel());
                    // 初始化地址信息
                    addressBean = new AddressBean();
                    // Coordinates are stored as text because the map actions parse them back with
                    // Double.parseDouble.
                    addressBean.setLat(addressInfo.getLat() + "");
                    addressBean.setLon(addressInfo.getLon() + "");
                    // The parts are joined with no separators: province, city, area, then street
                    // address.
                    addressBean.setAddress(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getArea() + addressInfo.getAddress());

                    // 轮播图
                    List<String> servicesBeanList = detailBean.getServicePics();
                    // When there are no service pictures, the avatar view is shown in place of the
                    // carousel.
                    if (servicesBeanList != null && servicesBeanList.size() > 0) {
                        imageCycleView.setVisibility(View.VISIBLE);
                        imageUrls = new ArrayList<>();
                        imageDescs = new ArrayList<>();
                        for (int i = 0; i < servicesBeanList.size(); i++) {
                            String imageUrl = servicesBeanList.get(i);
                            imageUrls.add(imageUrl);
                            imageDescs.add("");
                        }
                        imageCycleView.setData(imageUrls, imageDescs, imageClickListener, cycleMode);
                    } else
                        avatarView.setVisibility(View.VISIBLE);
                } else if (10126 == what) {// 收藏联系人
                    DialogUtils.showDialogOfPrompt2(hostActivity, "收藏成功", 2);
                    // The reply's data is the new favourite's id, which a cancel sends.
                    detailBean.setCollectId((int) Float.parseFloat(bean.getData()));
                    markCollected();
                }
            } else {
                DialogUtils.showDialogOfPrompt2(hostActivity, "该用户尚未上传名片信息", 3);

                // A background thread sleeps for 2000 ms and then posts finish to the UI thread,
                // which lets the prompt stay visible before the screen closes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SystemClock.sleep(2000);
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.finish();
                                }
                            });

                        }
                    }
                }).start();
            }
        }

        @Override
        public void onHttpError(int what, String errorMsg) {
            // Transport errors only show the message, and unlike a reply without success, the
            // screen stays open.
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
        }
    };

    /**
     * 轮播点击监听
     */
    private ImageCycleView.OnItemClickListener imageClickListener = new ImageCycleView.OnItemClickListener() {

        @Override
        public void onItemClick(int position, View imageView) {
            // Opens the image viewer with all carousel URLs, starting at the tapped index.
            ShowUrlImageActivity.start2(imageUrls, position);
        }
    };

    /**
     * Multiplier inside the sine and cosine corrections of both coordinate conversions below.
     */
    private static final double X_PI = 52.35987755982988;

    /**
     * 百度地图坐标转国测局坐标，返回 {经度, 纬度}
     */
    private double[] bd09ToGcj02(double bd_lat, double bd_lon) {
        // Takes (latitude, longitude) but returns {longitude, latitude}. It removes the
        // 0.0065/0.006 shift, moves to polar form, subtracts the small radius and angle
        // corrections, and converts back. For example, (0.006, 0.0065) gives x = y = 0 and z = 0,
        // so the result is {0, 0}.
        double[] gcj02 = new double[2];
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        gcj02[0] = gg_lng;
        gcj02[1] = gg_lat;
        return gcj02;
    }

    /**
     * 国测局坐标转百度地图坐标，返回 {经度, 纬度}
     */
    private double[] gcj02ToBd09(double gg_lon, double gg_lat) {
        // Takes (longitude, latitude), the reverse parameter order of bd09ToGcj02, and applies the
        // same steps in reverse: it adds the corrections in polar form, then adds the shift. For
        // example, (0, 0) gives z = 0 and so returns {0.0065, 0.006}, the input of the other
        // method's example.
        double[] bd09 = new double[2];
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        bd09[0] = bd_lng;
        bd09[1] = bd_lat;
        return bd09;
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base cleanup and drops this field's reference to the reply handler, which
        // holds the widget-filling code.
        if (httpListener != null) {
            httpListener = null;
        }
    }
}
