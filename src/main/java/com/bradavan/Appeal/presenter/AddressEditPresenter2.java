/*
 * Drives the address edit screen. It reads the cached province, city and area tree from
 * CityDataManager, flattens it into name lists for a three-level picker, preselects the entries
 * that match an existing address and then asks for the streets of the chosen area. The view
 * arrives as the HttpView passed to the constructor and must also implement
 * AddressContracts.AddressView. applyAddress stores the address in currentAddress before matching,
 * and onStreetsLoaded later reads it to highlight the saved street, so the street callback depends
 * on that order. Saves go through AddressManager, which reports back to this object through
 * onSaved, onSaveFailure or onFailure.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.AddressContracts;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.model.bean.net.AddressDataBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.ProvincialDataBean;
import com.bradavan.Appeal.model.bean.net.StreetBean;
import com.bradavan.Appeal.model.address.AddressManager;
import com.bradavan.Appeal.model.service.city.CityDataManager;
import com.bradavan.Appeal.model.service.city.StreetCallback;
import com.bradavan.Development.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址编辑业务层，拉取一级、二级、三级数据
 */
public class AddressEditPresenter2 extends BaseViewPresenter implements AddressContracts.AddressCallback, StreetCallback {
    private static final String LOCATION_FAIL_MSG = "获取地理位置失败，请填写更详细的地址";
    private AddressManager addressSaver;
    private AddressContracts.AddressView addressView;
    private AddressBean currentAddress;

    public AddressEditPresenter2(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // The cast throws ClassCastException at construction if the supplied view does not
        // implement AddressView.
        addressView = (AddressContracts.AddressView) httpView;
        addressSaver = AddressManager.getInstance(activity);
    }

    @Override
    public void loadProvinces() {
        CityDataManager service = CityDataManager.getInstance(activity);
        // Only the cache is read here and nothing is fetched, so a null or empty cache ends in the
        // error dialog in showProvinces.
        ProvincialDataBean[] provinces = service.readCityCache();
        showProvinces(provinces);
    }

    @Override
    public void applyAddress(AddressBean address) {
        CityDataManager addressService = CityDataManager.getInstance(activity);
        ProvincialDataBean[] provinces = addressService.readCityCache();
        // Stored before matching so that onStreetsLoaded, which fires later after searchAddress,
        // can compare each street uid with this address's street id; when this is null, no street
        // is preselected.
        this.currentAddress = address;
        // Any exception from either branch is caught and printed, and the picker may be left
        // partly set; an example is an empty province array, or a first city with no areas, in
        // selectFirstDefault.
        try {
            if (address != null) {
                selectMatching(address,provinces);
            } else {
                this.selectFirstDefault(provinces);
            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    private void selectFirstDefault(ProvincialDataBean[] provinces) {
        // Assumes the first province, its first city and that city's first area all exist;
        // otherwise an exception reaches the catch in applyAddress.
        addressView.setProvince(provinces[0].getName());//一级，显示
        addressView.setCity(provinces[0].getCity().get(0).getName());//二级
        addressView.setArea(provinces[0].getCity().get(0).getArea().get(0).getName());//三级
        //请求第一个三级地址下的街道
        this.searchAddress(provinces[0].getCity().get(0).getArea().get(0).getId() + "");
    }

    private void selectMatching(AddressBean address,ProvincialDataBean[] provinces) {

        // The indices start at 0, so if nothing matches, the picker is still moved to the first
        // province, city and area.
        int proSelect = 0;
        int citySelect = 0;
        int areaSelect = 0;

        // A level matches when the stored name contains the address's name or when the ids are
        // equal as strings. The loops never break, so when several entries match, the last one
        // sets the text and the index, and searchAddress runs once for each matching area; if
        // areas 1 and 3 both match, streets are requested twice and areaSelect ends as 3.
        for (int i=0;i<provinces.length;i++){
            if (provinces[i].getName().contains(address.getProvince())||(provinces[i].getId()+"").equals(address.getProvinceId())){
                addressView.setProvince(provinces[i].getName());
                proSelect=i;
                List<ProvincialDataBean.CityBean> citys=provinces[i].getCity();
                for (int j=0;j<citys.size();j++){

                    // Cities are only searched inside a matching province, and areas only inside a
                    // matching city, so citySelect and areaSelect stay 0 when a higher level fails
                    // to match.
                    if (citys.get(j).getName().contains(address.getCity())||(provinces[i].getCity().get(j).getId()+"").equals(address.getCityId())){
                        addressView.setCity(citys.get(j).getName());
                        citySelect=j;
                        List<ProvincialDataBean.CityBean.AreaBean> areas=citys.get(j).getArea();
                        for (int k=0; k<areas.size();k++){
                            if (areas.get(k).getName().contains(address.getArea())||(provinces[i].getCity().get(j).getArea().get(k).getId()+"").equals(address.getAreaId())){
                                addressView.setArea(areas.get(k).getName());
                                areaSelect=k;

                                this.searchAddress(areas.get(k).getId() + "");
                            }

                        }
                    }

                }
            }
        }
        // Called after the loops, so the picker receives the final indices in one call.
        addressView.onPickerChanged(proSelect,citySelect,areaSelect);

        // The street and detail text come from the stored address whether or not any level
        // matched.
        addressView.showStreet(address.getStreet());
        addressView.showArea(address.getAddress());
    }

    /**
     * 保存数据
     * @param address
     * @param receiverName
     * @param phone
     * @param addressStr
     * @param lat
     * @param lng
     * @param label
     * @param user_id
     * @param streetStr
     * @param street
     */
    @Override
    public void saveWithStreet(AddressBean address, String receiverName, String phone, String addressStr, String lat, String lng, String label, String user_id, String streetStr, StreetBean street) {

        // The existing address id is passed, so the saved record is updated rather than a new one
        // created. The street's coordinates and puid are turned into strings with + "", so address
        // and street must both be non-null.
        addressSaver.updateAddress(address.getId(),receiverName, phone, addressStr, lat, lng, label, user_id, street.getLat()+"", street.getLon()+"", street.getName(), street.getPuid()+"", streetStr, this);
    }

    /**
     * 保存数据
     * @param administrativeCode
     * @param provinceStr
     * @param cityStr
     * @param areaStr
     * @param label
     * @param addressStr
     * @param receiverName
     * @param phone
     * @param street
     * @param streetStr
     */
    @Override
    public void saveAddress(String administrativeCode, String provinceStr, String cityStr, String areaStr, String label, String addressStr, String receiverName, String phone, StreetBean street, String streetStr) {
        // Unlike saveWithStreet, this passes the picked street's id (streetStr) rather than its
        // puid, and it has no lat/lng from the form.
        addressSaver.saveAddress(administrativeCode, provinceStr, cityStr, areaStr, label, addressStr, receiverName, street.getLat() + "", street.getLon() + "", street.getName(), streetStr, phone, this);
    }

    @Override
    public void searchAddress(String areaId) {
        // Results arrive later in onStreetsLoaded on this object.
        CityDataManager.getInstance(null).fetchStreets(areaId, this);
    }

    private void showProvinces(ProvincialDataBean[] provinces) {
        if (provinces == null || provinces.length == 0) {
            addressView.showErrorDialog("服务器异常");
        } else {
            // Builds three structures indexed the same way as the array: pros[i] is the name of
            // province i, cities[i][j] the name of its city j, and areas[i][j][k] the name of area
            // k in that city. This is the shape a linked three-column picker needs; for example,
            // provinces [A with city X holding areas p and q] give pros [A], cities [[X]] and
            // areas [[[p, q]]].
            List<String> pros = new ArrayList<>();
            List<String> cityNames;
            List<List<String>> cities = new ArrayList<>();
            List<List<List<String>>> areas = new ArrayList<>();
            for (int i = 0; i < provinces.length; i++) {
                pros.add(provinces[i].getName());
            }
            for (int i = 0; i < provinces.length; i++) {
                List<ProvincialDataBean.CityBean> citys = provinces[i].getCity();
                cityNames = new ArrayList<>();
                for (int j = 0; j < citys.size(); j++) {
                    cityNames.add(citys.get(j).getName());
                }
                cities.add(cityNames);
            }

            for (int i = 0; i < provinces.length; i++) {
                List<ProvincialDataBean.CityBean> citys = provinces[i].getCity();
                List<List<String>> cityAreas = new ArrayList<>();
                for (int j = 0; j < citys.size(); j++) {
                    List<String> areaNames = new ArrayList<>();
                    for (int k = 0; k < citys.get(j).getArea().size(); k++) {
                        areaNames.add(citys.get(j).getArea().get(k).getName());
                    }
                    cityAreas.add(areaNames);
                }
                areas.add(cityAreas);
            }
            // The bean array goes along with the names, so the view also gets the objects behind
            // each index.
            addressView.onProvincesLoaded(pros, cities, areas, provinces);
        }
    }

    @Override
    public void onFailure(String msg) {
        addressView.showErrorDialog(msg);
    }

    @Override
    public void onSaved() {
        //保存成功，清空填写内容
        addressView.showSaveSuccess();
        addressView.hideProgress();
        // After a save, the current user's bean has its address field set to a fixed string
        // through this callback; a failure to get the user is ignored.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userId, LoginBean.UserBean bean) {
                bean.setAddress("地址");
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

    }

    @Override
    public void onSaveFailure(String msg) {
        addressView.showSaveError(msg);
        addressView.hideProgress();
    }

    @Override
    public void onAddress(AddressDataBean address) {

    }

    @Override
    public void onStreetsLoaded(StreetBean[] streets) {

        List<String> strs = new ArrayList<String>();
        boolean isSelected = false;
        String streetSelect = null;
        // Every street name is listed in server order. The street whose uid, as a string, equals
        // currentAddress's street id is remembered, and if several match, the last one wins.
        for (int i = 0; i < streets.length; i++) {
            strs.add(streets[i].getName());

            if (currentAddress != null && currentAddress.getStreetId() != null && currentAddress.getStreetId().equals(streets[i].getUid() + "")) {
                isSelected = true;
                streetSelect = streets[i].getName();
            }
        }
        // The list is delivered first and the saved street is shown after it, so the selection is
        // applied on top of the freshly loaded list.
        addressView.onStreetsLoaded(strs, streets);
        if (isSelected) {
            addressView.showStreet(streetSelect);
        }
    }

    @Override
    public void release() {
        // The saver is released before the base class releases its own state.
        addressSaver.release();
        super.release();

    }
}
