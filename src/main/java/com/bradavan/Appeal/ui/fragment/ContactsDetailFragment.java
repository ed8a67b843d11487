/*
 * Shows a contact's details. initListener creates ContactDetailPresenter, hands it the bound
 * widgets, and passes it the activity's intent. initData then attaches the presenter's six
 * separate bind…Click handlers, so initListener must run before initData. The fragment list
 * belonging to ContactsDetailActivity is read in initView and given to bindKeywordClick. A static
 * flag in Constants, checked on each onStart, triggers the presenter's markCollected once and is
 * then cleared.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.presenter.ContactDetailPresenter;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.view.ImageCycleView;
import com.bradavan.Appeal.ui.view.ShowGridView;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 联系人详情
 */
public class ContactsDetailFragment extends BaseFragment {
    private ContactDetailPresenter presenter;
    /**
     * Refers to the host activity's own list, not a copy. It is assigned in initView.
     */
    private List<Fragment> fragments;
    @Bind(R.id.iv_user_icon)

    ImageView mIvUserIcon;
    @Bind(R.id.iv_vip_icon)
    ImageView mIvVipIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_name_desc)
    TextView mTvNameDesc;
    @Bind(R.id.tv_certificate)
    TextView mTvCertificate;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.tv_zone)
    TextView mTvZone;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.iv_black_contact)
    ImageView mIvBlackContact;
    @Bind(R.id.tv_add)
    TextView mTvAdd;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_call_number)
    TextView mTvCallNumber;
    @Bind(R.id.tv_praise_rate)
    TextView mTvPraiseRate;
    @Bind(R.id.tv_evaluation_score)
    TextView mTvEvaluationScore;
    @Bind(R.id.rating_1)
    RatingBar mRating1;
    @Bind(R.id.rating_2)
    RatingBar mRating2;
    @Bind(R.id.gv_contacts_detail)
    ShowGridView mGvContactsDetail;
    @Bind(R.id.tv_more_tags)
    TextView mTvMoreTags;
    @Bind(R.id.rating_3)
    RatingBar mRating3;
    @Bind(R.id.tv_share)
    TextView mTvShare;
    @Bind(R.id.tv_report)
    TextView mTvReport;
    @Bind(R.id.tv_upload_card)
    TextView mTvUploadCard;
    @Bind(R.id.tv_icon_ifshow)
    TextView mTvIconIfshow;
    @Bind(R.id.ll_login_show)
    LinearLayout mLlLoginShow;
    @Bind(R.id.ll_navigation)
    AutoLinearLayout llNavigation;
    @Bind(R.id.image_cycle_view)
    ImageCycleView mImageCycleView;
    @Bind(R.id.fl_enterprise)
    AutoFrameLayout mFlEnterprise;
    @Bind(R.id.textView2)
    TextView mTextView2;
    @Bind(R.id.image_view)
    ImageView mImageView;

    @Override
    public void onStart() {
        super.onStart();
        // Constants.flagTwo is static and is only cleared here. Resetting it right after use means
        // markCollected runs on a single onStart, not on every later return to the screen.
        if (Constants.flagTwo) {
            presenter.markCollected();
            Constants.flagTwo = false;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // getActivity() is cast without a check, so hosting this fragment in any activity other
        // than ContactsDetailActivity throws ClassCastException here.
        fragments = ((ContactsDetailActivity) getActivity()).fragments;
    }

    @Override
    public void initData() {
        presenter.bindMapClick(activity, llNavigation);
        presenter.bindCollectClick(activity.fragments);
        presenter.bindExitClick(activity, mTvUploadCard);
        presenter.bindCallClick(mTvMobile);
        presenter.bindBlacklistClick(mIvBlackContact);
        presenter.bindKeywordClick(getActivity(), fragments);
    }

    @Override
    public void initListener() {
        // The presenter must exist before initData and onStart use it. onStart dereferences it
        // only when the flag is set.
        presenter = new ContactDetailPresenter(this, getActivity());
        //绑定控件
        presenter.bindViews(mTvReport, mIvUserIcon, mIvVipIcon, mTvName, mTvNameDesc, mTvCertificate, mTvMobile
                , mTvZone, mIvCollection, mIvBlackContact, mTvAdd, mTvAddress, mTvCallNumber, mTvPraiseRate
                , mTvEvaluationScore, mRating1, mRating2, mGvContactsDetail, mTvMoreTags, mRating3, mTvShare
                , mTvReport, mTvUploadCard, mTvIconIfshow, mLlLoginShow, mImageCycleView, mImageView);
        //处理传来的数据
        presenter.loadIntentData(activity.getIntent());

    }

    @Override
    public void onViewClick(View view, int viewId) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The presenter's model is destroyed together with the view, while the presenter itself
        // lives on until onDestroy releases it.
        presenter.model.destroy();
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the fields as soon as the base class has produced the view. initView
        // binds again against the rootView field, which just reassigns the same fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
