/*
 * Drives the screen where a user applies to move up a promoter level. It asks the shared
 * UserLevelPresenter model for the user's level and streets, and the answers come back through the
 * callback interfaces it implements. onLevelLoaded stores the level info in promoterInfo, fills
 * the fee options and, from level 2 up, the region pickers, and sets regionRequired.
 * applyVipPrivilege later reads both, so the level must be loaded before an application is made.
 * An application passes checks on cached user flags, an optional fee warning and a pay password
 * dialog, then makes one of two model calls whose outcome arrives in onSuccess or onApplyError.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.VipPrivilegeContracts;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.ProvincialDataBean;
import com.bradavan.Appeal.model.bean.net.VipPriegeBean;
import com.bradavan.Appeal.model.bean.net.VipStreetBean;
import com.bradavan.Appeal.model.service.city.CityDataManager;
import com.bradavan.Appeal.model.service.userlevel.ServiceCallback;
import com.bradavan.Appeal.model.service.userlevel.StreetCallback;
import com.bradavan.Appeal.model.service.userlevel.UserLevelCallback;
import com.bradavan.Appeal.model.service.userlevel.UserLevelPresenter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PromoterApplyPresenter extends BaseViewPresenter implements VipPrivilegeContracts.VipPrivilegeCallback, ServiceCallback, UserLevelCallback, StreetCallback {
    /**
     * Apply status codes as compared with getApplyStatus. Being final fields with constant
     * initialisers makes them constant variables, which is what lets updateApplyState use them as
     * switch case labels; removing final or computing them would stop that switch from compiling.
     */
    private final int applyStatusNone = 0;
    private final int applyStatusPending = 1;
    private final int applyStatusRejected = 2;
    private final int applyStatusApproved = 3;
    private VipPrivilegeContracts.VipPrivilegeListView privilegeView;
    /**
     * Model instance obtained through getInstance for this activity; every request of this
     * presenter goes through it with this presenter passed as the callback.
     */
    private final UserLevelPresenter promoterModel;
    /**
     * Level info from the latest onLevelLoaded; it stays null until then, and applyVipPrivilege
     * reads its level without a null check.
     */
    private VipPriegeBean promoterInfo;
    /**
     * Set to true only in setupRegionPickers when the level is 2 or more, and never set back to
     * false in this class; askPayPasswordAndApply reads it to choose between applyServiceCompany
     * and promoteUserLevelWithPassword.
     */
    private boolean regionRequired;
    /**
     * 升级推广师的提示
     */
    private String feeWarning="升级推广师的费用只能选择一次，升级之后不能修改费用升级！";

    public PromoterApplyPresenter(HttpView view, Activity activity) {
        super(view, activity);
        // The cast runs at construction, so a view that does not also implement
        // VipPrivilegeListView fails here with a ClassCastException.
        privilegeView = ((VipPrivilegeContracts.VipPrivilegeListView) view);
        promoterModel = UserLevelPresenter.getInstance(activity);
    }

    /**
     * Requests the user level. The result arrives in onLevelLoaded or onLevelLoadError.
     */
    @Override
    public void loadVipPrivilege(String cityId) {
        privilegeView.showLoading();
        promoterModel.getUserLevel(cityId, this);
    }

    /**
     * Requests the street list. The result arrives in onStreetsLoaded or onError.
     */
    @Override
    public void loadStreets(String cityId) {
        promoterModel.loadStreets(cityId, this);
    }

    @Override
    public void applyVipPrivilege(String cityId, String provinceId,String areaId,String streetId) {
        // The checks live in the success callback so they use the current user's address;
        // getUserUidFail returns false and no dialog is shown on that path.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean user) {
                // Applying requires verification (is_auth "3"), is_pay to be "1" and a non-empty
                // user address. promoterInfo must already be set by onLevelLoaded.
                if (!"3".equals(SharedUtils.getString("usersp", "is_auth"))) {
                    privilegeView.showRealNameDialog();
                } else if (SharedUtils.getString("usersp", "is_pay").equals("1")) {
                    if (!TextUtils.isEmpty(user.getAddress())) {
                        // Level 1 users first see the one-time fee warning and reach the password
                        // dialog only by confirming it; any other level goes straight to the
                        // password dialog.
                        if (promoterInfo.getLevel() == 1) {
                            showFeeWarning(cityId, provinceId, areaId, streetId);
                        } else {
                            askPayPasswordAndApply(cityId, provinceId, areaId, streetId);
                        }
                    }else {
                        privilegeView.showResidentAddressDialog();
                    }
                } else {
                    privilegeView.showPayPasswordDialog();
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 提示升级费用只能选择一次，确认后请求支付密码
     */
    public void showFeeWarning(final String cityId, final String provinceId, final String areaId, final String streetId) {
        // Only the confirm listener is supplied, so the application continues solely when the user
        // presses it; closing the dialog any other way ends the flow with no request.
        Utils.showWarnigDialog("提示", activity,feeWarning,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        askPayPasswordAndApply(cityId, provinceId, areaId, streetId);
                    }
                });
    }


    /**
     * 请求支付密码并提交申请请求
     */
    private void askPayPasswordAndApply(final String provinceId, final String cityId, final String areaId, final String streetId) {
        // An empty password only shows a prompt and sends nothing. A non-empty one goes out with
        // the region ids, to applyServiceCompany when regionRequired is set and to
        // promoteUserLevelWithPassword otherwise, and the result comes back through onSuccess or
        // onApplyError.
        DialogUtils.showEditDialog(activity, "您的支付密码", "支付", "请输入您的支付密码", true, new DialogUtils.OnEditInputEnsureListener() {
            @Override
            public void onEnsureClick(String editText) {
                if (!TextUtils.isEmpty(editText)) {
                    if (regionRequired) {
                        promoterModel.applyServiceCompany(cityId, editText, provinceId, areaId, streetId, PromoterApplyPresenter.this);
                    } else {
                        promoterModel.promoteUserLevelWithPassword(cityId, editText, provinceId, areaId, streetId, PromoterApplyPresenter.this);
                    }
                    // The loading indicator is shown after the model call has been issued.
                    privilegeView.showLoading();
                } else {
                    privilegeView.showFailPrompt("密码不能为空");
                }

            }
        });
    }

    @Override
    public void onLevelLoaded(VipPriegeBean info) {
        this.promoterInfo = info;
        // The fee list and pickers are filled before any status view, and the content is made
        // visible only at the end, after hideLoading, so the user never sees a half-filled screen.
        setupFeeOptions(info);//填充消费选择列表
        setupRegionPickers(info);//填充地区选择
        // If the user cannot level up, only the rejected state is shown, with an empty remark.
        // If the user can level up, an approved status leaves the view unchanged.
        if (!info.isCanLevelupToNext()) {
            if (info.getApplyStatus() == applyStatusRejected) {
                privilegeView.showRejected("");
            }
        } else if (info.getApplyStatus() != applyStatusApproved) {
            updateApplyState(info);
        }
        privilegeView.hideLoading();
        privilegeView.setContentVisible(true);//展示UI
    }

    /**
     * 随用户的申请状态显示部分页面
     */
    private void updateApplyState(VipPriegeBean info) {
        // Only the three listed codes change the view; applyStatusApproved or any other value
        // falls through with no change.
        switch (info.getApplyStatus()) {
            case applyStatusNone:
                privilegeView.showApplyEntry();
                break;
            case applyStatusPending:
                privilegeView.showPendingPrompt(info.getApplyRemark());
                break;
            case applyStatusRejected:
                privilegeView.showRejected(info.getApplyRemark());
                break;
        }
    }

    /**
     * 填充已有的地址
     */
    private void fillAddressFields(VipPriegeBean info) {

        // Used for levels above 2, where the region is already set, so the stored names are shown
        // as text instead of pickers.
        privilegeView.setProvinceText(info.getProvince());
        privilegeView.setCityText(info.getCity());
        privilegeView.setAreaText(info.getAreaName());
        privilegeView.setStreetText(info.getStreetName());

    }

    /**
     * 设置vip的三级联动选择
     */
    private void setupRegionPickers(VipPriegeBean info) {
        // Level 1 leaves the service department section alone. Level 2 gets pickers limited to the
        // user's own province and city from the cached city data; levels above 2 only display the
        // stored address names.
        if (info.getLevel() >= 2) {
            regionRequired = true;
            privilegeView.setServiceDepartmentVisible(true);
            ProvincialDataBean[] areaData = CityDataManager.getInstance(activity).readCityCache();
            if(info.getLevel()>2){
                fillAddressFields(info);
            }else {
                fillRegionLists(areaData, info.getProvinceId(), info.getCityId());
            }
        }
    }

    /**
     * 选择下单费用填充
     */
    private void setupFeeOptions(VipPriegeBean info) {
        privilegeView.setTitleText(info.getName());

        // Each next-level option is copied into a FeeBean with a null config id or remark replaced
        // by an empty string, so those fields never hold null; the fee is copied as is.
        List<FeeBean> feeBeanList = new ArrayList<>();
        for (int i = 0; i < info.getNextLevelInfos().size(); i++) {
            FeeBean feeBean = new FeeBean();
            String userLevelConfigId = info.getNextLevelInfos().get(i).getUserLevelConfigId();
            feeBean.setUserLevelConfigId(userLevelConfigId == null ? "" : userLevelConfigId);
            feeBean.setFee(info.getNextLevelInfos().get(i).getFee());
            String remarkBottom = info.getNextLevelInfos().get(i).getRemarkBottom();
            feeBean.setRemarkBottom(remarkBottom == null ? "" : remarkBottom);
            String remarkTop = info.getNextLevelInfos().get(i).getRemarkTop();
            feeBean.setRemarktop(remarkTop == null ? "" : remarkTop);
            feeBeanList.add(feeBean);
        }
        // The first option starts selected and its fee and remarks fill the summary texts; with no
        // options the money section is hidden instead.
        if (feeBeanList.size() > 0) {
            feeBeanList.get(0).setChoice(true);
            privilegeView.setChooseMoneyText(feeBeanList.get(0).getFee() + "");
            privilegeView.setFeeList(feeBeanList);
            privilegeView.setTipsText(feeBeanList.get(0).getRemarkBottom());
            String remarktop =  feeBeanList.get(0).getRemarktop();
            privilegeView.setRemarkTopText(remarktop==null?"":remarktop);
        } else {
            privilegeView.setMoneyVisible(false);
        }
        privilegeView.setBalanceText(info.getCurrency());
        // A next level named 服务部 gets a plain submit label, otherwise the label names the next
        // level. When the user cannot level up, next level 4 or 5 points to customer service and
        // any other value reports the top level.
        if (info.isCanLevelupToNext()) {
            if(info.getNextName().equals("服务部")){
                privilegeView.setSubmitText(" 提   交 ");
            }else {
                privilegeView.setSubmitText("升级"+info.getNextName());
            }
        } else {
            switch (info.getNextLevel()) {
                case 4:
                    privilegeView.setSubmitText("如需升级市代理或以上等级，请联系客服");
                    break;
                case 5:
                    privilegeView.setSubmitText("如需升级省代理或以上等级，请联系客服");
                    break;
                default:
                    privilegeView.setSubmitText("当前已是最高级别");
            }
        }
        privilegeView.setCurrentLevelText("您当前是"+info.getName());
        int size = feeBeanList.size();
        // The fee grid has at most 4 columns. For example, 6 options give 4 columns and 2 options
        // give 2; with none (top of what can be bought) the grid still needs 1.
        int length = size < 4 ? Math.max(size, 1) : 4;
        privilegeView.setSpanCount(length);
    }

    @Override
    public void onLevelLoadError(String message) {
        // The content area is hidden on a failed load, so the fee and region views are not shown
        // at all.
        privilegeView.showFailPrompt("初始化失败：" + message);
        privilegeView.setContentVisible(false);
        LogUtil.e("初始化失败：" + message);
    }

    @Override
    public void onSuccess() {
        privilegeView.showSuccessPrompt("申请成功");
    }

    @Override
    public void onApplyError(String message) {

        privilegeView.showFailPrompt("申请失败：" + message);
        LogUtil.e("申请失败：" + message);

    }

    @Override
    public void onStreetsLoaded(VipStreetBean[] areaList) {
        // Names and codes are built as two parallel lists, so index i of one matches index i of
        // the other; an empty array gives two empty lists.
        List<String> areaListNames = new ArrayList<>();
        List<String> areaIdList = new ArrayList<>();

        int length = areaList.length;
        for (int i = 0; i < length; i++) {

            areaListNames.add(areaList[i].getName());
            areaIdList.add(areaList[i].getCode() + "");

        }
        privilegeView.setStreetOptions(areaListNames, areaIdList);
    }

    /**
     * 为选择地址的填充数据
     *
     * @param areaData 城市库
     * @param areaD 省份id
     * @param cityId 城市id
     */
    private void fillRegionLists(ProvincialDataBean[] areaData, String areaD, String cityId) {
        // Only the province whose id equals areaD and, inside it, the city whose id equals cityId
        // are kept. Example: province id 11 and city id 1101 with three areas give one province
        // name, [[city name]], [[[area1, area2, area3]]] and a flat list of the three area ids in
        // the same order. With no match the lists stay empty.
        List<String> provinceDataList = new ArrayList<>();
        List<List<String>> cityDataList = new ArrayList<>();
        List<List<List<String>>> areaDataList = new ArrayList<>();
        List<String> areaIdList = new ArrayList<>();

        // Ids are compared as strings built by appending to "", so areaD and cityId must be the
        // plain decimal form of the numeric ids.
        for (int i = 0; i < areaData.length; i++) {//第一级地址遍历
            if(areaD.equals(areaData[i].getId()+""))
                provinceDataList.add(areaData[i].getName());
        }

        for (int i = 0; i < areaData.length; i++) {//第二级地址遍历
            if(areaD.equals(areaData[i].getId()+"")) {
                List<ProvincialDataBean.CityBean> cityList = areaData[i].getCity();
                List<String> citys = new ArrayList<>();
                for (int j = 0; j < cityList.size(); j++) {
                    if(cityId.equals(cityList.get(j).getId()+""))
                        citys.add(cityList.get(j).getName());
                }
                cityDataList.add(citys);
            }
        }

        // Each matching city adds one entry to areaDataList holding a single inner list, which
        // keeps the nesting depth equal to that of cityDataList plus one.
        for (int i = 0; i < areaData.length; i++) {//第三级地址遍历
            if(areaD.equals(areaData[i].getId()+"")) {
                List<ProvincialDataBean.CityBean> cityList = areaData[i].getCity();
                for (int j = 0; j < cityList.size(); j++) {
                    if(cityId.equals(cityList.get(j).getId()+"")) {
                        List<List<String>> area = new ArrayList<>();
                        List<ProvincialDataBean.CityBean.AreaBean> areaBeens = cityList.get(j).getArea();
                        List<String> temp = new ArrayList<>();
                        area.add(temp);
                        for (int k = 0; k < areaBeens.size(); k++) {
                            temp.add(areaBeens.get(k).getName());
                            areaIdList.add(areaBeens.get(k).getId()+"");
                        }
                        areaDataList.add(area);
                    }
                }
            }
        }
        LogUtil.e(areaDataList.toString());
        // The view receives the three picker levels together with the area ids, whose order
        // matches the flattened area names.
        privilegeView.setAddressOptions(provinceDataList, cityDataList, areaDataList, areaIdList);
    }

    @Override
    public void onError(String message) {
        privilegeView.showFailPrompt("获取街道失败：" + message);
    }
}
