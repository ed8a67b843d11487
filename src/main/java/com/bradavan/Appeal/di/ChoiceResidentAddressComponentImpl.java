/*
 * Wires a ChoiceResidentAddressFragment from two modules. ActivityPresenterModule supplies the
 * AddressCallback presenter, and PaymentModule supplies the dialog plus the city and street
 * pickers. initialize turns these into providers and one members injector, and inject hands each
 * fragment to it. The Builder must receive both modules before build.
 */
package com.bradavan.Appeal.di;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.contract.AddressContracts;
import com.bradavan.Appeal.di.module.ActivityPresenterFactory;
import com.bradavan.Appeal.di.module.ActivityPresenterModule;
import com.bradavan.Appeal.di.module.CityPickerFactory;
import com.bradavan.Appeal.di.module.DialogFactory;
import com.bradavan.Appeal.di.module.PaymentModule;
import com.bradavan.Appeal.di.module.StreetPickerFactory;
import com.bradavan.Appeal.ui.fragment.ChoiceResidentAddressFragment;
import com.bradavan.Appeal.ui.fragment.ChoiceResidentAddressFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoiceResidentAddressComponentImpl implements ChoiceResidentAddressComponent {
  private Provider<AddressContracts.AddressCallback> presenterProvider;

  private Provider<SweetAlertDialog> dialogProvider;

  private MembersInjector<ChoiceResidentAddressFragment> injector;

  private ChoiceResidentAddressComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The providers must be assigned before the injector below is created, since create receives
    // their current values; reordering would pass null.
    this.presenterProvider = ActivityPresenterFactory.create(builder.activityPresenterModule);

    this.dialogProvider = DialogFactory.create(builder.paymentModule);

    // The city and street picker providers come from PaymentModule and are created inline rather
    // than kept as fields.
    this.injector =
        ChoiceResidentAddressFragmentInjector.create(MembersInjectors.noOp(), presenterProvider, dialogProvider,
            CityPickerFactory.create(builder.paymentModule), StreetPickerFactory.create(builder.paymentModule));
  }

  @Override
  public void inject(ChoiceResidentAddressFragment choiceResidentAddressFragment) {
    injector.injectMembers(choiceResidentAddressFragment);
  }

  public static final class Builder {
    private ActivityPresenterModule activityPresenterModule;

    private PaymentModule paymentModule;

    private Builder() {}

    public ChoiceResidentAddressComponent build() {
      if (activityPresenterModule == null) {
        // Missing modules fail here; the messages say choiceResidentAddressModule and
        // vipPrivilegeModule rather than the setter names activityPresenterModule and
        // paymentModule.
        throw new IllegalStateException("choiceResidentAddressModule must be set");
      }
      if (paymentModule == null) {
        throw new IllegalStateException("vipPrivilegeModule must be set");
      }
      return new ChoiceResidentAddressComponentImpl(this);
    }

    public Builder activityPresenterModule(ActivityPresenterModule activityPresenterModule) {
      // Each setter rejects null at once with NullPointerException, so the error points at the
      // caller rather than at build.
      if (activityPresenterModule == null) {
        throw new NullPointerException("choiceResidentAddressModule");
      }
      this.activityPresenterModule = activityPresenterModule;
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      if (paymentModule == null) {
        throw new NullPointerException("vipPrivilegeModule");
      }
      this.paymentModule = paymentModule;
      return this;
    }
  }
}
