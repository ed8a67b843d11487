/*
 * Implements QRCodeShareActionComponent without any providers. initialize sets nothing, and share
 * passes its argument to Dagger's no-op members injector, which injects nothing. The Builder still
 * requires a ShareQrPresenterModule before build.
 */
package com.bradavan.Appeal.di;

import com.bradavan.Appeal.di.module.ShareQrPresenterModule;

import dagger.internal.MembersInjectors;

public final class QRCodeShareActionComponentImpl implements QRCodeShareActionComponent {
  private QRCodeShareActionComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
  }

  @Override
  public void share(QRCodeShareActionComponent qrCodeShareActionComponent) {
    MembersInjectors.noOp().injectMembers(qrCodeShareActionComponent);
  }

  public static final class Builder {
    private ShareQrPresenterModule qrCodeShareModule;

    private Builder() {}

    public QRCodeShareActionComponent build() {
      // build fails with IllegalStateException when qrCodeShareModule was never called.
      if (qrCodeShareModule == null) {
        throw new IllegalStateException("qrCodeShareModule must be set");
      }
      return new QRCodeShareActionComponentImpl(this);
    }

    public Builder qrCodeShareModule(ShareQrPresenterModule qrCodeShareModule) {
      // Null is rejected here rather than at build.
      if (qrCodeShareModule == null) {
        throw new NullPointerException("qrCodeShareModule");
      }
      this.qrCodeShareModule = qrCodeShareModule;
      return this;
    }
  }
}
