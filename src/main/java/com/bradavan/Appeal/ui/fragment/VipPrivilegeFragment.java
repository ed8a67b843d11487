/*
 * Drives the VIP privilege screen. It shows a grid of fee levels, the chosen fee and its remarks,
 * address and street pickers, and a submit button that sends an application through the presenter.
 * initListener injects the presenter, adapter, fee list, account id, pickers and loading dialog,
 * attaches the adapter to the grid and asks the presenter to load. From then on the presenter
 * fills the screen through the view-interface setters and show methods. Choices from the grid and
 * pickers are kept in levelConfigId, selectedCity and selectedStreet and read back on submit.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipPrivilegeContracts;
import com.bradavan.Appeal.di.VipPrivilegeComponentImpl;
import com.bradavan.Appeal.di.module.PaymentModule;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.RechargeActivity;
import com.bradavan.Appeal.ui.adapter.VipPrivilegeAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the view side of VipPrivilegeContracts. Every setter and show method is called by the
 * injected presenter.
 */
public class VipPrivilegeFragment extends BaseFragment implements VipPrivilegeContracts.VipPrivilegeListView {


    @Inject
    VipPrivilegeContracts.VipPrivilegeCallback presenter;

    @Inject
    VipPrivilegeAdapter adapter;
    /**
     * The list the grid items come from. setFeeList refills it in place and selectFee flips the
     * choice flags on its entries, so both depend on it being injected first.
     */
    @Inject
    List<FeeBean> feeList;

    /**
     * A null accountId disables the initial load in initListener and the submit request.
     */
    @Inject
    String accountId;
    @Inject
    @Named("City")
    OptionsPickerView cityPicker;
    @Inject
    @Named("Street")
    OptionsPickerView streetPicker;
    @Inject
    SweetAlertDialog loadingDialog;

    @Bind(R.id.lin1)
    TextView lin1;
    @Bind(R.id.lin2)
    TextView lin2;

    /**
     * Grid column count. setSpanCount overwrites it before building the layout manager, so the
     * initial 4 is never used by the shown code.
     */
    private int spanCount = 4;
    @Bind(R.id.rv_item)
    RecyclerView rvItem;
    @Bind(R.id.tv_chooseMoney)
    TextView tvChooseMoney;
    @Bind(R.id.tv_cruuentLevel)
    TextView tvCruuentLevel;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_p)
    TextView tvP;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.ll_money)
    LinearLayout llMoney;
    @Bind(R.id.ll_street)
    AutoLinearLayout llStreet;
    @Bind(R.id.ll_all_context)
    LinearLayout llAllContext;
    @Bind(R.id.ll_refresh)
    LinearLayout llRefresh;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_street)
    TextView tvStreet;
    @Bind(R.id.ll_balance)
    LinearLayout llBalance;
    @Bind(R.id.ll_service_department)
    LinearLayout llServiceDepartment;
    @Bind(R.id.tv_remark1)
    TextView tvRemark1;

    /**
     * Holds an entry of cityNames, not a display name from cityData. It is the value sent on
     * submit and used to load streets.
     */
    private String selectedCity;
    private String selectedStreet;//选中的街道Id
    /**
     * User level config id of the chosen fee. setFeeList defaults it to the first item and a grid
     * tap replaces it.
     */
    private String levelConfigId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_privilege;
    }

    @Override
    public void initView() {
        // Binds view fields to rootView. onCreateView binds them again to the view it returns.
        ButterKnife.bind(this, rootView);
        // setFlags replaces all paint flags with the underline flag rather than adding to the
        // existing ones.
        tvVip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvBalance.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        lin1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        lin2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    public void initData() {
        // Needs adapter and feeList, which are only assigned by the injection in initListener.
        adapter.setOnItemClickListener(new ItemClickSupport.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                FeeBean bean = feeList.get(position);
                // Selection runs before notifyDataSetChanged so the redraw sees the updated choice
                // flags.
                selectFee(position);//选择条目，与相关联的操作
                showFeeDetail(bean);//显示条目详细信息
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Marks only the tapped bean as chosen and records its config id. For example, position 2 in
     * four items sets the flags to false, false, true, false. Duplicate taps on the same item
     * leave the same state.
     */
    private void selectFee(int position) {
        levelConfigId = feeList.get(position).getUserLevelConfigId();
        for (int i = 0; i < feeList.size(); i++) {
            if (i == position) {
                feeList.get(i).setChoice(true);
            } else {
                feeList.get(i).setChoice(false);
            }
        }
    }


    /**
     * Copies the fee, bottom remark and top remark of one bean into the three text views. The fee
     * is converted to text first.
     */
    private void showFeeDetail(FeeBean bean) {
        setChooseMoneyText(bean.getFee() + "");
        setTipsText(bean.getRemarkBottom());
        setRemarkTopText((bean.getRemarktop()));
    }

    /**
     * Despite the parameter name, true shows the money row and false removes it from the layout.
     */
    @Override
    public void setMoneyVisible(boolean noText) {
        if (noText) {
            llMoney.setVisibility(View.VISIBLE);
        } else {
            llMoney.setVisibility(View.GONE);
        }

    }


    @Override
    public void initListener() {
        // The module receives this view, the activity and both picker listeners. Those listener
        // fields are already set because field initializers run at construction, before this
        // method.
        VipPrivilegeComponentImpl
                .builder()
                .vipPrivilegeModule(new PaymentModule(this, activity, cityPickerListener, streetPickerListener))
                .build()
                .inject(this);
        // The grid gets its adapter here, but it is laid out only after setSpanCount installs a
        // layout manager.
        if (adapter != null) {
            rvItem.setAdapter(adapter);
        }
        if (accountId != null) {
            // Starts the presenter's load. Its results come back through setFeeList,
            // setAddressOptions and the other view methods.
            presenter.loadVipPrivilege(accountId);
        }
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so the presenter must not call view setters after this
        // point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {

        if (cityPicker != null) {
            cityPicker = null;
        }
        if (streetPicker != null) {
            streetPicker = null;
        }
        if (presenter != null) {

            // Releases the presenter before dropping the reference, so no further presenter work
            // is started from this fragment.
            presenter.release();
            presenter = null;

        }
        super.onDestroy();
    }

    /**
     * cityData and cityNames are filled by setAddressOptions; streetNames and streetCodes by
     * setStreetOptions. Both street lists are read at the same index, so they must have equal
     * length.
     */
    private List<List<List<String>>> cityData;
    private List<String> cityNames, streetNames, streetCodes;

    /**
     * 市级选择监听
     */
    private OptionsPickerView.OnOptionsSelectListener cityPickerListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Only the third-level index is used: it picks cityNames[options3] and the label
            // cityData[0][0][options3]. For options3 = 2, selectedCity becomes cityNames[2]. The
            // first two wheels do not change the result.
            selectedCity = "" + cityNames.get(options3);

            // Requests streets for the new city. The street selection is replaced when
            // setStreetOptions is called with the result.
            presenter.loadStreets(selectedCity);

            tvA.setText(cityData.get(0).get(0).get(options3));


        }
    };


    /**
     * 街道级选择监听
     */
    private OptionsPickerView.OnOptionsSelectListener streetPickerListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // options1 indexes both parallel lists. For options1 = 1, the label is streetNames[1]
            // and the id sent on submit is streetCodes[1].
            tvStreet.setText(streetNames.get(options1));
            selectedStreet = streetCodes.get(options1);

        }
    };


    @OnClick({R.id.tv_vip, R.id.tv_submit, R.id.ll_address, R.id.ll_street, R.id.ll_refresh, R.id.ll_balance})
    public void onViewClicked(View view) {
        // Handles the same six ids the binder attaches listeners to. Any other id falls through
        // without effect.
        switch (view.getId()) {
            case R.id.tv_vip:
                onVipClick();
                break;

            case R.id.tv_submit:
                onSubmitClick();
                break;

            case R.id.ll_address:
                onAddressClick();
                break;
            case R.id.ll_street:
                onStreetClick();
                break;

            case R.id.ll_refresh:
                onRefreshClick();
                break;
            case R.id.ll_balance:
                onBalanceClick();

                break;
        }
    }

    private void onRefreshClick() {
        // Reloads with the current accountId. Unlike initListener, it does not check it for null.
        presenter.loadVipPrivilege(accountId);
    }

    private void onStreetClick() {
        streetPicker.show();
    }

    private void onAddressClick() {
        cityPicker.show();
    }


    private void onBalanceClick() {
        RechargeActivity.start(activity);
    }

    private void onVipClick() {
        // Appends the explanation fragment to the activity's fragment list and hands the list to
        // FragmentUtil.nextFragment.
        activity.fragments.add(new VipPrivilegeExplainFragment());
        FragmentUtil.nextFragment(activity, activity.fragments);
    }

    private void onSubmitClick() {
        if (accountId != null) {
            // selectedStreet is null when the chosen city has no streets. levelConfigId is null
            // until setFeeList or a grid tap sets it.
            presenter.applyVipPrivilege(
                    levelConfigId,
                    accountId,
                    selectedCity,
                    selectedStreet

            );
        }
        //提交vip权限申请
    }

    @Override
    public void showLoading() {
        // The isShowing guard keeps repeated showLoading calls from calling show on a dialog that
        // is already up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.setTitleText("");
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setChooseMoneyText(String text) {
        tvChooseMoney.setText(text);
    }

    @Override
    public void setCurrentLevelText(String text) {
        tvCruuentLevel.setText(text);
    }

    @Override
    public void setSubmitText(String text) {
        tvSubmit.setText(text);
    }

    @Override
    public void setBalanceText(String text) {
        tvBalance.setText(text);
    }

    @Override
    public void setFeeList(List list) {
        // Clears and refills the injected list in place rather than replacing it, then notifies
        // the adapter.
        if (feeList.size() > 0) {
            feeList.clear();
        }
        // Uses a raw list, so the entries are assumed to be FeeBean, since selectFee and the item
        // click read them that way.
        feeList.addAll(list);
        adapter.notifyDataSetChanged();
        // Expects a non-empty list: the first entry's id becomes the default level, but no entry
        // is marked as chosen.
        levelConfigId = feeList.get(0).getUserLevelConfigId();
    }

    @Override
    public void setRemarkTopText(String text) {
        tvRemark1.setText(text);
    }

    @Override
    public void setTipsText(String text) {
        tvTips.setText(text);
    }

    @Override
    public void setServiceDepartmentVisible(boolean b) {
        if (b) {
            llServiceDepartment.setVisibility(View.VISIBLE);
        } else {
            llServiceDepartment.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProvinceText(String text) {
        tvP.setText(text);
    }

    @Override
    public void setCityText(String text) {
        tvC.setText(text);
    }


    @Override
    public void setAddressOptions(List<String> provinceList, List<List<String>> cityNameData, List<List<List<String>>> cityData, List<String> cityNames) {

        // Fills the three-level city picker. The first province, city and area become the default
        // labels, so every list level needs at least one entry.
        cityPicker.setPicker(provinceList, cityNameData, cityData);

        tvP.setText(provinceList.get(0));
        tvC.setText(cityNameData.get(0).get(0));
        tvA.setText(cityData.get(0).get(0).get(0));

        this.cityData = cityData;
        this.cityNames = cityNames;
        // Stores the lists for cityPickerListener, selects the first city and requests its
        // streets, so the street row follows the default city without a tap.
        selectedCity = this.cityNames.get(0);
        presenter.loadStreets(cityNames.get(0));


    }

    @Override
    public void setStreetOptions(List streetNames, List<String> streetCodes) {
        // An empty result makes the street row untappable, shows placeholder text and clears
        // selectedStreet. Otherwise the row is enabled and the first street is the default.
        if (streetNames.size() > 0) {
            llStreet.setClickable(true);
            this.streetNames = streetNames;
            this.streetCodes = streetCodes;
            selectedStreet = streetCodes.get(0);
            streetPicker.setPicker(streetNames);
            tvStreet.setText(this.streetNames.get(0));
        } else {
            llStreet.setClickable(false);
            tvStreet.setText("暂无");
            selectedStreet = null;
        }
    }

    @Override
    public void showSuccessPrompt(String reason) {
        // The prompt methods dismiss the loading dialog before the prompt appears. The codes 2, 3
        // and 1 are also used by showApproved, showReviewing and showRejected.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        DialogUtils.showDialogOfPrompt2(activity, reason, 2);
    }

    @Override
    public void showPendingPrompt(String reason) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        DialogUtils.showDialogOfPrompt2(activity, reason, 3);
    }

    @Override
    public void showFailPrompt(String reason) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        DialogUtils.showDialogOfPrompt2(activity, reason, 1);

    }

    @Override
    public void showRealNameDialog() {
        //未完成实名认证，弹出dialog
        Utils.showWarnigDialog("", activity, "尚未实名认证，点击确定跳转到实名认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent(activity, PersonalAuthActivity.class);

                // Sets the activity title extra from the user type: 0 gets the personal-card title
                // and any other type the enterprise-card title. The failure callback returns false
                // and adds no extra.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {


                        if (type == 0) {
                            intent.putExtra("title", "个人名片");

                        } else {
                            intent.putExtra("title", "企业名片");

                        }

                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showPayPasswordDialog() {

        Utils.showWarnigDialog("", activity, "尚未设置支付密码，点击确定跳转到支付密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Opens the password screen with changeType 4 and stepType 1, set before it is
                // pushed onto the activity's fragment list.
                UserChangePwdFragment fragment = new UserChangePwdFragment();
                fragment.changeType = 4;
                fragment.stepType = 1;
                activity.fragments.add(fragment);
                FragmentUtil.nextFragment(activity, activity.fragments);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showResidentAddressDialog() {
        Utils.showWarnigDialog("", activity, "尚未设置常驻地址，点击确定跳转到常驻地址", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                activity.fragments.add(new ResidentAddressFragment1());
                FragmentUtil.nextFragment(activity, activity.fragments);
                dialog.dismiss();
            }
        });
    }


    @Override
    public void setSpanCount(int count) {
        this.spanCount = count;
        // rvItem gets a layout manager only here, so the grid stays empty until the presenter
        // supplies a column count.
        rvItem.setLayoutManager(new GridLayoutManager(activity, spanCount));
    }

    @Override
    public void showReviewing() {
        // Locks submit, address and street and greys the submit background, so no new application
        // can be sent while one is under review.
        tvSubmit.setClickable(false);
        tvSubmit.setBackgroundResource(R.color.gray_1);
        llAddress.setClickable(false);
        llStreet.setClickable(false);

        DialogUtils.showDialogOfPrompt2(activity, "您提交的申请正在审核中", 3);
    }

    @Override
    public void showApproved(String time) {
        tvSubmit.setClickable(false);
        tvSubmit.setBackgroundResource(R.color.gray_1);
        llAddress.setClickable(false);
        llStreet.setClickable(false);
        // Locks the same controls as showReviewing, but shows a prompt only when a time is
        // supplied.
        if (!TextUtils.isEmpty(time)) {
            DialogUtils.showDialogOfPrompt2(activity, "审核已通过：" + time, 2);
        }

    }

    @Override
    public void showRejected(String reason) {
        // Leaves the controls' clickability unchanged, so the user can still submit again.
        DialogUtils.showDialogOfPrompt2(activity, "审核已驳回：" + reason, 1);

    }

    /**
     * No application yet: submit and address stay open for applying.
     */
    @Override
    public void showApplyEntry() {
        // Street clickability is left to setStreetOptions, which depends on whether the city has
        // streets.
        tvSubmit.setClickable(true);
        llAddress.setClickable(true);
    }

    @Override
    public void showEmptyState() {
        // Hides the grid and money row, shows the service department row and restyles the submit
        // text instead.
        rvItem.setVisibility(View.GONE);
        setServiceDepartmentVisible(true);
        tvSubmit.setTextColor(Color.parseColor("#666666"));
        tvSubmit.setTextSize(Utils.getpx(4));
        llMoney.setVisibility(View.GONE);

    }

    @Override
    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    @Override
    public void setAreaText(String text) {
        tvA.setText(text);
    }

    @Override
    public void setStreetText(String text) {
        tvStreet.setText(text);
    }

    @Override
    public void setContentVisible(boolean b) {
        // The content area and the refresh row are mutually exclusive. When content is hidden,
        // tapping refresh reloads through onRefreshClick.
        if (b) {
            llAllContext.setVisibility(View.VISIBLE);
            llRefresh.setVisibility(View.GONE);
        } else {
            llAllContext.setVisibility(View.GONE);
            llRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the superclass before the fragment hands that
        // view to the system.
        ButterKnife.bind(this, view);
        return view;

    }
}
