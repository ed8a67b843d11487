// Stand-in for RoutePlanSearch of the Baidu search SDK: no road network; every route is one
// straight step from start to end, its distance the straight-line distance and its duration that
// distance at walking speed (walking and transit) or at driving speed. Answers go later on the main
// looper to the listener; a missing start or end gives RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.Places;

public class RoutePlanSearch {
    /** Metres per second. */
    private static final double WALKING_SPEED = 1.2, DRIVING_SPEED = 10;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void transitSearch(TransitRoutePlanOption option) {
        int d = metres(option.from, option.to);
        final TransitRouteResult result = new TransitRouteResult(d < 0 ? null
                : new TransitRouteLine(d, (int) (d / WALKING_SPEED), "步行" + d + "米到达终点"));
        main.post(() -> {
            if (listener != null) listener.onGetTransitRouteResult(result);
        });
    }

    public void walkingSearch(WalkingRoutePlanOption option) {
        int d = metres(option.from, option.to);
        final WalkingRouteResult result = new WalkingRouteResult(d < 0 ? null
                : new WalkingRouteLine(d, (int) (d / WALKING_SPEED), "步行" + d + "米到达终点"));
        main.post(() -> {
            if (listener != null) listener.onGetWalkingRouteResult(result);
        });
    }

    public void drivingSearch(DrivingRoutePlanOption option) {
        int d = metres(option.from, option.to);
        final DrivingRouteResult result = new DrivingRouteResult(d < 0 ? null
                : new DrivingRouteLine(d, (int) (d / DRIVING_SPEED), "行驶" + d + "米到达终点"));
        main.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
    }

    /** Straight-line metres between the nodes, or -1 when either has no location. */
    private static int metres(PlanNode from, PlanNode to) {
        if (from == null || to == null || from.location == null || to.location == null) return -1;
        return (int) Math.round(Places.distance(from.location, to.location));
    }
}
