/*
 * Supplies a ContactsDetailFragment1 with its injectable fields under Dagger's MembersInjector
 * contract. The constructor keeps a base injector and six Providers. injectMembers runs the base
 * injector for the BaseFragment fields, then assigns loadingDialog, headUrls, userTags,
 * headPagerAdapter, tagAdapter and presenter, calling get() on each provider once per injection.
 * create builds an injector from the same seven arguments in the same order.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v4.app.FragmentPagerAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.contract.FriendContracts;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean.UserInfoBean.UserTagsBean;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.view.flowlayout.TagAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ContactsDetailFragment1Injector implements MembersInjector<ContactsDetailFragment1> {
  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<SweetAlertDialog> dialogProvider;

  private final Provider<ArrayList<String>> tagsProvider;

  private final Provider<ArrayList<UserTagsBean>> userTagsProvider;

  private final Provider<FragmentPagerAdapter> fragmentManagerProvider;

  private final Provider<TagAdapter<UserTagsBean>> flowAdapterProvider;

  private final Provider<FriendContracts.FriendCallback> presenterProvider;

  public ContactsDetailFragment1Injector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<SweetAlertDialog> dialogProvider,
      Provider<ArrayList<String>> tagsProvider,
      Provider<ArrayList<UserTagsBean>> userTagsProvider,
      Provider<FragmentPagerAdapter> fragmentManagerProvider,
      Provider<TagAdapter<UserTagsBean>> flowAdapterProvider,
      Provider<FriendContracts.FriendCallback> presenterProvider) {
    // Each assert guards one argument, but only when assertions are enabled at run time; with them
    // off, a null provider is stored and fails at its first get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert tagsProvider != null;
    this.tagsProvider = tagsProvider;
    assert userTagsProvider != null;
    this.userTagsProvider = userTagsProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert flowAdapterProvider != null;
    this.flowAdapterProvider = flowAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContactsDetailFragment1 instance) {
    // A null target is rejected before any provider is touched, so no provider's get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on BaseFragment are filled before the subclass fields below.
    baseInjector.injectMembers(instance);
    instance.loadingDialog = dialogProvider.get();
    // headUrls takes its list from tagsProvider, the constructor's third argument.
    instance.headUrls = tagsProvider.get();
    instance.userTags = userTagsProvider.get();
    // The field headPagerAdapter takes the value of the provider of type FragmentPagerAdapter.
    instance.headPagerAdapter = fragmentManagerProvider.get();
    // tagAdapter and userTags are both typed on UserTagsBean, but each comes from its own
    // provider, so this injector gives the adapter no reference to the userTags list.
    instance.tagAdapter = flowAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ContactsDetailFragment1> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<SweetAlertDialog> dialogProvider,
      Provider<ArrayList<String>> tagsProvider,
      Provider<ArrayList<UserTagsBean>> userTagsProvider,
      Provider<FragmentPagerAdapter> fragmentManagerProvider,
      Provider<TagAdapter<UserTagsBean>> flowAdapterProvider,
      Provider<FriendContracts.FriendCallback> presenterProvider) {
    return new ContactsDetailFragment1Injector(
        baseInjector,
        dialogProvider,
        tagsProvider,
        userTagsProvider,
        fragmentManagerProvider,
        flowAdapterProvider,
        presenterProvider);
  }
}
