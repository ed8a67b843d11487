// Stand-in for BikingRouteResult of the Baidu search SDK: the stand-in RoutePlanSearch never
// searches such routes; the type only names the listener's parameter.
package com.baidu.mapapi.search.route;

public class BikingRouteResult {
}
