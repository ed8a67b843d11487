/*
 * Wires a ContactsDetailFragment1 from one ContactsModule. initialize builds six providers from
 * that module, for the loading dialog, the head image list, the user tags, a pager adapter, a tag
 * adapter and the FriendCallback presenter. It then passes them all to one members injector.
 * inject hands each fragment to that injector, and the Builder refuses to build without the
 * module.
 */
package com.bradavan.Appeal.di;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.contract.FriendContracts;
import com.bradavan.Appeal.di.module.ContactsModule;
import com.bradavan.Appeal.di.module.ContactsPresenterFactory;
import com.bradavan.Appeal.di.module.HeadsFactory;
import com.bradavan.Appeal.di.module.LoadingDialogFactory;
import com.bradavan.Appeal.di.module.PagerAdapterFactory;
import com.bradavan.Appeal.di.module.TagAdapterFactory;
import com.bradavan.Appeal.di.module.TagsFactory;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.bradavan.Appeal.ui.fragment.ContactsDetailFragment1;
import com.bradavan.Appeal.ui.fragment.ContactsDetailFragment1Injector;
import com.zhy.view.flowlayout.TagAdapter;

import android.support.v4.app.FragmentPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ContactsDetailComponentImpl implements ContactsDetailComponent {
  private Provider<SweetAlertDialog> dialogProvider;

  /**
   * Head images are plain strings, while tags use ContactsDetailBean's UserTagsBean.
   */
  private Provider<ArrayList<String>> headsProvider;

  private Provider<ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean>> tagsProvider;

  private Provider<FragmentPagerAdapter> pagerAdapterProvider;

  /**
   * The tag adapter is typed to the same UserTagsBean element as tagsProvider.
   */
  private Provider<TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean>> tagAdapterProvider;

  /**
   * The presenter is exposed only through the FriendContracts.FriendCallback interface.
   */
  private Provider<FriendContracts.FriendCallback> presenterProvider;

  private MembersInjector<ContactsDetailFragment1> injector;

  private ContactsDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dialogProvider = LoadingDialogFactory.create(builder.contactsModule);

    this.headsProvider = HeadsFactory.create(builder.contactsModule);

    this.tagsProvider = TagsFactory.create(builder.contactsModule);

    this.pagerAdapterProvider = PagerAdapterFactory.create(builder.contactsModule);

    this.tagAdapterProvider = TagAdapterFactory.create(builder.contactsModule);

    this.presenterProvider = ContactsPresenterFactory.create(builder.contactsModule);

    // Every provider must already be assigned here, since create receives their current values;
    // the no-op injector leaves superclass members untouched.
    this.injector =
        ContactsDetailFragment1Injector.create(
            MembersInjectors.noOp(),
            dialogProvider,
            headsProvider,
            tagsProvider,
            pagerAdapterProvider,
            tagAdapterProvider,
            presenterProvider);
  }

  @Override
  public void inject(ContactsDetailFragment1 contactsDetailFragment) {
    injector.injectMembers(contactsDetailFragment);
  }

  public static final class Builder {
    private ContactsModule contactsModule;

    private Builder() {}

    public ContactsDetailComponent build() {
      // The messages say contactsDetailModule, not the setter name contactsModule.
      if (contactsModule == null) {
        throw new IllegalStateException("contactsDetailModule must be set");
      }
      return new ContactsDetailComponentImpl(this);
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      // Null is rejected at the setter, so the failure points at the caller.
      if (contactsModule == null) {
        throw new NullPointerException("contactsDetailModule");
      }
      this.contactsModule = contactsModule;
      return this;
    }
  }
}
