/*
 * Drives the search screen. It wires the search box, the people and enterprise tabs, the
 * pull-to-refresh lists, the overflow menu, the hot-tag popup, the filter view and the speech
 * popup, and turns user actions into JSON requests through model.sendJsonAction. All four request
 * kinds share one httpCallback, which branches on the integer request type to fill the people
 * list, the enterprise list, the hot tags or the update dialog. Paging state, the keyword, the
 * filter map and the last location are shared fields that each handler sets before searching.
 * initViews stores pageActivity and the views the callback and location code use. checkAppVersion
 * is the only place hostActivity is assigned, and the keyboard, dialog, window-alpha and device-id
 * code read it.
 */
package com.bradavan.Appeal.presenter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.poisbean;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LocationBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.TagsBean;
import com.bradavan.Appeal.model.bean.net.UpdateBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.activity.AddFriendActivity;
import com.bradavan.Appeal.ui.activity.CollectionActivity;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.activity.CurrentLocationActivity;
import com.bradavan.Appeal.ui.activity.FriendDetailActivity;
import com.bradavan.Appeal.ui.activity.RegisterActivity;
import com.bradavan.Appeal.ui.activity.ShareActivity;
import com.bradavan.Appeal.ui.adapter.SearchTagAdapter;
import com.bradavan.Appeal.ui.adapter.UserTagsAdapter;
import com.bradavan.Appeal.ui.fragment.SearchFragment;
import com.bradavan.Appeal.ui.service.UpdateService;
import com.bradavan.Appeal.ui.view.FilterView3;
import com.bradavan.Appeal.ui.view.HotSearchLayout;
import com.bradavan.Appeal.ui.view.SearchEditText;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.CommonUtils;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.MPermissionUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.bradavan.speech.LanguageSelectorView;
import com.bradavan.speech.SpeechRecognitionManager;
import com.bradavan.speech.SpeechResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragmentPresenter extends BaseViewPresenter implements SpeechResultListener {

    /**
     * Scanned text containing this prefix is treated as an invitation, and handleScanResult passes
     * the whole scanned text to registration as the recommendation code.
     */
    private static final CharSequence registerUrlPrefix = "http://invite.example/register?key=";
    /**
     * Shared by every instance. onTextChanged removes any pending searchRunnable from it before
     * posting a new one, so only the last burst of typing reaches the server.
     */
    private static Handler handler=new Handler();

    //个人 / 企业 标签
    private TextView leftTab;
    private TextView rightTab;


    //个人 / 企业 列表
    private PullToRefreshListView personList;
    private PullToRefreshListView enterpriseList;
    /**
     * Backing list of tagAdapter, created by the first searchByKeyword call. The people response
     * either clears it and refills it or appends to it, depending on loadMore.
     */
    private List<TagsBean.UserTagsNewListBean> tagList;
    /**
     * Backing list of enterpriseAdapter, created once in bindEnterpriseTab.
     */
    private List<EtagsBean.UserTagsNewListBean> enterpriseTagList;
    private UserTagsAdapter tagAdapter;
    private SearchTagAdapter enterpriseAdapter;
    /**
     * A new client is made by each startLocation call, and searchByKeyword stops it after sending
     * its request.
     */
    private LocationClient locationClient;
    /**
     * Sent as lon and lat with both kinds of search whenever it is not null. Location fixes, the
     * stored fallback coordinates and the location picker result all set it.
     */
    private LatLng currentLatLng;//更新的位置
    private ProgressDialog progressDialog;
    private Activity hostActivity;


    //二维码
    private CaptureActivity captureActivity;

    //热门搜索
    private HotSearchLayout hotTagView;

    //语音功能
    private SpeechRecognitionManager speechService;

    //搜索功能
    private String keyword;
    private FilterView3 filterView;
    private FrameLayout filterAnchor;
    private SearchEditText searchEditText;
    private PopupWindow filterPopup;
    private int pageSize = 15;
    /**
     * One-based page number, sent as the "from" parameter. Every new query resets it to 1, and
     * only a pull-up increments it.
     */
    private int pageIndex = 1;
    /**
     * When false, the next people response replaces tagList and attaches the adapter again. When
     * true, the response is appended and the adapter is only notified.
     */
    private boolean loadMore = true;
    /**
     * Request code for the scanner activity, checked in handleScanResult.
     */
    private final int scanRequestCode = 11888;//要扫描二维码请求码
    /**
     * onSpeechResult sets this just before setText, so the text watcher skips exactly the one
     * change that call causes. The watcher clears it at once.
     */
    private boolean ignoreTextChange = false;
    /**
     * With 0, any non-empty typed text schedules a search, and a speech result needs at least one
     * character to be used.
     */
    private int minKeywordLength = 0;//输入的字符至少多少个才进行搜索
    /**
     * Reads keyword and listMode when it runs, not when it is posted. The delayed search therefore
     * uses the latest text and whichever tab is active at that moment.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (listMode == ARG_LISTMODE_ENTERPRISE) searchEnterprise(keyword);
            else searchByKeyword(keyword);
        }
    };
    private TextView locationText;

    private poisbean poisData = new poisbean();
    /**
     * POIs from the last location fix or reverse geocode. The first entry's name becomes the
     * location label and the cached place name.
     */
    private List<Poi> poiItems;
    private Activity pageActivity;

    /**
     * Shown by the people-list response when tagList ends up empty.
     */
    private LinearLayout emptyLayout;
    /**
     * Built anew on each open by toggleSpeechPopup and dismissed by onSpeechResult.
     */
    PopupWindow speechPopup;

    /**
     * These five fields stay null until ButterKnife.bind in initPopupMenu fills them from the
     * popup layout, and initPopupMenu sets their listeners right after that call.
     */
    @Bind(R.id.tv_add_contacts)
    TextView tvAddContacts;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_generate_zxing)
    TextView tvGenerateZxing;
    @Bind(R.id.tv_invite_friends)
    TextView tvInviteFriends;
    @Bind(R.id.tv_zxing)
    TextView tvZxing;

    /**
     * The view and activity go to BaseViewPresenter, which supplies the model used for every
     * request. This class keeps its own activity references, which later calls fill in.
     */
    public SearchFragmentPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    //检查版本更新
    public void checkAppVersion(Activity activity) {
        // Kept for the update dialog and reused by hideKeyboard, setDialogWidth, setWindowAlpha,
        // isKeyboardShown and the device-id lookup, so this call has to come before those paths
        // run.
        hostActivity=activity;
        HashMap<String, String> params = new HashMap<>();
        // String values are wrapped in literal quote characters, as in the other requests here.
        // Numeric values such as userId, distance and userType are sent without quotes.
        params.put("typeName", "\"android\"");
        // 10116 is the request type that the callback matches in order to parse an UpdateBean and
        // possibly show the update dialog.
        model.sendJsonAction("platformVersionService.getVersion", params, httpCallback, 10116);
    }

    /**
     * One callback serves every request in this class, and the requestType given to sendJsonAction
     * picks the branch. The list and hot-tag branches, and any unmatched type, fall through to
     * stop both refresh indicators. The version branch returns before reaching that step.
     */
    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(final int requestType, Message msg) {
            final NetBeanJson netBean = (NetBeanJson) msg.obj;

            switch (requestType) {
                //热门搜索的标签
                case 114846:
                    LogUtil.e("热门搜索数据列表：" + netBean.getData().toString());
                    // Only a successful reply whose data starts like a JSON array and is longer
                    // than 2 characters is parsed. "[]" has length 2, so the built-in tags from
                    // bindHotTags stay in place.
                    if (netBean.isIsSuccess() && netBean.getData().startsWith("[") && netBean.getData().length() > 2) {
                        hotTagView.setHotTagList(new Gson().<List<String>>fromJson(netBean.getData(), new TypeToken<List<String>>(){}.getType()));
                    }

                    break;
                case 10006://首页列表
                    LogUtil.e("首页列表：" + netBean.getData().toString());
                    // Data of 10 characters or fewer counts as no result. The list is left as it
                    // was, but the refresh indicators still stop below.
                    if (netBean.isIsSuccess() && netBean.getData().toString().length() > 10) {
                        TagsBean bean = new Gson().fromJson(netBean.getData(), TagsBean.class);

                        //如果不是上拉加载更多，就把原来的列表数据删除
                        if (!loadMore) tagList.clear();

                        final List<TagsBean.UserTagsNewListBean> beanList = bean.getUserTagsNewList();
                        // New items are added after the optional clear, so a fresh query shows
                        // only the new page and a pull-up shows old and new pages together.
                        tagList.addAll(beanList);
                        //刷新显示
                        if (loadMore) {
                            tagAdapter.notifyDataSetChanged();
                        } else {
                            // On a fresh query the adapter is set again, which redraws the list
                            // from the top. A page load only notifies, so the scroll position is
                            // kept.
                            personList.setAdapter(tagAdapter);
                        }

                        // An empty result shows the empty layout and allows only pull-down,
                        // because there is nothing to page through. Any items switch back to
                        // pulling in both directions.
                        if (tagList.size() == 0) {

                            emptyLayout.setVisibility(View.VISIBLE);
                            personList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            personList.setVisibility(View.VISIBLE);
                            personList.setMode(PullToRefreshBase.Mode.BOTH);
                        }


                    }
                    break;
                case 10007://企业列表
                    if (netBean.isIsSuccess()) {
                        // This branch checks pageIndex, not loadMore. Page 1 replaces the
                        // enterprise list, and any later page appends to it.
                        if (pageIndex == 1) enterpriseTagList.clear();
                        enterpriseTagList.addAll(new Gson().fromJson(netBean.getData(), EtagsBean.class).getUserTagsNewList());
                        enterpriseAdapter.notifyDataSetChanged();
                    }
                    break;
                case 10116:
                    if (netBean.isIsSuccess()) {
                        LogUtil.e(netBean.getData().toString());
                        Gson gson = new Gson();
                        final UpdateBean updateBean = gson.fromJson(netBean.getData(), UpdateBean.class);
                        // versionName of the installed package is compared with the server's name
                        // field. The dialog appears only when the server value is greater.
                        String appVersion = Utils.getPackageInfo().versionName;
                        // Version strings are compared part by part as integers, so "2.0.0" is
                        // newer than "1.10.0" and shows the dialog. A non-numeric part makes
                        // parseInt throw.
                        if (compareVersions(updateBean.getName(), appVersion) > 0) {
                            // The dialog is built on hostActivity, the activity passed to
                            // checkAppVersion, and reuses the same layout as showLaunchNotice.
                            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                            LayoutInflater inflater = hostActivity.getLayoutInflater();
                            View view = inflater.inflate(R.layout.dialog_update, null);
                            TextView dialogTitleDesc = (TextView) view.findViewById(R.id.tv_update_title);
                            dialogTitleDesc.setText("号召力"+appVersion+"版上线");
                            TextView dialogContentTitle = (TextView) view.findViewById(R.id.tv_update_show);
                            dialogContentTitle.setText("号召力"+appVersion+"版上线");
                            dialogContentTitle.setText("号召力最新内容");
                            TextView dialogUpdate = (TextView) view.findViewById(R.id.tv_update);
                            TextView dialogContent = (TextView) view.findViewById(R.id.tv_update_content);
                            dialogContent.setText(updateBean.getRemark());
                            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                            builder.setView(view);
                            final AlertDialog dialog = builder.create();
                            dialog.show();
                            dialogUpdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The download goes to UpdateService with the app name and the
                                    // server's download URL as extras. The dialog closes once the
                                    // service has been started.
                                    Intent intent = new Intent(hostActivity, UpdateService.class);
                                    intent.putExtra("Key_App_Name", "号召力");
                                    intent.putExtra("Key_Down_Url", updateBean.getUrl());
                                    hostActivity.startService(intent);
                                    dialog.dismiss();
                                }
                            });
                            ivClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // Called after show(), so the 75% width is applied to the window of
                            // the dialog as displayed.
                            setDialogWidth(dialog);
                        }
                        }
                    //版本检查不结束列表刷新
                    return;
            }

            // Both lists are stopped because the response does not record which tab started the
            // refresh.
            personList.onRefreshComplete();
            enterpriseList.onRefreshComplete();

        }

        @Override
        public void onHttpError(int requestType, String error) {
            // Errors are shown through pageActivity, which is assigned in initViews, and then both
            // lists stop their refresh indicators.
            DialogUtils.showDialogOfPrompt(pageActivity, error);
            personList.onRefreshComplete();
            enterpriseList.onRefreshComplete();
        }


    };

    /**
     * Hides the soft keyboard only when the input manager reports it active and the activity has a
     * focused view with a window token. Otherwise nothing happens.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && hostActivity.getCurrentFocus() != null) {
            if (hostActivity.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //搜索
    public void searchByKeyword(String keyword) {
        // Builds the people search from the keyword, location, device id, page and filter map, and
        // sends it as request type 10006. Callers set pageIndex and loadMore first, because the
        // callback uses them to merge the reply. The first call creates tagList and attaches a new
        // adapter over it, so later replies update that same list object.
        if (tagList == null) {
            tagList = new ArrayList<>();
            showTagList(tagList);
        }
        final HashMap<String,String> params = new HashMap<>();
        // The map is final so that the callback can add userId to it. When the lookup fails,
        // nothing is added and the request goes out without userId.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int i, LoginBean.UserBean data) {
                params.put("userId", ""+data.getId());
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        // A null keyword is sent as two quote characters, the same value that an empty text box
        // produces.
        if (keyword != null) {
            params.put("keyword", "\"" + keyword + "\"");
        }else {
            params.put("keyword", "\"\"");
        }
        if (currentLatLng!=null) {
            params.put("lon", "\"" + currentLatLng.longitude + "\"");
            params.put("lat", "\"" + currentLatLng.latitude + "\"");
        }

        // The device id is quoted like the other string values and needs hostActivity to be set.
        params.put("devId", "\"" + CommonUtils.getDeviceId(hostActivity)+"\"");
        // "from" is sent as the page number itself, for example "2" on the second page, with
        // "size" at "15".
        params.put("from", "\"" + pageIndex+"\"");
        params.put("size", "\"" + pageSize+"\"");



        //设置筛选参数
        if (filterParams != null && !filterParams.isEmpty()) {
            // "smart" becomes sort (quoted), "nearby" becomes distance (unquoted) and "type"
            // becomes userType (unquoted). Each missing entry gets a default value. Without any
            // filter map, only sort is sent, as "sortBy".
            String grade = filterParams.get("smart");
            String uids = filterParams.get("nearby");
            String uids2 = filterParams.get("type");
            if (!TextUtils.isEmpty(uids)) {
                LogUtil.e("附近筛选 ： "  +uids);
                params.put("distance", ""+uids);
            }else {params.put("distance", "\"\"");}
            if (!TextUtils.isEmpty(grade)) {
                LogUtil.e("智能排序 ： "  +grade);
                params.put("sort", "\""+grade+"\"");
            }else {params.put("sort", "\"sortBy\"");}
            if (!TextUtils.isEmpty(uids2)) {
                LogUtil.e("类型筛选 ： "  +uids2);
                params.put("userType", ""+uids2);
            }else {params.put("userType", "\"\"");}
        }else {
            params.put("sort", "\"sortBy\"");
        }
        // Location updates arrive every 1000 ms, and each usable fix runs a fresh search. Stopping
        // the client right after the request means one fix causes one search instead of a reload
        // every second.
        model.sendJsonAction("searchService.queryByKeyword", params, httpCallback, 10006);
        //搜索后关掉定位服务
        if(locationClient!=null)
        locationClient.stop();
    }




    //绑定个人详情页面
    public void bindContactsDetail(final Activity activity, TextView contactsDetailView) {
        // Each tap opens ContactsDetailActivity from the given activity. No data is passed in the
        // intent.
        contactsDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ContactsDetailActivity.class);
                Utils.startActivity(activity, intent);
            }
        });
    }

    //初始化popupmenu
    public void initPopupMenu(final PullToRefreshListView personList, final Activity activity, ImageView menuButton) {
        // Stored here so the people list is known even before initViews, which only fills
        // personList when it is still null. The menu layout is inflated with the application
        // context, and ButterKnife.bind then fills the five @Bind fields from it. The listeners
        // set below need those fields to be non-null.
        this.personList = personList;
        //首先找到布局
        View contentView = View.inflate(DisplayUtil.appContext, R.layout.item_popuview,null);
        //找到控件，点击进行跳转
        ButterKnife.bind(SearchFragmentPresenter.this,contentView);//绑定注解
        //初始化popupwindow
        final PopupWindow popup = new PopupWindow(contentView, Utils.getpx(250), ViewGroup.LayoutParams.WRAP_CONTENT,false);
        // setOutsideTouchable takes effect on older platform versions only when the popup has a
        // background, so an empty drawable is supplied.
        popup.setBackgroundDrawable(new BitmapDrawable());
        //点击外部可消失
        popup.setOutsideTouchable(true);
        // Not focusable, so the keyboard and the search box keep working while the menu is open.
        popup.setFocusable(false);
        //设置窗口消失监听，消失时恢复原本的透明度
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every way of closing the menu goes through this listener, which clears the dim that
            // the menu button set.
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        //显示    设置透明度
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Closes the hot-tag popup, the filter dropdown and the keyboard before the menu
                // opens, so only one overlay is on screen at a time.
                hideFilterAndKeyboard();
                hideKeyboard();

                // A second tap on the button while the menu is showing only closes it.
                if(popup.isShowing()){
                    popup.dismiss();
                }else {
                    setWindowAlpha(0.5f);//设置窗口透明度
                    popup.showAsDropDown(v,Utils.getpx(18), 0);
                    popup.showAtLocation(v,Gravity.CENTER,0,0);
                }
            }
        });
        /**
         * 点击每一个按钮，进行跳转
         * 添加朋友
         * 分享给朋友
         * 我的收藏
         * 扫一扫
         * 生成名片
         */
        //添加朋友
        tvAddContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The add-friend page opens, and the menu closes, only from the success callback
                // of the user lookup. The invite and collection items below use the same pattern
                // with their own activities.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int i, LoginBean.UserBean data) {
                        Intent intent = new Intent(activity, AddFriendActivity.class);
                        Utils.startActivity(activity, intent);
                        popup.dismiss();
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
        //分享给朋友
        tvInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int i, LoginBean.UserBean data) {
                        Intent intent = new Intent(activity, ShareActivity.class);
                        Utils.startActivity(activity, intent);
                        popup.dismiss();
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
        //我的收藏
        tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int i, LoginBean.UserBean data) {
                        Intent intent = new Intent(activity, CollectionActivity.class);
                        Utils.startActivity(activity, intent);
                        popup.dismiss();
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
        //扫一扫
        tvZxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A CaptureActivity instance is created only to take its class for the intent, and
                // it is reused on later taps. The result returns to the host activity under
                // scanRequestCode, and the host must pass it to handleScanResult.
                if (captureActivity == null) captureActivity = new CaptureActivity();
                Intent intent = new Intent(activity, captureActivity.getClass());
                activity.startActivityForResult(intent, scanRequestCode);
                activity.overridePendingTransition(R.anim.slide_in_from_right, 0);
                popup.dismiss();
            }
        });
        //生成名片
        tvGenerateZxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 在指定日期内弹窗提示“天眼”即将上线
     */
    private void showLaunchNotice() {
        // Shows a close-only notice built from the update dialog layout, but only when the current
        // Calendar fields fall inside a fixed window. Outside that window, nothing is shown.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added before comparing with ordinary month
        // numbers.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if ((year == 2017 && month == 11 && day <= 6) || (year == 2017 && month == 10 && day == 31)) {

            //创建弹框对象
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);

            //填充视图
            LayoutInflater inflater = hostActivity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_update, null);
            TextView dialogTitleDesc = (TextView) view.findViewById(R.id.tv_update_title);
            dialogTitleDesc.setText("号召力“天眼”上线");
            TextView dialogContent = (TextView) view.findViewById(R.id.tv_update_content);
            dialogContent.setGravity(Gravity.CENTER);
            dialogContent.setTextColor(Color.BLACK);
            dialogContent.setTextSize(20);
            dialogContent.setText("号召力“天眼”产品即将上线\n大家敬请期待");
            TextView dialogUpdate = (TextView) view.findViewById(R.id.tv_update);
            // The update button is hidden, which leaves the close icon as the only control in the
            // layout.
            dialogUpdate.setVisibility(View.GONE);

            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

            //给弹框设置视图
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.show();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            setDialogWidth(dialog);
        }
    }


    //绑定搜索框事件
    public void bindSearchInput(RelativeLayout actionBarLayout, final SearchFragment fragment, ImageView micButton, android.support.v4.app.FragmentActivity hostActivity, RelativeLayout filterButtonLayout, final ImageView clearButton, final SearchEditText editText) {
        // Connects the search box to delayed searching, the clear button and the speech popup.
        // Only searchEditText is stored; the layout and activity parameters are not read.
        this.searchEditText = editText;

        //输入文本改变监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                //忽略语音输入引起的文本改变
                if (ignoreTextChange) {
                    // Clearing the flag here means only the one change from onSpeechResult is
                    // skipped. The clear button is shown because the box now holds the spoken
                    // text.
                    ignoreTextChange = false;
                    clearButton.setVisibility(View.VISIBLE);
                    return;
                }
                // Any typed change starts a new query at page 1 that replaces the list instead of
                // appending to it.
                pageIndex = 1;
                loadMore = false;
                //取消尚未执行的延时搜索
                handler.removeCallbacks(searchRunnable);

                //输入的文本为空，搜索首页的内容
                if (TextUtils.isEmpty(s)) {
                    // Empty text runs the default search at once, but only while the fragment is
                    // visible to the user. Clearing the text on a hidden page sends nothing.
                    if (fragment.getUserVisibleHint()){
                        searchByKeyword(null);
                    }
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    keyword = s.toString();
                    // With minKeywordLength at 0, typing "a" (length 1) schedules a search 700 ms
                    // later. A further keystroke before then removes that post, so only the final
                    // text of a quick burst is searched.
                    if (keyword.length()>minKeywordLength) {
                        //延时搜索
                        handler.postDelayed(searchRunnable, 700);
                    }
                }

                // Non-empty text closes the hot-tag popup. Empty text reopens it under
                // filterAnchor, but only when the keyboard appears to be up and bindHotTags has
                // created both the popup and the anchor.
                if (!TextUtils.isEmpty(s)) {
                    dismissPopup();
                } else {
                    if (isKeyboardShown() && filterPopup != null && !filterPopup.isShowing() && filterAnchor != null) {
                        filterPopup.showAsDropDown(filterAnchor);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清除搜索文本
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty text passes through the watcher above, which runs the default search
                // and hides this button.
                editText.setText("");
            }
        });

        //语音输入
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The speech popup is toggled first, then the hot-tag popup and the filter
                // dropdown are closed.
                toggleSpeechPopup(v);
                hideFilterAndKeyboard();
            }
        });
    }

    /*
     * 隐藏弹窗和筛选
     */
    private void hideFilterAndKeyboard() {
        // Closes the hot-tag popup and the filter view's open dropdown. The keyboard is left
        // alone, so callers that want it hidden call hideKeyboard themselves, as the menu button
        // does.
        dismissPopup();
        if (filterView != null && filterView.isPopupShowing()) {
            filterView.closePopup();
        }
    }

    /**
     * Closes the speech popup if it is showing. Otherwise it builds a new LanguageSelectorView
     * with this presenter as the listener, so recognised text comes back through onSpeechResult.
     * It then dims the window, hides the keyboard and shows the popup from the bottom.
     */
    void toggleSpeechPopup(View anchor) {
        if (speechPopup != null && speechPopup.isShowing()) {
            speechPopup.dismiss();
        } else {
            LanguageSelectorView languageView = new LanguageSelectorView(pageActivity);
            languageView.setSpeechModuleListener(this);
            speechPopup = new PopupWindow(languageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            speechPopup.setFocusable(true);
            speechPopup.setBackgroundDrawable(new BitmapDrawable());
            speechPopup.setAnimationStyle(R.style.Popupwindow);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            setWindowAlpha(0.5f);//设置窗口透明度
            hideKeyboard();
            speechPopup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
            // The listener is attached after showing. It restores full opacity however the popup
            // is closed.
            speechPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
    }

    /**
     * One listener instance, registered with each new LocationClient that startLocation creates.
     */
    private LocationReceiver locationReceiver = new LocationReceiver();

    //绑定点击位置事件
    public void bindLocationClick(final android.support.v4.app.FragmentActivity activity, LinearLayout locationLayout) {
        // Opens CurrentLocationActivity for a result with request code 111. handleScanResult reads
        // the chosen place from the LocatoionInfo extra of any non-null result intent, without
        // checking this code.
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CurrentLocationActivity.class);
                Utils.startActivityForResult(activity,intent,111);
            }
        });
    }

    /**
     * 将一个dialog框设置宽度为屏幕的75%
     */
    private void setDialogWidth(AlertDialog dialog) {
        // Reads the default display width through hostActivity. On a 1080-pixel-wide screen,
        // p.width becomes 810.
        Window dialogWindow = dialog.getWindow();
        Display d = hostActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕宽度的0.75
        dialogWindow.setAttributes(p);
    }

    /**
     * Splits on dots, compares the parts as integers and treats missing parts as 0, returning -1,
     * 0 or 1. For example, "1.2" against "1.2.0" gives 0, and "1.10" against "1.9" gives 1,
     * because 10 > 9.
     */
    private int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    //设置刷新
    public void setupRefresh(PullToRefreshListView personList) {
        // Allows pulling in both directions and gives each direction its own labels. Pull-down
        // reloads page 1 and replaces the list; pull-up asks for the next page and appends. Both
        // use the current box text. The list is configured but not stored.
        personList.setMode(PullToRefreshBase.Mode.BOTH);
        personList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        personList.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        personList.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
        personList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        personList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        personList.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        personList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadMore = false;
                //下拉刷新
                String keyword=SearchFragmentPresenter.this.searchEditText.getText().toString();
                // An empty box passes "" here, which searchByKeyword sends the same way as null,
                // as the default query.
                keyword=keyword==null?null:keyword;
                searchByKeyword(keyword);
                dismissPopup();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number grows on each pull-up, and nothing resets it until a new query,
                // tab click, filter change or pull-down.
                pageIndex++;
                loadMore = true;
                //上拉加载更多
                String keyword=SearchFragmentPresenter.this.searchEditText.getText().toString();
                keyword=keyword==null?null:keyword;
                searchByKeyword(keyword);
                dismissPopup();
            }
        });


        // Any change of scroll state, including the start of a drag, closes the hot-tag popup.
        personList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                dismissPopup();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    //关闭popup窗口
    private void dismissPopup() {
        // Does nothing until bindHotTags has created the popup, or when the popup is already
        // hidden.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    //显示个人标签列表
    private void showTagList(List<TagsBean.UserTagsNewListBean> beanList) {

        // Creates the adapter on first use and attaches it to personList, which initViews or
        // initPopupMenu must have set already. Later calls only notify the adapter of changes.
        if (tagAdapter == null) {
            tagAdapter = new UserTagsAdapter(pageActivity, beanList);
            personList.setAdapter(tagAdapter);
        } else {
            tagAdapter.notifyDataSetChanged();
        }
    }

    //绑定企业列表的标签页
    public void bindEnterpriseTab(final PullToRefreshListView enterpriseList, final FrameLayout enterpriseTab, final FrameLayout peopleTab) {
        // Creates the enterprise list data and adapter only once. The tab then switches listMode,
        // swaps which list is visible, swaps the tab colours and searches from page 1 when the box
        // has text.
        this.enterpriseList = enterpriseList;
        if (enterpriseAdapter == null) {
            enterpriseTagList = new ArrayList<>();
            enterpriseAdapter = new SearchTagAdapter(pageActivity, enterpriseTagList);
            enterpriseList.setAdapter(enterpriseAdapter);
        }
        enterpriseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listMode also steers searchRunnable, so delayed typed searches go to
                // searchEnterprise while this tab is active.
                listMode = ARG_LISTMODE_ENTERPRISE;
                rightTab.setTextColor(Color.BLACK);
                leftTab.setTextColor(Color.WHITE);
                enterpriseList.setVisibility(View.VISIBLE);
                personList.setVisibility(View.GONE);
                peopleTab.setBackgroundResource(R.color.white);
                enterpriseTab.setBackgroundResource(R.color.app_theme_green);
                //返回列表首页
                pageIndex = 1;
                String keyword = SearchFragmentPresenter.this.searchEditText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchEnterprise(keyword);
                }
            }
        });
    }

    //搜索企业
    public void searchEnterprise(String keyword) {
        // Unlike the people search, a null keyword leaves out the keyword key entirely, no filter
        // or sort values are added, and the location client is not stopped. The request is sent as
        // type 10007.
        final HashMap<String,String> params = new HashMap<>();
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int i, LoginBean.UserBean data) {
                params.put("userId", ""+data.getId());
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        if (keyword != null) {
            params.put("keyword", "\"" + keyword + "\"");
        }
        params.put("devId", "\"" + CommonUtils.getDeviceId(hostActivity)+"\"");
        if (currentLatLng != null) {
            params.put("lon", "\"" + currentLatLng.longitude+"\"");
            params.put("lat", "\"" + currentLatLng.latitude+"\"");
        }
        params.put("size", "\"" + pageSize+"\"");
        params.put("from", "\"" + pageIndex+"\"");
        model.sendJsonAction("enterpriseTagsService.searchEnterpriseTagsByKeyWord", params, httpCallback, 10007);
    }

    //绑定个人列表的标签页
    public void bindPeopleTab(final FrameLayout peopleTab, final FrameLayout enterpriseTab) {
        //标签页点击
        peopleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the enterprise tab's switch. With text in the box, it searches people
                // from page 1 without changing loadMore.
                listMode = ARG_LISTMODE_PEOPLE;
                enterpriseList.setVisibility(View.GONE);
                personList.setVisibility(View.VISIBLE);
                leftTab.setTextColor(Color.BLACK);
                rightTab.setTextColor(Color.WHITE);
                peopleTab.setBackgroundResource(R.color.app_theme_green);
                enterpriseTab.setBackgroundResource(R.color.white);
                pageIndex = 1;
                String keyword = SearchFragmentPresenter.this.searchEditText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchByKeyword(keyword);
                } else {
                    // With an empty box, the default people list is loaded only on the first tab
                    // click. loadMore = false replaces whatever tagList holds.
                    if (firstLoad) {
                        loadMore = false;
                        searchByKeyword(null);
                        firstLoad = false;
                    }
                }
            }
        });
    }

    /**
     * Starts at 0, the people mode, until a tab click changes it.
     */
    private int listMode;//0个人列表，1企业列表
    private static final int ARG_LISTMODE_PEOPLE = 0;
    private static final int ARG_LISTMODE_ENTERPRISE = 1;
    /**
     * Cleared after the first people-tab click made with an empty box.
     */
    private boolean firstLoad = true;

    //初始化id
    public void initViews(LinearLayout emptyLayout, TextView leftTab, TextView rightTab, final Activity activity, SearchFragment fragment, TextView location, PullToRefreshListView personList) {
        // Stores the views and activity that the callback, the location receiver and the adapters
        // use. It then shows the cached place name and requests permissions, starting location
        // only from the granted callback.
        this.emptyLayout = emptyLayout;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.pageActivity=activity;
        // A list already stored by initPopupMenu is kept.
        if (this.personList==null) {
            this.personList = personList;
        }

        locationText = location;
        //有缓存位置时显示缓存位置
        String locationName;
        // Reads the same key pair that LocationReceiver writes with the first POI name, so the
        // last known place is shown before a new fix arrives.
        locationName=SharedUtils.getString("loction", "loctionnaem");
        // If setting the cached name throws, the label falls back to the tap-to-relocate text.
        try {
            if (!TextUtils.isEmpty(locationName)) {
                location.setText(locationName);
            }
        } catch (Exception e) {
            location.setText("点击重新定位");
        }

        //批量请求权限，权限通过后在开始定位
        MPermissionUtils.requestPermissionsResult(fragment, 1,
                new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE, "android.permission.PROCESS_OUTGOING_CALLS"},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startLocation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(activity);
                    }
                });




    }



    //开始定位
    public void startLocation() {

        // Creates a new client on every call and registers locationReceiver. It asks for
        // high-accuracy fixes in bd09ll coordinates every 1000 ms, with an address, a description
        // and a POI list, so each fix carries the POIs used for the label.
        locationClient = new LocationClient(DisplayUtil.appContext.getApplicationContext());//声明LocationClient类
        locationClient.registerLocationListener(locationReceiver);//注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//需要地址描述
        option.setIsNeedLocationPoiList(true);//需要POI列表
        option.setIgnoreKillProcess(false);//stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);//不需要GPS仿真结果
        locationClient.setLocOption(option);     // 设置locationClientOption
        locationClient.start();//开始定位

    }

    /**
     * 刷新位置信息的监听
     */

    public class LocationReceiver implements BDLocationListener {

        /**
         * A fix of GPS, network, offline or cache type updates the coordinates, the label, the
         * cached name and the stored coordinates on the UI thread, then reloads page 1 of the
         * people list. Any other fix type, or a null location, only falls back to stored
         * coordinates and does not search.
         */
        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == BDLocation.TypeCacheLocation)) {
                // Moved to the UI thread because the label and the list adapter are changed here.
                pageActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // If the POI list is null or empty, get(0) throws, and the catch skips the
                        // label, the cache, poisData and BaiduUtils. currentLatLng is already set
                        // by then, and the search below still runs.
                        try {
                            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                            poiItems = location.getPoiList();

                            locationText.setText(poiItems.get(0).getName());
                            SharedUtils.putString("loction", "loctionnaem", poiItems.get(0).getName());
                            poisData.setPois(poiItems);
                            double longitude = location.getLongitude();
                            double latitude = location.getLatitude();
                            BaiduUtils.setLocationInfo(longitude+"",latitude+"");
                        } catch (Exception e) {e.printStackTrace();}


                        // Every accepted fix resets to page 1 and reloads the list.
                        // searchByKeyword then stops the client.
                        pageIndex = 1;
                        loadMore = false;
                        searchByKeyword(null);
                    }
                });
            } else {
                // With no fix or a failed one, this falls back to the coordinates last stored
                // through BaiduUtils.
                if (BaiduUtils.getLocationInfo() != null) {
                    currentLatLng = BaiduUtils.getLocationInfo();
                }
            }

        }

        @Override
        public void onConnectHotSpotMessage(String connectWifiName, int i) {

        }
    }

    /**
     * 扫描二维码及选择位置返回结果后的处理
     */
    public void handleScanResult(int requestCode, int resultCode, Intent rdata) {
        // Handles results from both the scanner and the location picker. A scan result under
        // scanRequestCode leads to registration or a friend card. Any non-null result intent that
        // carries LocatoionInfo moves the search location and reloads.
        Bundle bundle;
        if (rdata != null) {
            // Other request codes, and cancelled scans, go straight to the location check below.
            if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
                bundle = rdata.getExtras();
                final String result = bundle.getString("result");
                //判断是否是有效的二维码
                if (result.contains(registerUrlPrefix)) {
                    // The whole scanned text is passed as the recommendation code, not only the
                    // part after the prefix.
                    Intent intent = new Intent(hostActivity, RegisterActivity.class);
                    intent.putExtra("recommendation_code", result);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Utils.startActivity(hostActivity,intent);
                }else

                    if (result.contains("friendInfo?sign=")){
                        // Text that matches neither pattern is ignored. A friend link needs a
                        // logged-in user, because the card id is compared with the user's own id.
                        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                            @Override
                            public void getUserUidSuccess(int i, LoginBean.UserBean data) {
                                // The card id is everything after the last "=". For a text ending
                                // in "sign=42", collectId is "42".
                                int index = result.lastIndexOf("=");
                                final String collectId=result.substring(index+1, result.length());
                                String ownId=data.getUserId()+"";
                                // The two ids are compared as strings, so scanning one's own card
                                // shows a prompt instead of opening the detail page.
                                if (ownId.equals(collectId)){
                                    DialogUtils.showDialogOfPrompt2(hostActivity, "您不能扫自己的名片", 5);
                                }else {
                                    //跳转到名片详情
                                    Bundle extras = new Bundle();
                                    extras.putString(Constants.collectIdKey, collectId);

                                    Intent intent2 = new Intent(hostActivity, FriendDetailActivity.class);
                                    intent2.putExtras(extras);
                                    Utils.startActivity(hostActivity,intent2);
                                }


                            }

                            @Override
                            public boolean getUserUidFail() {
                                return false;
                            }
                        });
                    }
            }

            // The extra is read whatever the request code or result code was, after any scan
            // handling.
            LocationBean locationBean = (LocationBean) rdata.getSerializableExtra("LocatoionInfo");
            if (locationBean!=null) {
                // The picked place sets the coordinates and the label at once. The list reloads
                // only once reverse geocoding returns POIs.
                currentLatLng = new LatLng(locationBean.getLat(), locationBean.getLon());
                locationText.setText(locationBean.getName());
                LogUtil.e("刷新有数据");
                if (currentLatLng != null) {
                    GeoCoder geoCoder = GeoCoder.newInstance();
                    ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(currentLatLng);
                    geoCoder.reverseGeoCode(reverseGeoCodeOption);
                    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result1) {
                            if (result1 != null && result1.error == SearchResult.ERRORNO.NO_ERROR) {
                                if (result1 != null
                                        && result1.error == SearchResult.ERRORNO.NO_ERROR) {
                                    List<PoiInfo> poiList = result1.getPoiList();
                                    // Only a successful reverse geocode with at least one POI
                                    // replaces poiItems and reloads page 1. An error or an empty
                                    // list keeps the old POIs and does not search.
                                    if (poiList.size() > 0) {
                                        if (poiItems == null) poiItems = new ArrayList<>();
                                        poiItems.clear();
                                        for (int i = 0; i < poiList.size(); i++) {
                                            Poi poi = new Poi(poiList.get(i).uid, poiList.get(i).name, i);
                                            poiItems.add(poi);
                                        }

                                        poisData.setPois(poiItems);
                                        pageIndex = 1;
                                        loadMore = false;
                                        searchByKeyword(null);
                                    }
                                }

                            }

                        }


                    });
                }
            }
        }


    }

    @Override
    public void onSpeechResult(String result) {
        // A result is used only if it is longer than minKeywordLength and contains none of ".",
        // "。", "?" and "!". For example, "coffee" is searched, while "coffee." is dropped and the
        // popup stays open.
        if (result.length()<=minKeywordLength) return;
        if (result.contains(".") || result.contains("。") || result.contains("?") || result.contains("!"))
            return;
        pageIndex = 1;
        loadMore = false;
        // Set before setText because the watcher runs during setText and must see the flag. The
        // text is then searched once here, directly, instead of by the delayed search.
        ignoreTextChange = true;
        searchEditText.setText(result);
        searchByKeyword(result);
        speechPopup.dismiss();
    }

    public void bindFilterView(FilterView3 filter) {
        this.filterView = filter;
        // Every non-empty filter map is stored and reruns page 1 of the people search with the
        // trimmed box text, even while the enterprise tab is active. An empty map changes nothing,
        // so earlier filters remain in effect.
        filter.setBaseItemClickListener(new FilterView3.OnFilterChangeListener() {
            @Override
            public void onFilterChanged(Map<String, String> filterMap) {
                if (!filterMap.isEmpty()) {
                    pageIndex = 1;
                    filterParams = filterMap;
                    String keyword = searchEditText.getText().toString().trim();
                    loadMore = false;
                    if (TextUtils.isEmpty(keyword)) {
                        searchByKeyword(null);
                    } else {
                        searchByKeyword(keyword);
                    }
                }
            }
        });
    }

    /**
     * 绑定热门标签
     */
    public void bindHotTags(FrameLayout keywordAnchor) {
        // Remembers the anchor, then creates the hot-tag view and its popup once. The text watcher
        // shows the popup, and dismissPopup closes it.
        this.filterAnchor = keywordAnchor;
        if (hotTagView == null) {
            hotTagView = new HotSearchLayout(hostActivity);
            hotTagView.setOnHotTagClickListener(new HotSearchLayout.HotTagClickListener() {
                @Override
                public void onTagClick2(int position, String keyword) {
                    //点击热门标签事件
                    LogUtil.e("点击的 热门标签 = " + keyword);
                    // A tag click acts only while the popup is showing. It closes the popup and
                    // the keyboard, puts the tag in the box and searches page 1.
                    if (filterPopup != null && filterPopup.isShowing()) {
                        filterPopup.dismiss();
                        hideKeyboard();
                        //点击列表的每个item后，重新加载
                        searchEditText.setText(keyword);
                        // The setText above passes through the text watcher, which sets loadMore
                        // to false for this search and also posts its own delayed search of the
                        // same text.
                        pageIndex = 1;
                        searchByKeyword(keyword);

                    }


                }

                @Override
                public void onBackgroundClick() {
                    if (filterPopup != null && filterPopup.isShowing()) {

                        filterPopup.dismiss();
                        hideKeyboard();

                    }
                }
            });
            // The popup fills the width and wraps its height. It is shown under filterAnchor from
            // the text watcher.
            filterPopup = new PopupWindow(hotTagView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Falls back to a built-in tag list when the view has no tags yet; the hot-tag response
        // replaces it.
        if (hotTagView != null && !hotTagView.hasHotTags()) {
            List<String> hotTags = new ArrayList<>();
            hotTags.add("手机维修");
            hotTags.add("助理");
            hotTags.add("招聘理财");
            hotTags.add("家庭教育");
            hotTags.add("电影");
            hotTags.add("洗发水");
            hotTags.add("彩印");
            hotTagView.setHotTagList(hotTags);
        }
    }

    //判断键盘是否弹开
    private boolean isKeyboardShown() {
        // Counts any gap between the decor view's height and the visible frame's bottom, beyond
        // the navigation bar height, as the keyboard. For example, a height of 1920, a visible
        // bottom of 1080 and no navigation bar give 840, so the result is true; with no keyboard
        // the gap is 0.
        int screenHeight = hostActivity.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        hostActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDifference;
        heightDifference = screenHeight - r.bottom
                - getNavigationBarHeight();
        return (heightDifference != 0);
    }

    /**
     * Subtracts the usable display height from the real height, for example 1920 real and 1794
     * usable give 126. It returns 0 when they are equal. getRealMetrics needs API 17, hence the
     * annotation.
     */
    @TargetApi(17)
    private int getNavigationBarHeight() {

        DisplayMetrics metrics = new DisplayMetrics();
        hostActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int usableHeight = metrics.heightPixels;
        hostActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return realHeight > usableHeight
                ? realHeight - usableHeight
                : 0;
    }

    //绑定搜索功能
    public void bindSearchClick(TextView search) {
        // Acts like the mic button: toggles the speech popup, then closes the hot-tag popup and
        // the filter dropdown.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSpeechPopup(v);
                hideFilterAndKeyboard();
            }
        });
    }

    /**
     * The last non-empty map from the filter view. It stays null until the first filter change,
     * and until then searches send only the default sort.
     */
    private Map<String, String> filterParams;
    /**
     * Lets the fragment close the hot-tag popup without reaching the popup itself.
     */
    public void closePopup() {
        dismissPopup();
    }

    /**
     * 加载热门搜索
     */
    public void loadHotTags() {
        // Sends no parameters. The callback writes into hotTagView, which bindHotTags must have
        // created before the reply arrives.
        HashMap<String, String> params = new HashMap<>();
        model.sendJsonAction("userTagService.hotTagsForSearch", params, httpCallback, 114846);
    }

    /**
     * 设置窗口的透明度
     */
    public void setWindowAlpha(float alpha) {
        // Alpha 1 clears the dim flag, and any other value sets it. The popups here use 0.5 while
        // open and 1.0 when dismissed.
        WindowManager.LayoutParams lp = hostActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        hostActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void release() {

        // After the base release, this clears both data lists and drops the references to the
        // callback and the people adapter.
        super.release();

        if (httpCallback!=null) {
            httpCallback = null;
        }

        if (tagList!=null&&tagList.size()>0) tagList.clear();




        if (enterpriseTagList!=null&&enterpriseTagList.size()>0) enterpriseTagList.clear();



        if (tagAdapter!=null) tagAdapter = null;

    }
}
