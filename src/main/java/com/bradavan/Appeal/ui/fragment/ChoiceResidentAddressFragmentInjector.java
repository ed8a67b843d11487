/*
 * Fills the injectable fields of a ChoiceResidentAddressFragment under Dagger's MembersInjector
 * contract. injectMembers first lets the base injector fill the BaseFragment fields, then sets
 * presenter, progressDialog, cityPicker and streetPicker with one get() call each. create passes
 * its arguments to the constructor in the same order.
 */
package com.bradavan.Appeal.ui.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;

import com.bradavan.Appeal.contract.AddressContracts;
import com.bradavan.Development.app.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceResidentAddressFragmentInjector implements MembersInjector<ChoiceResidentAddressFragment> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<AddressContracts.AddressCallback> presenterProvider;

  private final Provider<SweetAlertDialog> dialogProvider;

  private final Provider<OptionsPickerView> cityPickerProvider;

  private final Provider<OptionsPickerView> streetPickerProvider;

  public ChoiceResidentAddressFragmentInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<AddressContracts.AddressCallback> presenterProvider,
      Provider<SweetAlertDialog> dialogProvider,
      Provider<OptionsPickerView> cityPickerProvider,
      Provider<OptionsPickerView> streetPickerProvider) {
    // These asserts act only when assertions are enabled at run time; with them off, a null
    // provider is stored and fails at its first get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    // The two picker providers get no assert, so a null one shows up only as a
    // NullPointerException inside injectMembers.
    this.cityPickerProvider = cityPickerProvider;
    this.streetPickerProvider = streetPickerProvider;
  }

  @Override
  public void injectMembers(ChoiceResidentAddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first, so the fields declared on BaseFragment are set before the
    // subclass fields.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.progressDialog = dialogProvider.get();
    // Both pickers share the type OptionsPickerView, and only argument order decides which
    // provider fills which field, so swapping the last two constructor arguments swaps the city
    // and street pickers.
    instance.cityPicker = cityPickerProvider.get();
    instance.streetPicker = streetPickerProvider.get();
  }

  public static MembersInjector<ChoiceResidentAddressFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<AddressContracts.AddressCallback> presenterProvider,
      Provider<SweetAlertDialog> dialogProvider,
      Provider<OptionsPickerView> cityPickerProvider,
      Provider<OptionsPickerView> streetPickerProvider) {
    return new ChoiceResidentAddressFragmentInjector(
        baseInjector, presenterProvider, dialogProvider, cityPickerProvider, streetPickerProvider);
  }
}
