/*
 * Pairs the address screen's presenter contract with its view contract. AddressCallback takes user
 * actions such as loading provinces, searching an area and saving an address. AddressView receives
 * the outcome: the chosen province, city and area, picker data, street lists, save success or
 * error, and progress or warning messages. AddressCallback also extends the model-layer
 * AddressCallback and SaveCallback, so one implementation must satisfy all three.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.model.bean.net.ProvincialDataBean;
import com.bradavan.Appeal.model.bean.net.StreetBean;
import com.bradavan.Appeal.model.address.SaveCallback;

import java.util.List;

public class AddressContracts {


    /**
     * The model-layer parent is written with its full package because the simple name
     * AddressCallback here refers to this nested interface.
     */
    public interface AddressCallback extends com.bradavan.Appeal.model.address.AddressCallback, SaveCallback {
        void loadProvinces();

        void applyAddress(AddressBean address);

        /**
         * Coordinates arrive as strings, and the street is passed both as text and as a
         * StreetBean.
         */
        void saveWithStreet(AddressBean address, String receiverName, String phone, String addressStr, String lat, String lng, String label, String user_id, String streetStr, StreetBean street);

        /**
         * Unlike saveWithStreet, this takes an administrative code with separate province, city
         * and area strings instead of coordinates.
         */
        void saveAddress(String administrativeCode, String provinceStr, String cityStr, String areaStr, String label, String addressStr, String receiverName, String phone, StreetBean street, String streetStr);

        void searchAddress(String areaId);

        void release();
    }

    /**
     * 这是一个地址相关的界面
     */
    public interface AddressView extends HttpView {

        void setProvince(String province);

        void setCity(String city);

        void setArea(String area);

        void showArea(String data);

        void showStreet(String street);

        void showErrorDialog(String s);

        /**
         * The nested lists are indexed in parallel: cities.get(i) holds the cities of
         * provinces.get(i), and areas.get(i).get(j) holds the areas of that city.
         */
        void onProvincesLoaded(List<String> provinces, List<List<String>> cities, List<List<List<String>>> areas, ProvincialDataBean[] provincialDataBeen);

        void onStreetsLoaded(List<String> streetNames, StreetBean[] streets);

        void showSaveSuccess();

        void showSaveError(String msg);

        void onPickerChanged(int options1, int options2, int options3);

        void showProgress(String title);

        void hideProgress();

        void showWarning(String warning);
    }


}
