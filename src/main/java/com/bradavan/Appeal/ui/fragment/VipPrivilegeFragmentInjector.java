/*
 * Fills the injectable fields of a VipPrivilegeFragment under Dagger's MembersInjector contract.
 * The constructor stores a base injector and seven Providers. injectMembers runs the base injector
 * for BaseFragment's fields, then assigns presenter, adapter, feeList, accountId, cityPicker,
 * streetPicker and loadingDialog in that order, with one get() each. create forwards the same
 * eight arguments to the constructor.
 */
package com.bradavan.Appeal.ui.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bradavan.Appeal.contract.VipPrivilegeContracts;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.ui.adapter.VipPrivilegeAdapter;
import com.bradavan.Development.app.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VipPrivilegeFragmentInjector implements MembersInjector<VipPrivilegeFragment> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<VipPrivilegeContracts.VipPrivilegeCallback> presenterProvider;

  private final Provider<VipPrivilegeAdapter> adapterProvider;

  private final Provider<List<FeeBean>> feeListProvider;

  /**
   * Supplies the String that injectMembers stores in accountId.
   */
  private final Provider<String> tipProvider;

  private final Provider<OptionsPickerView> pickerViewProvider;

  /**
   * A second provider of the same type OptionsPickerView is kept so the two picker fields can be filled from
   * separate sources.
   */
  private final Provider<OptionsPickerView> secondPickerProvider;

  private final Provider<SweetAlertDialog> dialogProvider;

  public VipPrivilegeFragmentInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<VipPrivilegeContracts.VipPrivilegeCallback> presenterProvider,
      Provider<VipPrivilegeAdapter> adapterProvider,
      Provider<List<FeeBean>> feeListProvider,
      Provider<String> tipProvider,
      Provider<OptionsPickerView> pickerViewProvider,
      Provider<OptionsPickerView> secondPickerProvider,
      Provider<SweetAlertDialog> dialogProvider) {
    // Asserts check each argument only when assertions are enabled; with them off, a null provider
    // is stored and fails at its first get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert feeListProvider != null;
    this.feeListProvider = feeListProvider;
    assert tipProvider != null;
    this.tipProvider = tipProvider;
    assert pickerViewProvider != null;
    this.pickerViewProvider = pickerViewProvider;
    assert secondPickerProvider != null;
    this.secondPickerProvider = secondPickerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public void injectMembers(VipPrivilegeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs before the subclass fields are set, so the base part of the fragment is injected
    // first.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.feeList = feeListProvider.get();
    // accountId is a plain String field, filled from tipProvider, the fifth constructor argument.
    instance.accountId = tipProvider.get();
    // cityPicker takes the sixth argument and streetPicker the seventh; because both are
    // OptionsPickerView, swapping them at the call site still compiles but swaps the pickers.
    instance.cityPicker = pickerViewProvider.get();
    instance.streetPicker = secondPickerProvider.get();
    instance.loadingDialog = dialogProvider.get();
  }

  public static MembersInjector<VipPrivilegeFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<VipPrivilegeContracts.VipPrivilegeCallback> presenterProvider,
      Provider<VipPrivilegeAdapter> adapterProvider,
      Provider<List<FeeBean>> feeListProvider,
      Provider<String> tipProvider,
      Provider<OptionsPickerView> pickerViewProvider,
      Provider<OptionsPickerView> secondPickerProvider,
      Provider<SweetAlertDialog> dialogProvider) {
    // Argument order must match the constructor exactly, since the two OptionsPickerView providers
    // cannot be told apart by type.
    return new VipPrivilegeFragmentInjector(
        baseInjector,
        presenterProvider,
        adapterProvider,
        feeListProvider,
        tipProvider,
        pickerViewProvider,
        secondPickerProvider,
        dialogProvider);
  }
}
