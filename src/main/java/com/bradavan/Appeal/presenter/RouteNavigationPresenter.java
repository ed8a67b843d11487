/*
 * Shows a destination on a web map page and plans routes to it with the Baidu route search and the
 * Baidu Map app. loadDetailMap reads the destination from the launching intent and the current
 * position from BaiduUtils into endPoint and startPoint. setupRoutePlanListener and bindNaviButton
 * read those fields later, so loadDetailMap must run first. Searches are asynchronous: each result
 * callback turns route lines into navigationBean items and swaps the adapter of the one shared
 * ExpandableListView. A transit search runs first and falls back to walking when it returns no
 * lines; the drive button asks for driving routes.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.bradavan.Appeal.model.bean.local.navigationBean;
import com.bradavan.Appeal.ui.adapter.navigationAdapter;
import com.bradavan.Appeal.ui.view.NaviDialog;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteNavigationPresenter extends BaseViewPresenter {
    private WebView webView;
    /**
     * Both are set by loadDetailMap and read by every search and by the navi button; startPoint is
     * null when BaiduUtils had no current location.
     */
    private LatLng startPoint, endPoint;
    /**
     * Created by setupRoutePlanListener; the search methods use it, so they only work after that
     * call.
     */
    private RoutePlanSearch routeSearch;
    /**
     * Shared by all result callbacks, so whichever result arrives last decides what the list
     * shows.
     */
    private ExpandableListView routeListView;

    //Data
    private List<DrivingRouteLine> drivingRoutes;
    /**
     * Each holds the lines of the latest result of its kind and is replaced on every new result.
     */
    private List<WalkingRouteLine> walkingRoutes;
    private List<TransitRouteLine> transitRoutes;
    private String cityName;
    private NaviDialog dialog;
    private Activity hostActivity;

    public RouteNavigationPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity =activity;

    }

    /**
     * With a null intent nothing happens: only the WebView is stored, and endPoint and startPoint
     * keep their earlier values.
     */
    public void loadDetailMap(WebView webView, Intent intent) {
        this.webView = webView;
        if (intent != null) {

            try {
                // If the extra is missing or any link in the chain to the address is null, the
                // exception lands in the catch below and no page is loaded.
                // 个人页传来 ContactsDetailBean，店铺页传来 InformationDetailBean
                Object detailBean = intent.getSerializableExtra(Constants.navigationLatKey);
                // Any extra that is not a ContactsDetailBean is cast to InformationDetailBean. Any
                // other type throws ClassCastException, which the same catch absorbs.
                if (detailBean instanceof ContactsDetailBean) {
                    ContactsDetailBean.UserInfoBean.AddressBean address = ((ContactsDetailBean) detailBean).getUserInfo().getAddress();
                    endPoint = new LatLng(address.getLat(), address.getLon());
                } else {
                    InformationDetailBean.UserInfoBean.AddressBean address = ((InformationDetailBean) detailBean).getUserInfo().getAddress();
                    endPoint = new LatLng(address.getLat(), address.getLon());
                }

                // Read once here, so a later change of position does not move startPoint.
                LatLng locationInfo = BaiduUtils.getLocationInfo();//当前地址
                startPoint = locationInfo;

                // The query order is lat, then slng and slat only when a current location exists,
                // then lng and sign=1. For example, an end of (23.1, 113.3) with no location gives
                // lat=23.1&lng=113.3&sign=1.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("http://map.example/detailmap?lat=");
                stringBuffer.append(endPoint.latitude);
                if (locationInfo != null) {
                    stringBuffer.append("&slng=" + locationInfo.longitude);
                    stringBuffer.append("&slat=" + locationInfo.latitude);
                }

                stringBuffer.append("&lng=" + endPoint.longitude + "&sign=1");
                final String pageUrl = stringBuffer.toString();
                WebSettings webSetting = webView.getSettings();
                // JavaScript is enabled, wide viewport with overview mode fits the page to the
                // view width, and cached copies are used when present before the network is tried.
                webSetting.setJavaScriptEnabled(true);
                webSetting.setUseWideViewPort(true);
                webSetting.setLoadWithOverviewMode(true);
                webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        // Geolocation is granted only when the asking origin has the same scheme,
                        // host and port as pageUrl, and the grant is not retained. Frames from any
                        // other origin are refused.
                        callback.invoke(origin, isSameOrigin(origin, pageUrl), false);
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }
                });
                webView.loadUrl(pageUrl);
                LogUtil.e(webView.getUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scheme and host are compared ignoring case, and ports exactly. Uri.getPort gives -1 when no
     * port is written, so an origin with an explicit default port does not match a URL without
     * one.
     */
    private static boolean isSameOrigin(String origin, String url) {
        // A null on either side is refused.
        if (origin == null || url == null) {
            return false;
        }
        Uri a = Uri.parse(origin);
        Uri b = Uri.parse(url);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    /**
     * 设置路径搜索的监听，路线显示在 listView，driveButton 查驾车路线；先查公交路线
     */
    public void setupRoutePlanListener(ExpandableListView listView, TextView driveButton) {
        // Each call makes a new search object; the button and the listener act on it, and the
        // method ends by starting the first transit search.
        routeSearch = RoutePlanSearch.newInstance();
        routeListView = listView;
        bindRouteClick(driveButton);
        routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                LogUtil.e("步行路线");
                // A null result or RESULT_NOT_FOUND leaves the list unchanged; other error codes
                // still go on to read the route lines.
                if (walkingRouteResult == null || SearchResult.ERRORNO.RESULT_NOT_FOUND == walkingRouteResult.error) {
                    return;
                }
                walkingRoutes = walkingRouteResult.getRouteLines();
                if (walkingRoutes != null) {// 有步行路线
                    LogUtil.e(walkingRoutes.size() + "");
                    routeListView.setAdapter(new navigationAdapter(buildWalkingNavItems(walkingRoutes)));
                    // Opens the first group so the first route is shown expanded.
                    routeListView.expandGroup(0);
                }

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                LogUtil.e("公交路线");
                if (transitRouteResult == null || SearchResult.ERRORNO.RESULT_NOT_FOUND == transitRouteResult.error) {
                    return;
                }
                // Transit lines fill the list and end the chain here. Only a result with a null
                // line list falls back to a walking search toward the same endPoint; NOT_FOUND
                // returns earlier and does not fall back.
                transitRoutes = transitRouteResult.getRouteLines();
                if (transitRoutes != null) {
                    LogUtil.e(transitRoutes.size() + "");
                    routeListView.setAdapter(new navigationAdapter(buildTransitNavItems(transitRoutes)));
                    routeListView.expandGroup(0);
                    return;
                }
                searchWalkingRoute(endPoint);
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                LogUtil.e("驾驶路线");
                // Unlike transit, a driving result without lines shows a toast instead of trying
                // another mode, while NOT_FOUND returns silently.
                if (drivingRouteResult == null || SearchResult.ERRORNO.RESULT_NOT_FOUND == drivingRouteResult.error) {
                    return;
                }

                drivingRoutes = drivingRouteResult.getRouteLines();
                if (drivingRoutes != null) {
                    LogUtil.e(drivingRoutes.size() + "");
                    routeListView.setAdapter(new navigationAdapter(buildDrivingNavItems(drivingRoutes)));
                    routeListView.expandGroup(0);
                } else {
                    ToastUtils.showToast("暂无驾驶路线");
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
        // Starts the chain of transit and then possibly walking, using the endPoint and startPoint
        // set by loadDetailMap.
        searchTransitRoute(endPoint);
    }

    /**
     * Each click starts a new driving search, and its result replaces whatever route list is
     * showing.
     */
    private void bindRouteClick(TextView walking_drive) {
        walking_drive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchDrivingRoute(endPoint);
            }
        });
    }

    /**
     * Builds one item per driving line, in result order. The title joins every step's entrance and
     * exit instructions with no separator, and strs keeps each step's own instruction.
     */
    private List<navigationBean> buildDrivingNavItems(List<DrivingRouteLine> routes) {
        List<navigationBean> list = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            navigationBean navigationBean = new navigationBean();
            list.add(navigationBean);

            DrivingRouteLine drivingRouteLine = routes.get(i);
            List<DrivingRouteLine.DrivingStep> allStep = drivingRouteLine.getAllStep();
            List<String> strs = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (int j = 0; j < allStep.size(); j++) {
                stringBuffer.append(allStep.get(j).getEntranceInstructions());
                stringBuffer.append(allStep.get(j).getExitInstructions());
                strs.add(allStep.get(j).getInstructions());
            }
            navigationBean.setTitle(stringBuffer.toString());
            int distance = drivingRouteLine.getDistance();
            // Above 1000 m the distance shows as km with decimals, for example 2500 gives "2.5km";
            // exactly 1000 stays "1000m".
            navigationBean.setDistance(distance > 1000 ? distance / 1000.0 + "km" : distance + "m");
            // The duration is treated as seconds. Above one hour it shows hours plus remaining
            // minutes, for example 3900 gives 1小时5分钟; otherwise it shows whole minutes, so 3600
            // gives 60分钟 and 59 gives 0分钟.
            navigationBean.setTime(drivingRouteLine.getDuration() > 3600
                    ? drivingRouteLine.getDuration() / 60 / 60 + "小时"
                    + drivingRouteLine.getDuration() / 60 % 60 + "分钟"
                    : drivingRouteLine.getDuration() / 60 + "分钟");
            navigationBean.setStrs(strs);
        }
        return list;
    }

    private List<navigationBean> buildWalkingNavItems(List<WalkingRouteLine> walkingRoutes) {
        List<navigationBean> list = new ArrayList<>();
        for (int i = 0; i < walkingRoutes.size(); i++) {
            navigationBean navigationBean = new navigationBean();
            list.add(navigationBean);

            WalkingRouteLine walkingRouteLine = walkingRoutes.get(i);
            List<WalkingRouteLine.WalkingStep> allStep = walkingRouteLine.getAllStep();
            List<String> strs = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (int j = 0; j < allStep.size(); j++) {
                strs.add(allStep.get(j).getInstructions());
            }

            // The walking title is only the raw metre count, for example "步行1500m", even when the
            // distance field shows "1.5km".
            stringBuffer.append("步行" + walkingRouteLine.getDistance() + "m");
            navigationBean.setTitle(stringBuffer.toString());
            int distance = walkingRouteLine.getDistance();
            // Same distance and duration formatting as the driving builder.
            navigationBean.setDistance(distance > 1000 ? distance / 1000.0 + "km" : distance + "m");
            navigationBean.setTime(walkingRouteLine.getDuration() > 3600
                    ? walkingRouteLine.getDuration() / 60 / 60 + "小时"
                    + walkingRouteLine.getDuration() / 60 % 60 + "分钟"
                    : walkingRouteLine.getDuration() / 60 + "分钟");
            navigationBean.setStrs(strs);
        }
        return list;
    }


    /**
     * Builds one item per transit line. Bus and subway steps add to both the title and strs,
     * walking steps add only to strs, and steps of any other type add nothing.
     */
    private List<navigationBean> buildTransitNavItems(List<TransitRouteLine> transitRoutes) {
        List<navigationBean> list = new ArrayList<>();
        for (int i = 0; i < transitRoutes.size(); i++) {
            navigationBean navigationBean = new navigationBean();
            list.add(navigationBean);

            TransitRouteLine transitRouteLine = transitRoutes.get(i);
            List<TransitRouteLine.TransitStep> allStep = transitRouteLine.getAllStep();
            List<String> strs = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (int j = 0; j < allStep.size(); j++) {
                TransitRouteLine.TransitStep.TransitRouteStepType transitRouteStepType = allStep.get(j).getStepType();
                switch (transitRouteStepType) {
                    case BUSLINE:
                        String instructions = allStep.get(j).getInstructions();
                        LogUtil.e(instructions);
                        strs.add(instructions);
                        // Keeps the text up to and including the first "路". If there is none,
                        // indexOf gives -1, the substring is empty, and the title gets "公交" alone.
                        String sub = instructions.substring(0, instructions.indexOf("路") + 1);
                        // Only the step at index size-2 gets no trailing arrow. For example, with
                        // walk, bus, walk, subway, walk (five steps), the bus at 1 gets " → " and
                        // the subway at 3 does not.
                        if (j == allStep.size() - 2) {
                            stringBuffer.append("公交" + (sub));
                        } else {
                            stringBuffer.append("公交" + (sub) + " → ");
                        }
                        break;
                    case WAKLING:
                        strs.add(allStep.get(j).getInstructions());
                        break;
                    case SUBWAY:
                        instructions = allStep.get(j).getInstructions();
                        LogUtil.e(instructions);
                        strs.add(instructions);
                        // Keeps the text from "地" to the first "线". If "地" is missing or comes
                        // after "线", the whole instruction text is used.
                        int subStart = instructions.indexOf("地");
                        int subEnd = instructions.indexOf("线") + 1;
                        sub = subStart >= 0 && subEnd > subStart ? instructions.substring(subStart, subEnd) : instructions;
                        if (j == allStep.size() - 2) {
                            stringBuffer.append(sub);
                        } else {
                            stringBuffer.append(sub + " → ");
                        }
                        break;
                }
            }
            // Distance and duration are formatted the same way as in the driving builder.
            navigationBean.setTitle(stringBuffer.toString());
            int distance = transitRouteLine.getDistance();
            navigationBean.setDistance(distance > 1000 ? distance / 1000.0 + "km" : distance + "m");
            navigationBean.setTime(transitRouteLine.getDuration() > 3600
                    ? transitRouteLine.getDuration() / 60 / 60 + "小时"
                    + transitRouteLine.getDuration() / 60 % 60 + "分钟"
                    : transitRouteLine.getDuration() / 60 + "分钟");
            navigationBean.setStrs(strs);
        }
        return list;
    }

    /**
     * The city is fixed to 广州 for every transit search, whatever the endpoints; the result arrives
     * in onGetTransitRouteResult.
     */
    private void searchTransitRoute(LatLng end) {
        TransitRoutePlanOption transitRoutePlanOption = new TransitRoutePlanOption();
        PlanNode startNode = PlanNode.withLocation(startPoint);
        PlanNode endNode = PlanNode.withLocation(end);
        transitRoutePlanOption.city("广州");
        transitRoutePlanOption.from(startNode);
        transitRoutePlanOption.to(endNode);
        routeSearch.transitSearch(transitRoutePlanOption);
    }

    /**
     * No city is set; the result arrives in onGetWalkingRouteResult.
     */
    private void searchWalkingRoute(LatLng end) {
        WalkingRoutePlanOption walkingRoutePlanOption = new WalkingRoutePlanOption();
        PlanNode startNode = PlanNode.withLocation(startPoint);
        PlanNode endNode = PlanNode.withLocation(end);
        walkingRoutePlanOption.from(startNode);
        walkingRoutePlanOption.to(endNode);
        routeSearch.walkingSearch(walkingRoutePlanOption);
    }

    /**
     * The result arrives in onGetDrivingRouteResult, replacing the current list.
     */
    private void searchDrivingRoute(LatLng end) {
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        PlanNode startNode = PlanNode.withLocation(startPoint);
        PlanNode endNode = PlanNode.withLocation(end);
        drivingRoutePlanOption.from(startNode);
        drivingRoutePlanOption.to(endNode);
        routeSearch.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * A click first tries the map app's transit route view, and any failure there is only logged.
     * It then calls BaiduMapRoutePlan.finish and opens app navigation. Only a
     * BaiduMapAppNotSupportNaviException from the navigation step leads to the install prompt.
     */
    public void bindNaviButton(TextView tv_navi_detailMap) {
        tv_navi_detailMap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                RouteParaOption para = new RouteParaOption().startPoint(startPoint).endPoint(endPoint)
                        .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
                try {
                    BaiduMapRoutePlan.openBaiduMapTransitRoute(para, hostActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the route attempt whether or not that attempt threw.
                BaiduMapRoutePlan.finish(hostActivity);

                //调用百度地图应用
                NaviParaOption para2 = new NaviParaOption();
                para2.startPoint(startPoint);
                para2.endPoint(endPoint);
                try {
                    BaiduMapNavigation.openBaiduMapNavi(para2, hostActivity);
                } catch (BaiduMapAppNotSupportNaviException e1) {
                    e1.printStackTrace();
                    //若没有安装百度地图客户端，给予提醒
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    // Confirm opens the store page below, and cancel only closes the dialog.
                    builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The confirm button opens Baidu Map's app-store page; a device with
                            // no store to open it is only logged.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.baidu.BaiduMap"));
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
        });
    }
}
