/*
 * Lets the user pick or edit a resident address and save it through an injected AddressCallback
 * presenter, acting as that presenter's AddressView. initListener builds the injection component
 * and asks for the province tree. Once the user id is known, it fills the labels from an address
 * passed in the arguments. Choosing from the three-level city picker sets the province, city and
 * area ids and starts an area search. Street data arrives in onStreetsLoaded, and the street
 * picker then updates streetId. submitAddress sends the labels, ids, house number, coordinates and
 * street to presenter.saveAddress.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.AddressContracts.AddressCallback;
import com.bradavan.Appeal.contract.AddressContracts.AddressView;
import com.bradavan.Appeal.di.ChoiceResidentAddressComponentImpl;
import com.bradavan.Appeal.di.module.ActivityPresenterModule;
import com.bradavan.Appeal.di.module.PaymentModule;
import com.bradavan.Appeal.model.bean.local.AddressBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.ProvincialDataBean;
import com.bradavan.Appeal.model.bean.net.StreetBean;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ChoiceResidentAddressFragment extends BaseFragment implements AddressView {


    /**
     * Title for the progress dialog that submitAddress shows while a save is under way.
     */
    private static final String savingMessage = "\u6b63\u5728\u4fdd\u5b58\u5e38\u9a7b\u5730\u5740";
    @Bind(R.id.tv_poiinfo)
    TextView tvPoiinfo;
    @Bind(R.id.tv_p)
    TextView tvP;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.ll_poi)
    AutoLinearLayout llPoi;
    @Bind(R.id.ll_add_address)
    AutoLinearLayout llAddAddress;
    @Bind(R.id.edt_address)
    EditText edtAddress;

    @Inject
    AddressCallback presenter;
    @Inject
    SweetAlertDialog progressDialog;
    /**
     * Three-level picker filled once from onProvincesLoaded; provincePickerListener handles its
     * selection.
     */
    @Inject
    @Named("City")
    com.bigkoo.pickerview.OptionsPickerView cityPicker;
    @Inject
    @Named("Street")
    com.bigkoo.pickerview.OptionsPickerView streetPicker;

    /**
     * Ids sent to saveAddress, taken either from the address in the arguments or from the city
     * picker selection.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String userId;

    /**
     * Kept so picker indexes can be mapped back to beans and ids; only the first onProvincesLoaded
     * call sets it.
     */
    private ProvincialDataBean[] provinces;
    /**
     * Runs parallel to the names last given to streetPicker, so a picker index selects the
     * matching StreetBean.
     */
    private StreetBean[] streets;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;



    /**
     * Set by showAddress. When it is non-null, submitAddress takes coordinates and names from it;
     * otherwise it uses savedAddress.
     */
    AddressBean address;
    @Bind(R.id.tv_street)
    TextView tvStreet;
    @Bind(R.id.tv_area)
    TextView tv_area;

    private int streetIndex = 0;
    private String streetId;
    @Bind(R.id.ll_street)
    AutoLinearLayout llStreet;
    @Bind(R.id.ll_select_address)
    AutoLinearLayout ll_select_address;
    /**
     * Bound to the looper of the thread that creates the fragment, normally the main thread, so
     * the label updates that showAddress posts run there.
     */
    Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_resident_address1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // The picker listeners are instance field initializers, so they already exist when they
        // are passed to PaymentModule here. Every @Inject field stays null until inject(this)
        // returns.
        ChoiceResidentAddressComponentImpl.builder()
                .activityPresenterModule(new ActivityPresenterModule(this, activity))
                .paymentModule(
                        new PaymentModule(
                                null, activity, provincePickerListener, streetPickerListener
                        ))
                .build()
                .inject(this);
        // Province data comes back through onProvincesLoaded, which fills cityPicker.
        presenter.loadProvinces();
        // userId and the saved-address labels are set only inside getUserUidSuccess. If the lookup
        // fails, nothing is filled and userId stays null.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean data) {
                userId = data.getUserId() + "";
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // The arguments are expected to carry a serializable net AddressBean under the
                    // key address_data.
                    savedAddress = ((com.bradavan.Appeal.model.bean.net.AddressBean) bundle.getSerializable("address_data"));
                    provinceId = savedAddress.getProvinceId();
                    cityId = savedAddress.getCityId();
                    areaId = savedAddress.getAreaId();
                    streetId = savedAddress.getStreetId();
                    tvP.setText(savedAddress.getProvince() + "");
                    tvC.setText(savedAddress.getCity() + "");
                    tvA.setText(savedAddress.getArea() + "");
                    // The house number is optional. A null value leaves the edit field as it was
                    // instead of showing the text null.
                    if (savedAddress.getHouseNo() != null) {
                        edtAddress.setText(savedAddress.getHouseNo() + "");
                    }

                }
                // Hands the saved address to the presenter whether or not arguments were present,
                // so the presenter receives null when the fragment had none.
                presenter.applyAddress(savedAddress);

            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

    }

    private com.bradavan.Appeal.model.bean.net.AddressBean savedAddress;

    /**
     * Maps the picker's three indexes back into provinces. For indexes 2, 0 and 1 it reads
     * provinces[2], that province's city 0 and that city's area 1, shows their names and keeps
     * their ids as strings. The area search then uses the new areaId.
     */
    private com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener provincePickerListener = new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int provinceIndex, int cityIndex, int areaIndex, View view) {

            setProvince(provinces[provinceIndex].getName());
            setCity(provinces[provinceIndex].getCity().get(cityIndex).getName());
            setArea(provinces[provinceIndex].getCity().get(cityIndex).getArea().get(areaIndex).getName());
            provinceId = provinces[provinceIndex].getId() + "";
            cityId = provinces[provinceIndex].getCity().get(cityIndex).getId() + "";
            areaId = provinces[provinceIndex].getCity().get(cityIndex).getArea().get(areaIndex).getId() + "";
            presenter.searchAddress(areaId);

        }
    };

    @Override
    public void onViewClick(View view, int data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The annotation lists the same four ids that the binder wires to this method, and each id
     * gets its own action in the switch.
     */
    @OnClick({R.id.tv_submit, R.id.ll_add_address, R.id.ll_select_address, R.id.ll_street})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submitAddress();
                break;
            case R.id.ll_add_address:
                addNewAddress();
                break;
            case R.id.ll_select_address:

                // Opens currentAddressFragment on top of this one and gives it a reference back to
                // this fragment. It does so by appending the new fragment to the activity's
                // fragment list and letting FragmentUtil.nextFragment show it.
                currentAddressFragment cf = new currentAddressFragment();
                cf.residentAddressFragment = this;
                activity.fragments.add(cf);
                FragmentUtil.nextFragment(activity, activity.fragments);
                break;
            case R.id.ll_street:
                // The soft keyboard is hidden first so it does not cover the street picker.
                hideInput(v);
                streetPicker.show();
                break;
        }
    }

    /**
     * Stores the address at once but updates the labels 200 ms later on the handler's thread. The
     * tvP null check skips the update if the views were unbound in the meantime.
     */
    public void showAddress(AddressBean address) {
        this.address = address;
        Runnable runnable =  new Runnable() {
            @Override
            public void run() {
                if (tvP != null) {
                    tvP.setText(ChoiceResidentAddressFragment.this.address.getProvince() + "");
                    tvC.setText(ChoiceResidentAddressFragment.this.address.getCity() + "");
                    tvA.setText(ChoiceResidentAddressFragment.this.address.getAREA() + "");
                    tv_area.setText(ChoiceResidentAddressFragment.this.address.getAddress() + "");
                }
                handler.removeCallbacks(this);
            }
        };
        handler.postDelayed(runnable, 200);
    }

    private void hideInput(View v) {
        Utils.hiedInput(activity);

    }

    private void submitAddress() {
        // A non-empty area label is required; without one, a warning is shown and nothing is
        // saved.
        if (TextUtils.isEmpty(tv_area.getText())) {
            showWarning("\u8bf7\u5148\u9009\u62e9\u5730\u5740");
            return;
        }
        showProgress(savingMessage);
        StreetBean streetBean = new StreetBean();

        if (address != null) {
            // Coordinates are parsed with Double.parseDouble, so a null or non-numeric lat or lon
            // string throws before saveAddress is called.
            streetBean.setLat(Double.parseDouble(address.getLat()));
            streetBean.setLon(Double.parseDouble(address.getLon()));
            streetBean.setShortName(address.getName() + "");
            streetBean.setName(address.getAddress() + "");

        } else {
            // With no picked address, the coordinates come from the address passed in the
            // arguments and the street name from the area label; no short name is set.
            streetBean.setLon(Double.parseDouble(savedAddress.getLon()));
            streetBean.setLat(Double.parseDouble(savedAddress.getLat()));
            streetBean.setName(tv_area.getText().toString());
        }
        // The ids and the street uid are sent alongside the displayed texts. The house number
        // comes straight from the edit field and may be empty.
        presenter.saveAddress(userId,
                tvP.getText().toString(),
                provinceId,
                tvC.getText().toString(),
                cityId,
                tvA.getText().toString(),
                areaId,
                edtAddress.getText().toString(),
                streetBean,
                streetId
        );
    }

    private void addNewAddress() {
        Utils.hiedInput(activity);
        cityPicker.show();

    }

    @Override
    public void setProvince(String province) {
        tvP.setText(province);
    }

    @Override
    public void setCity(String city) {
        tvC.setText(city);
    }

    @Override
    public void setArea(String area) {
        tvA.setText(area);
    }

    @Override
    public void showArea(String data) {
        tv_area.setText(data);
    }

    @Override
    public void showStreet(String street) {
        tvStreet.setText(street);

    }

    @Override
    public void showErrorDialog(String s) {
        DialogUtils.showDialogOfPrompt2(activity, s, 3);
    }

    @Override
    public void onProvincesLoaded(List<String> provinces, List<List<String>> cities, List<List<List<String>>> areas, ProvincialDataBean[] provincialDataBeen) {
        // Only the first result is kept and loaded into cityPicker, so the indexes that
        // provincePickerListener receives always refer to the same provinces array.
        if (this.provinces == null) {
            this.provinces = provincialDataBeen;
            cityPicker.setPicker(provinces, cities, areas);
        }
    }

    @Override
    public void onStreetsLoaded(List<String> streetNames, StreetBean[] streets) {
        this.streets = streets;
        streetPicker.setPicker(streetNames);
        // An empty result clears the street label so the previous area's street is not left
        // showing. Otherwise the current street is kept if it belongs to this area, else the first
        // street is chosen. streets must not be null here.
        if (this.streets.length > 0) {
            streetIndex = 0;
            // The last matching uid wins. For streetId 12 and uids 5, 12 and 9 the index becomes
            // 1; with no match it stays 0, the first street.
            for (int i = 0; i < this.streets.length; i++) {
                if ((this.streets[i].getUid() + "").equals(streetId)) {
                    streetIndex = i;
                }
            }
            // streetId is rewritten from the chosen bean, so after this line it names a street in
            // the newly loaded list.
            streetId = this.streets[streetIndex].getUid();
            showStreet(streetNames.get(streetIndex));
        } else {
            streetId = null;
            showStreet("");
        }
    }

    @Override
    public void showSaveSuccess() {
        DialogUtils.showDialogOfPrompt2(activity, "\u4fdd\u5b58\u5e38\u7528\u5730\u5740\u6210\u529f", 2);
    }

    @Override
    public void showSaveError(String msg) {
        DialogUtils.showDialogOfPrompt2(activity,msg, 3);
    }

    //街道选择
    private com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener streetPickerListener = new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View view) {
            // Only the first index is used because the street picker has one column. streets must
            // be the array loaded together with the current picker names.
            streetIndex = options1;
            streetId = streets[streetIndex].getUid();
            showStreet(streets[streetIndex].getName());
        }
    };

    @Override
    public void onPickerChanged(int options1, int options2, int options3) {

    }

    @Override
    public void onDestroy() {
        // The presenter is released once and then nulled; the other null checks in this method
        // only clear references.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        if (userId != null) {
            userId = null;
        }
        if (provinces != null) {
            provinces = null;
        }
        super.onDestroy();
    }

    @Override
    public void showProgress(String title) {
        // A dialog already on screen is left alone, so a second call does not change its title.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog
                    .setTitleText(title)
                    .show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showWarning(String warning) {
        // Uses prompt level 1, while the error methods in this class use 3 and the save success
        // message uses 2.
        DialogUtils.showDialogOfPrompt2(activity, warning, 1);
    }
}
