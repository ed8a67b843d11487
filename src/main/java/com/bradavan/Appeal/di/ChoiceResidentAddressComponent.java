/*
 * Declares the component that injects a ChoiceResidentAddressFragment from two modules:
 * ActivityPresenterModule and PaymentModule.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ActivityPresenterModule;
import com.bradavan.Appeal.di.module.PaymentModule;
import com.bradavan.Appeal.ui.fragment.ChoiceResidentAddressFragment;

import dagger.Component;

@Component(modules = {
        ActivityPresenterModule.class,
        PaymentModule.class
})
public interface ChoiceResidentAddressComponent {

    void inject(ChoiceResidentAddressFragment choiceResidentAddressFragment);
}
