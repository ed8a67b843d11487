/*
 * Wires a VipPrivilegeFragment from a single PaymentModule. initialize builds seven providers from
 * it: the VipPrivilegeCallback presenter, the fee list, a fee adapter built on that fee list
 * provider, the account id string, two options pickers and a dialog. It hands them all to one
 * members injector. inject passes each fragment to that injector, and the Builder refuses to build
 * without the module.
 */
package com.bradavan.Appeal.di;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.contract.VipPrivilegeContracts;
import com.bradavan.Appeal.di.module.CityPickerFactory;
import com.bradavan.Appeal.di.module.DialogFactory;
import com.bradavan.Appeal.di.module.FeeAdapterFactory;
import com.bradavan.Appeal.di.module.FeeListFactory;
import com.bradavan.Appeal.di.module.PaymentModule;
import com.bradavan.Appeal.di.module.PaymentPresenterFactory;
import com.bradavan.Appeal.di.module.StreetPickerFactory;
import com.bradavan.Appeal.di.module.UserUidFactory;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.ui.adapter.VipPrivilegeAdapter;
import com.bradavan.Appeal.ui.fragment.VipPrivilegeFragment;
import com.bradavan.Appeal.ui.fragment.VipPrivilegeFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class VipPrivilegeComponentImpl implements VipPrivilegeComponent {
  private Provider<VipPrivilegeContracts.VipPrivilegeCallback> presenterProvider;

  private Provider<List<FeeBean>> feeListProvider;

  private Provider<VipPrivilegeAdapter> adapterProvider;

  private Provider<String> accountIdProvider;

  /**
   * The city and street pickers share the same OptionsPickerView type, so only their position in
   * the injector call decides which fragment member each fills.
   */
  private Provider<com.bigkoo.pickerview.OptionsPickerView> cityPickerProvider;

  private Provider<com.bigkoo.pickerview.OptionsPickerView> streetPickerProvider;

  private Provider<SweetAlertDialog> dialogProvider;

  private MembersInjector<VipPrivilegeFragment> injector;

  private VipPrivilegeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenterProvider = PaymentPresenterFactory.create(builder.paymentModule);

    this.feeListProvider = FeeListFactory.create(builder.paymentModule);

    // feeListProvider must be assigned first because the adapter provider is built from it; the
    // fragment also receives feeListProvider directly below.
    this.adapterProvider =
        FeeAdapterFactory.create(builder.paymentModule, feeListProvider);

    // The account id comes from UserUidFactory as a plain String provider.
    this.accountIdProvider = UserUidFactory.create(builder.paymentModule);

    this.cityPickerProvider = CityPickerFactory.create(builder.paymentModule);

    this.streetPickerProvider = StreetPickerFactory.create(builder.paymentModule);

    this.dialogProvider = DialogFactory.create(builder.paymentModule);

    // All providers must be assigned before this call, which receives their current values; the
    // argument order here must match VipPrivilegeFragmentInjector.create.
    this.injector =
        VipPrivilegeFragmentInjector.create(
            MembersInjectors.noOp(),
            presenterProvider,
            adapterProvider,
            feeListProvider,
            accountIdProvider,
            cityPickerProvider,
            streetPickerProvider,
            dialogProvider);
  }

  @Override
  public void inject(VipPrivilegeFragment vipPrivilegeFragment) {
    injector.injectMembers(vipPrivilegeFragment);
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private Builder() {}

    public VipPrivilegeComponent build() {
      if (paymentModule == null) {
        throw new IllegalStateException("vipPrivilegeModule must be set");
      }
      return new VipPrivilegeComponentImpl(this);
    }

    /**
     * The setter is named vipPrivilegeModule but takes a PaymentModule; null fails here with
     * NullPointerException.
     */
    public Builder vipPrivilegeModule(PaymentModule paymentModule) {
      if (paymentModule == null) {
        throw new NullPointerException("vipPrivilegeModule");
      }
      this.paymentModule = paymentModule;
      return this;
    }
  }
}
