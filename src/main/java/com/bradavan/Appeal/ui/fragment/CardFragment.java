/*
 * Binds its views, builds a CardPresenter, routes each row's click through it and, on every start,
 * hands the display views to the presenter. Page start and end are reported to Umeng analytics in
 * onResume and onPause. Order matters: initListener binds the views and creates the presenter,
 * initData depends on both, and onStart rebinds before passing the views again.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CardPresenter;
import com.bradavan.Development.app.BaseSupportFragment;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 首页-名片
 */
public class CardFragment extends BaseSupportFragment {
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.ll_add_label)
    LinearLayout llAddLabel;
    @Bind(R.id.ll_lebel_data)
    LinearLayout llLebelData;
    @Bind(R.id.ll_personal_auth)
    LinearLayout llPersonalAuth;
    @Bind(R.id.ll_enterprise_auth)
    LinearLayout llEnterpriseAuth;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_title)
    LinearLayout mLlTitle;
    @Bind(R.id.tv_personal_auth)
    TextView mTvPersonalAuth;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_add_hastag)
    TextView tvAddHastag;
    @Bind(R.id.tv_hastags)
    TextView tvHastags;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_specialAuthStatus)
    TextView tvSpecialAuthStatus;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_add_address)
    AutoLinearLayout llAddAddress;
    @Bind(R.id.tv_zone)
    TextView tvZone;
    @Bind(R.id.ll_extension_address)
    AutoLinearLayout llExtensionAddress;
    @Bind(R.id.ll_addimg)
    AutoLinearLayout llAddimg;
    @Bind(R.id.ll_add_service_pic)
    AutoLinearLayout llAddServicePic;
    @Bind(R.id.tv_service_pic_status)
    TextView mTvServicePicStatus;

    /**
     * Exposes the title TextView outside the fragment; it is set to mTvTitle in initListener and
     * stays null before that.
     */
    public TextView titleView;
    CardPresenter presenter;
    @Override
    public void initView() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_card;
    }



    @Override
    public void initData() {
        // Uses presenter and bound fields, both set up in initListener, so initListener must
        // already have run.
        presenter.setMessageClick(getActivity(), llMessage);
        presenter.setAddLabelClick(getActivity(), llAddLabel);
        presenter.setLabelDataClick(getActivity(), llLebelData);
        presenter.setPersonalAuthClick(getActivity(), llPersonalAuth);
        presenter.setEnterpriseAuthClick(getActivity(), llEnterpriseAuth);
        presenter.clearViews(mLlTitle, mTvTitle, mTvName, mTvPersonalAuth);
        // context is cast to Activity here, so the fragment's context must be an Activity or the
        // cast throws a ClassCastException.
        presenter.setResidentAddressClick((Activity) context, llAddAddress);
        presenter.setExtensionAddressClick(context, llExtensionAddress);
        presenter.setResidentAddressClick((Activity) context, llAddAddress);
        presenter.setExtensionAddressClick(context, llExtensionAddress);
        presenter.setServicePicClick(context, llAddServicePic);
        presenter.setServiceTagView(mTvServicePicStatus);
    }

    @Override
    public void initListener() {
        // Binding is done here rather than in initView, which is empty, so rootView has to exist
        // by the time initListener runs.
        ButterKnife.bind(this,rootView);
        titleView=mTvTitle;
        presenter = new CardPresenter(this, context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds on each start so that bindCardViews receives fields read from rootView, even
        // after onDestroyView has nulled them.
        ButterKnife.bind(this,rootView);
        presenter.bindCardViews(mTvServicePicStatus,tvAddress,tvZone,mTvName,ivLogo,tvPhone,mTvTitle,tvAddHastag, tvHastags,tvStatus, tvSpecialAuthStatus, mTvPersonalAuth);
    }



    @Override
    public void onViewClick(View v, int pos) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name passed here must match the one in onPause so Umeng pairs the start and the
        // end of the visit.
        com.umeng.analytics.MobclickAgent.onPageStart("首页-名片");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("首页-名片");
    }

    @Override
    public void onDestroy() {
        // ivLogo is null once onDestroyView has unbound the fields, hence the null check before
        // touching its animation.
        if (ivLogo!=null && ivLogo.getAnimation()!=null){
            ivLogo.clearAnimation();
        }
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
