/*
 * Card-information screen. The views are bound, then a CardInfoPresenter fills them from the host
 * activity's intent and title, sets their labels, and wires the edit rows, the photo, the two
 * address rows and the save button. The presenter is created in initListener but used in initData,
 * so initListener must run first. onStart asks the presenter to restore the address and zone from
 * the fragment arguments, image results from onActivityResult are passed to it, and it is released
 * in onDestroy. The host must be a MessageActivity, because its fragments list and title are read
 * through a cast.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CardInfoPresenter;
import com.bradavan.Appeal.ui.activity.MessageActivity;
import com.bradavan.Development.app.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public class MessageFragment extends BaseFragment {
    @Bind(R.id.head_icon)
    ImageView headIcon;
    @Bind(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @Bind(R.id.ll_extension_address)
    LinearLayout llExtensionAddress;
    @Bind(R.id.tv_img_title)
    TextView mTvImgTitle;
    @Bind(R.id.tv_img_desc)
    TextView mTvImgDesc;
    @Bind(R.id.ll_sex)
    LinearLayout mLlSex;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_Telephone)
    TextView tvTelephone;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_zone)
    TextView tvZone;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.ll_telephone)
    LinearLayout llTelephone;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    private CardInfoPresenter presenter;
    private String sourceKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // The four row containers come first and their four text views follow in the same order,
        // so llName lines up with tvName and llTelephone with tvTelephone.
        presenter.bindEditClicks(llName, mLlSex, llPhone, llTelephone,
                tvName, tvSex, tvPhone, tvTelephone);
        presenter.bindPhotoClick(headIcon);
        // Both address rows receive the host MessageActivity's fragments list, read through the
        // same cast.
        presenter.bindResidentAddressClick(getActivity(),
                ((MessageActivity) getActivity()).fragments, llAddAddress);
        presenter.bindExtensionAddressClick(getActivity(),
                ((MessageActivity) getActivity()).fragments, llExtensionAddress);
        presenter.bindSaveClick(tvName, tvSex, tvPhone, tvAddress, tvZone,
                tvTelephone, tvSubmit, activity);
    }

    @Override
    public void initListener() {
        presenter = new CardInfoPresenter(this, this, activity);
        // The host activity's title becomes the key passed to fillInfo together with the launching
        // intent.
        sourceKey = ((MessageActivity) getActivity()).title;
        presenter.fillInfo(tvNickname, activity.getIntent(), sourceKey,
                headIcon, tvName, tvSex, tvPhone, tvTelephone, tvAddress, tvZone);
        presenter.setupTypeLabels(tvTitle, mTvImgTitle, mTvImgDesc, mLlSex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The address is restored on every start, but the zone only when arguments exist, because
        // restoreZone is given the Bundle itself.
        presenter.restoreAddressFromArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            presenter.restoreZone(arguments);
        }
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the base class handles it.
        presenter.handleImageResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class, so they are set as soon as that
        // view exists.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("名片-信息");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("名片-信息");
    }
    @Override
    public void onDestroy() {
        // Releases the presenter and drops the reference; this assumes initListener created it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
