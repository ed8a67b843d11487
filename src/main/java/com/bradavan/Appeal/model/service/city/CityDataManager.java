/*
 * Loads province data and street lists from the server and keeps the province array in a
 * serialized file in the app cache directory. fetchCityData sends a request only when
 * readCityCache finds no readable file. onHttpSuccess writes the parsed array back to that file,
 * so later calls skip the network. fetchStreets keeps the caller's StreetCallback in a field, and
 * onHttpSuccess tells the two replies apart by request code. Because one field holds the street
 * listener, a second fetchStreets made before the first reply arrives replaces the earlier
 * listener.
 */
package com.bradavan.Appeal.model.service.city;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ProvincialDataBean;
import com.bradavan.Appeal.model.bean.net.StreetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class CityDataManager implements BaseHttpRequest.HttpCallback {

    /**
     * These request codes go out with each send and are matched in onHttpSuccess to route the
     * reply.
     */
    private final int REQUEST_CITY = 101;
    private final int REQUEST_STREET = 102;

    private static CityDataManager instance;
    private HttpClient client;
    private StreetCallback streetCallback;

    public CityDataManager(Activity activity) {
        client = new HttpClient(activity);
    }

    /**
     * Creates the shared instance on the first call; later calls return it and ignore their
     * activity argument.
     */
    public static CityDataManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new CityDataManager(activity);
        }
        return instance;
    }

    public void fetchCityData() {
        // The province data is never returned from here: after the reply it exists only in the
        // cache file, so callers read it through readCityCache.
        if (readCityCache() == null) {
            HashMap<String, String> params;
            params = new HashMap<>();
            client.sendJsonAction("geographicPostionService.index", params, this, REQUEST_CITY);
        }
    }

    public ProvincialDataBean[] readCityCache() {
        ProvincialDataBean[] infos = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(), "CityData.text")));
            infos = (ProvincialDataBean[]) ois.readObject();
            ois.close();
        } catch (Exception e) {
            // no usable cache: callers treat null as "not cached"
        }
        return infos;
    }

    public void fetchStreets(String parentId, StreetCallback callback) {
        this.streetCallback = callback;
        HashMap<String, String> params;
        params = new HashMap<>();
        params.put("id", parentId);
        client.sendJsonAction("geographicPostionService.getStreets", params, this, REQUEST_STREET);
    }


    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        NetBeanJson obj = (NetBeanJson) message.obj;
        switch (requestCode) {
            case REQUEST_CITY:
                if (obj.isIsSuccess()) {
                    // The parsed array is only written to the cache and no listener is called; a
                    // write failure is just logged.
                    ProvincialDataBean[] beans = new Gson().fromJson(obj.getData(), ProvincialDataBean[].class);
                    //写入缓存
                    try {
                        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(), "CityData.text")));
                        oos.writeObject(beans);
                        oos.close();
                    } catch (Exception e) {
                        LogUtil.e("异常：" + e.toString());
                    }
                }
                break;
            case REQUEST_STREET:
                if (obj.isIsSuccess()) {
                    StreetBean[] beans = new Gson().fromJson(obj.getData(), StreetBean[].class);
                    // This is the listener set by the most recent fetchStreets call.
                    streetCallback.onStreetsLoaded(beans);
                }
                break;
            default:
                break;
        }
    }


    /**
     * HTTP errors for both requests are ignored, so no callback runs in that case.
     */
    @Override
    public void onHttpError(int requestCode, String errorString) {

    }
}
