/*
 * Wires a QRCodeShareFragment from a ShareQrPresenterModule. initialize builds a ShareQrPresenter
 * provider and wraps it in a members injector, and inject hands each fragment to that injector.
 * The Builder must receive the module before build.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ShareQrPresenterModule;
import com.bradavan.Appeal.di.module.ShareQrPresenterFactory;
import com.bradavan.Appeal.presenter.ShareQrPresenter;
import com.bradavan.Appeal.ui.fragment.QRCodeShareFragment;
import com.bradavan.Appeal.ui.fragment.QRCodeShareFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QRCodeShareComponentImpl implements QRCodeShareComponent {
  private Provider<ShareQrPresenter> presenterProvider;

  private MembersInjector<QRCodeShareFragment> injector;

  private QRCodeShareComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is created before the injector, which receives this provider's current value; swapping
    // the two lines would pass null.
    this.presenterProvider = ShareQrPresenterFactory.create(builder.qrCodeShareModule);

    // The no-op injector stands for superclass members, so only QRCodeShareFragmentInjector's own
    // members are filled.
    this.injector = QRCodeShareFragmentInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(QRCodeShareFragment qrCodeShareFragment) {
    injector.injectMembers(qrCodeShareFragment);
  }

  public static final class Builder {
    private ShareQrPresenterModule qrCodeShareModule;

    private Builder() {}

    public QRCodeShareComponent build() {
      if (qrCodeShareModule == null) {
        throw new IllegalStateException("qrCodeShareModule must be set");
      }
      return new QRCodeShareComponentImpl(this);
    }

    /**
     * The setter is named shareQrPresenterModule, while the field and messages say
     * qrCodeShareModule; null is rejected here, before build.
     */
    public Builder shareQrPresenterModule(ShareQrPresenterModule qrCodeShareModule) {
      if (qrCodeShareModule == null) {
        throw new NullPointerException("qrCodeShareModule");
      }
      this.qrCodeShareModule = qrCodeShareModule;
      return this;
    }
  }
}
