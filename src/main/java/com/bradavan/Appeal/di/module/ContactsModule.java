/*
 * Supplies the contact-detail screen's presenter, loading dialog, tag adapter and image pager
 * adapter, built from the fragment manager, view and activity given to the constructor. The tags
 * and heads lists are created once per module. The same instance of each goes to the adapters and,
 * under the names "tag" and "head", to anyone who injects them, so both sides work on one list.
 */
package com.bradavan.Appeal.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.contract.FriendContracts;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.bradavan.Appeal.presenter.ContactsDetailPresenter;
import com.bradavan.Appeal.ui.adapter.ContactTagAdapter;
import com.bradavan.Appeal.ui.adapter.ImagePagerAdapter;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsModule {
    private FriendContracts.FriendView view;
    private Activity activity;
    private FragmentManager fragmentManager;
    private ArrayList<String> heads;
    private ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean> tags;

    public ContactsModule(FragmentManager fragmentManager, FriendContracts.FriendView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Created here rather than per call, so every provider on this module returns or wraps
        // these two instances.
        this.tags = new ArrayList<>();
        this.heads = new ArrayList<>();
    }

    @Provides
    public FriendContracts.FriendCallback providePresenter() {
        // A new presenter is built on each call, from the stored view and activity.
        return new ContactsDetailPresenter(view, activity);
    }

    @Provides
    public SweetAlertDialog provideLoadingDialog() {
        // A new progress dialog with a title is built on each call; it is not shown here.
        return new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在加载");
    }

    @Provides
    public TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean> provideTagAdapter() {
        // Built around the same tags list that provideTags returns.
        return new ContactTagAdapter(activity,tags);
    }

    @Provides
    @Named("tag")
    public ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean> provideTags(){
        return tags;
    }

    @Provides
    @Named("head")
    public ArrayList<String> provideHeads(){
        return heads;
    }

    @Provides
    public FragmentPagerAdapter providePagerAdapter(){
        // Wraps the same heads list that provideHeads returns.
        return new ImagePagerAdapter(fragmentManager,heads);
    }

}
