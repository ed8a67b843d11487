/*
 * Provides the VIP area's objects: a fee adapter, a shared fee list, the user id string, the
 * presenter, two option pickers and a progress dialog. All of them are tied to the activity and
 * listeners given to the constructor. The fee list is created lazily and cached, so provideFeeList
 * and each adapter built from its result share one list per module. The user id is filled only
 * when UserUtils reports success through the callback registered in the constructor. Until then
 * provideUserUid returns null, and UserUidFactory throws.
 */
package com.bradavan.Appeal.di.module;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bradavan.Appeal.contract.VipPrivilegeContracts;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.PromoterApplyPresenter;
import com.bradavan.Appeal.ui.adapter.VipPrivilegeAdapter;
import com.bradavan.Development.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * VIP特权Module
 */
@Module
public class PaymentModule {
    private Activity activity;
    private VipPrivilegeContracts.VipPrivilegeListView view;
    private OptionsPickerView.OnOptionsSelectListener cityOptions;
    private OptionsPickerView.OnOptionsSelectListener streetOptions;
    /**
     * Null until the first provideFeeList call, then kept for the module's lifetime.
     */
    private List<FeeBean> feeList;
    /**
     * Set only by getUserUidSuccess; it stays null if that callback never runs.
     */
    private String userUid;


    public PaymentModule(VipPrivilegeContracts.VipPrivilegeListView view, Activity activity,
                         OptionsPickerView.OnOptionsSelectListener cityOptions,
                         OptionsPickerView.OnOptionsSelectListener streetOptions) {
        this.view = view;
        this.activity = activity;
        this.cityOptions = cityOptions;
        this.streetOptions = streetOptions;
        // The callback is registered during construction; when it runs depends on UserUtils, so
        // userUid may still be null after the constructor returns.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean data) {
                // Concatenating with an empty string turns the id into text; for example, an id of
                // 42 becomes "42". A null data would throw here.
                userUid = "" + data.getId();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 加载费用列表
     */
    @Provides
    public VipPrivilegeAdapter provideFeeAdapter(List<FeeBean> feeList) {
        // Passes the application context, not the activity, to the adapter.
        return new VipPrivilegeAdapter(activity.getApplicationContext(), feeList);
    }

    @Provides
    public List<FeeBean> provideFeeList() {
        // Lazy creation keeps one list per module, so later calls, and the adapters built from
        // them, see the same instance.
        if (feeList == null) {
            feeList = new ArrayList<>();
        }
        return feeList;
    }

    @Provides
    public String provideUserUid() {
        return userUid;
    }

    /**
     * VIP列表
     */
    @Provides
    public VipPrivilegeContracts.VipPrivilegeCallback providePresenter() {

        return new PromoterApplyPresenter(view, activity);
    }

    @Provides
    @Named("City")
    public OptionsPickerView provideCityPicker() {
        // Builds a new picker on each call, wired to the city listener; provideStreetPicker
        // differs only in using the street listener.
        OptionsPickerView cityView = new OptionsPickerView.Builder(activity,
                cityOptions)
                .build();
        return cityView;
    }

    @Provides
    @Named("Street")
    public OptionsPickerView provideStreetPicker() {
        OptionsPickerView cityView = new OptionsPickerView.Builder(activity,
                streetOptions)
                .build();
        return cityView;
    }

    @Provides
    public SweetAlertDialog provideDialog() {

        // A new progress-type dialog is built on each call, with no title set, unlike the contacts
        // loading dialog.
        return new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
    }
}
