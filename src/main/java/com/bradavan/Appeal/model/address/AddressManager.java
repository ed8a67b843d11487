/*
 * Loads, saves and updates a user's addresses through one shared HttpClient and routes every
 * response through a single HttpCallback. Each request method stores its listener in a field,
 * builds a string map and sends it with a request code. The handler switches on that code to pick
 * the listener, and for a successful address load it parses the payload with Gson into
 * AddressDataBean. Because the listener fields are shared, a second request of the same kind sent
 * before the first is answered replaces the listener the first answer reaches. release clears
 * everything, including the cached singleton.
 */
package com.bradavan.Appeal.model.address;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.model.bean.net.AddressDataBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddressManager {
    private static AddressManager instance;
    /**
     * saveCode and updateCode are final with constant initialisers, which is what lets them act as
     * case labels in the switches below.
     */
    private final int saveCode = 101;
    private static final int ADDRESS_CODE = 102;
    private final int updateCode =103;
    private HttpClient httpClient;
    /**
     * Each request overwrites this field, and the handler reads whatever is current when a
     * response arrives.
     */
    private AddressCallback addressCallback;
    private SaveCallback saveCallback;
    /**
     * The request code passed with each send comes back as i and picks the branch; codes other
     * than the three listed are ignored.
     */
    private BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int i, Message message) {
            // Expects HttpClient to have placed a NetBeanJson in message.obj.
            NetBeanJson bean = (NetBeanJson) message.obj;
            switch (i){
                case saveCode:// 保存
                    // The non-short-circuit & evaluates both sides. When saveCallback is null the
                    // else branch runs, and its own null check means no listener is told.
                    if(bean.isIsSuccess() & saveCallback!=null){
                        saveCallback.onSaved();
                    }else{
                        if(saveCallback!=null) saveCallback.onSaveFailure(bean.getDescription());
                    }
                    break;
                // Updates report through the same SaveCallback methods as saves, so the listener
                // alone cannot tell which request answered.
                case updateCode:
                    if(bean.isIsSuccess() & saveCallback!=null){
                        saveCallback.onSaved();
                    }else{
                        if(saveCallback!=null) saveCallback.onSaveFailure(bean.getDescription());
                    }
                    break;
                case ADDRESS_CODE:// 获取收货地址
                    if(bean.isIsSuccess() & addressCallback!=null){
                        // Gson parsing runs only when a listener is present.
                        AddressDataBean dataBean = new Gson().fromJson(bean.getData(), AddressDataBean.class);
                        addressCallback.onAddress(dataBean);
                    }else{
                        if(addressCallback!=null) addressCallback.onFailure(bean.getDescription());
                    }
                    break;

            }
        }

        @Override
        public void onHttpError(int i, String s) {
            // A transport error passes only its message string to the failure method that matches
            // the code.
            switch (i){
                case saveCode:
                    if(saveCallback!=null) saveCallback.onSaveFailure(s);
                    break;
                case updateCode:
                    if(saveCallback!=null) saveCallback.onSaveFailure(s);
                    break;
                case ADDRESS_CODE:
                    if(addressCallback!=null) addressCallback.onFailure(s);
                    break;
            }
        }
    };

    public AddressManager(Activity activity){
        httpClient = new HttpClient(activity);
    }
    /**
     * Returns the cached instance whenever one exists, so the Activity argument only matters on
     * the first call or after release.
     */
    public static AddressManager getInstance(Activity activity){
        if(instance==null){
            instance = new AddressManager(activity);
        }
        return instance;
    }

    public void loadAddress(String userId,AddressCallback callback){
        this.addressCallback = callback;
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        // The answer returns through httpCallback under ADDRESS_CODE.
        httpClient.sendJsonAction("",map,httpCallback,ADDRESS_CODE);
    }

    /**
     * Text fields are sent wrapped in literal quotes while lat, lon, userId and street (sent as
     * streetId) are not, and the *Id arguments apart from sreetId go unused; isDefault is always 1.
     */
    public void saveAddress(String userId,String province,String provinceId,String city,String cityId,
                           String area,String areaId,String lat,String lon,String address,String street,
                           String sreetId, SaveCallback callback){
        this.saveCallback = callback;
        HashMap<String,String> map = new HashMap<>();
        // For example, a province of abc is stored as the five-character string "abc", quotes
        // included.
        map.put("province","\""+province+"\"");
        map.put("city","\""+city+"\"");
        map.put("area","\""+area+"\"");
        map.put("lat",lat);
        map.put("lon",lon);
        map.put("address","\""+address+"\"");
        map.put("houseNo","\""+sreetId+"\"");
        map.put("streetId",street);
        map.put("userId",userId);
        map.put("isDefault","1");
        httpClient.sendJsonAction("addressService.save",map,httpCallback,saveCode);
    }

    /**
     * Quotes province, city, area, street (from streat) and address (from home). It passes
     * provinceId, cityId, areaId, streetId, id, userId, lat and lon as given. Unlike saveAddress
     * it sends no isDefault, and its answer arrives under updateCode but reaches the same
     * SaveCallback.
     */
    public void updateAddress(String id,String userId,String province,String provinceId,String city,
                              String cityId,String area,String areaId,String lat,String lon,
                              String streat,String streatId,String home,SaveCallback callback){
        this.saveCallback = callback;
        HashMap<String,String> map = new HashMap<>();
        map.put("province","\""+province+"\"");
        map.put("provinceId",provinceId);
        map.put("city","\""+city+"\"");
        map.put("area","\""+area+"\"");
        map.put("lat",lat);
        map.put("lon",lon);
        map.put("street","\""+streat+"\"");
        map.put("address","\""+home+"\"");
        map.put("userId",userId);
        map.put("cityId",cityId);
        map.put("areaId",areaId);
        map.put("streetId",streatId);
        map.put("id",id);
        httpClient.sendJsonAction("addressService.updateStatus",map,httpCallback,updateCode);
    }

    /**
     * Nulling the static instance makes the next getInstance build a new manager. This object's
     * httpClient is null afterwards, so its request methods must not be called again.
     */
    public void release(){
        httpCallback = null;
        httpClient = null;
        instance = null;
        this.saveCallback = null;
        this.addressCallback = null;
    }

}
