/*
 * Defines the VIP privilege purchase contract. VipPrivilegeCallback loads the privilege data for
 * an account, loads streets for an area and submits an application with level, account, area and
 * street ids. VipPrivilegeListView receives texts, the fee list, address and street picker
 * options, dialogs for real name and pay password, and the application's review states.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;

import java.util.List;

public class VipPrivilegeContracts {

    public interface VipPrivilegeCallback {

        void loadVipPrivilege(String accountId);

        void loadStreets(String areaId);

        void applyVipPrivilege(String levelConfigId, String accountId, String areaId, String streetId);

        void release();
    }

    /**
     * 这是vip特权的内容
     */
    public interface VipPrivilegeListView extends HttpView {

        void setCurrentLevelText(String levelText);

        void setBalanceText(String balance);

        void setTipsText(String content);

        void setRemarkTopText(String message);

        void setFeeList(List result);

        void showLoading();

        void hideLoading();

        void setTitleText(String title);

        void setAreaText(String proName);

        void setStreetText(String cityName);

        void showRealNameDialog();

        void showPayPasswordDialog();

        void showEmptyState();

        void showSuccessPrompt(String s);

        void showReviewing();

        void showFailPrompt(String reason);

        void showPendingPrompt(String msg);

        void showApproved(String msg);

        void showApplyEntry();

        void showRejected(String msg);

        /**
         * province, cities and regions each nest one level deeper, like
         * AddressView.onProvincesLoaded, and codes is a flat list alongside them.
         */
        void setAddressOptions(List<String> province, List<List<String>> cities, List<List<List<String>>> regions, List<String> codes);

        /**
         * levelNames is a raw List, so its element type is not checked, while levelCodes holds
         * strings.
         */
        void setStreetOptions(List levelNames, List<String> levelCodes);

        void setProvinceText(String addr);

        void setCityText(String userBackup4);

        void showResidentAddressDialog();

        void setSubmitText(String s);

        void setServiceDepartmentVisible(boolean userType);

        void setMoneyVisible(boolean userType1);

        void setContentVisible(boolean b);

        void setSpanCount(int span);

        void setChooseMoneyText(String basicMoney);
    }

}
