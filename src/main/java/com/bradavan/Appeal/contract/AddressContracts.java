package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.model.bean.net.ProvincialDataBean;
import com.bradavan.Appeal.model.bean.net.StreetBean;
import com.bradavan.Appeal.model.address.SaveCallback;

import java.util.List;

/**
 * Groups the address screen contracts.
 */
public class AddressContracts {


    /**
     * Extends both model callbacks, so one presenter receives both address load results and save
     * results.
     */
    public interface AddressCallback extends com.bradavan.Appeal.model.address.AddressCallback, SaveCallback {
        void onAddressFailed(String s);

        void onAddressLoaded(AddressBean bean);

        /**
         * Carries id and code pairs for each level, from province down to street, plus the street
         * bean.
         */
        void onAddressSaved(AddressBean bean, String proId, String proCode, String cityId, String cityCode, String districtId, String districtCode, String streetName, String streetCode, StreetBean streetId);

        /**
         * Carries name and code pairs for each level, from province down to street, plus the
         * address id and code.
         */
        void onAddressUpdated(String proName, String proCode, String cityName, String cityCode, String districtName, String districtCode, String addressId, String streetCode, StreetBean streets, String addressCode);

        void onCancelled();

        void onFinished();
    }

    /**
     * 这是一个地址相关的界面
     */
    public interface AddressView extends HttpView {

        void setAddButtonText(String s);

        /**
         * The nested lists are indexed in parallel: szCity.get(i) holds the cities of
         * szProvince.get(i), and szRegion.get(i).get(j) holds the regions of that city.
         */
        void showAddressOptions(List<String> szProvince, List<List<String>> szCity, List<List<List<String>>> szRegion, ProvincialDataBean[] datas);

        void showAddressText(String addressText);

        void setProvinceText(String name);

        void setCityText(String name);

        void setDistrictText(String name);

        void setDetailText(String detailAddr);

        /**
         * streetNames and streets are read by the same index.
         */
        void showStreetOptions(List<String> streetNames, StreetBean[] streets);

        void showSavePrompt(String msg);

        void showSuccess(String msg);

        void showFailure(String error);

        void showLoading();

        void hideLoading();

        /**
         * Takes picker positions for the three levels, not server ids.
         */
        void setSelection(int proId, int cityId, int districtId);
    }


}
