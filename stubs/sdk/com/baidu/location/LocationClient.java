// Stand-in for LocationClient of the Baidu location SDK: no GPS or network is used. Each start()
// posts one fix to the main looper and hands it to the registered listeners unless stop() came
// first. The fix comes from the setting appeal.stub.location, "lat,lng[,city[,province[,poi1|poi2|...]]]"
// (e.g. "23.1291,113.2644,广州市,广东省,北京路步行街|广州塔"); while it is unset the listeners receive
// null (no fix). Options are accepted and ignored: the scan span gives no repeated fixes.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        main.post(() -> {
            if (!started) return;
            BDLocation location = fromSetting();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation fromSetting() {
        String setting = System.getProperty("appeal.stub.location");
        if (setting == null || setting.trim().isEmpty()) return null;
        String[] f = setting.split(",", 5);
        List<Poi> pois = new ArrayList<>();
        if (f.length > 4) {
            for (String name : f[4].split("\\|")) {
                if (!name.trim().isEmpty()) pois.add(new Poi(String.valueOf(pois.size()), name.trim(), pois.size()));
            }
        }
        return new BDLocation(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()),
                f.length > 2 ? f[2].trim() : "", f.length > 3 ? f[3].trim() : "", pois);
    }
}
