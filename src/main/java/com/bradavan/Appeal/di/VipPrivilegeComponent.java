/*
 * Dagger component that builds its graph from PaymentModule and injects the VIP area fragment
 * through inject.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.PaymentModule;
import com.bradavan.Appeal.ui.fragment.VipPrivilegeFragment;

import dagger.Component;

@Component(modules = PaymentModule.class)
public interface VipPrivilegeComponent {

    /**
     * VIP专区
     */
    void inject(VipPrivilegeFragment fragment);
}
