// Stand-in for BDLocationListener of the Baidu location SDK: receives the stand-in LocationClient's
// fix (null when no location is configured).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiName, int state);
}
