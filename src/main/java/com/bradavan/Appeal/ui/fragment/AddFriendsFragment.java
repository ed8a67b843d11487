/*
 * Shows the current user's QR code for adding friends. initView binds the image view. initListener
 * injects the QrCodePresenter through the AddFriendsComponentImpl builder, then asks UserUtils for
 * the logged-in user and passes that user's id to the presenter's loadFriendInfo. The presenter
 * answers through the QRCodeView callbacks, and only showQrCode changes the screen. onDestroy
 * releases the presenter and drops the reference.
 */
package com.bradavan.Appeal.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.QRCodeContracts;
import com.bradavan.Appeal.di.AddFriendsComponentImpl;
import com.bradavan.Appeal.di.module.QrCodePresenterModule;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.QrCodePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;

import javax.inject.Inject;

/**
 * 添加好友二维码
 */

public class AddFriendsFragment extends BaseFragment implements QRCodeContracts.QRCodeView {
    @Inject
    QrCodePresenter presenter;

    @Bind(R.id.img_card)
    ImageView mImgCard;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_friends;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Injection has to come before the UserUtils call, because the success callback
        // dereferences presenter. The module receives this fragment as the view, together with the
        // host activity.
        AddFriendsComponentImpl.builder()
                .qrCodePresenterModule(new QrCodePresenterModule(this, activity))
                .build().inject(this);

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean bean) {
                // The user id is turned into its decimal String form before loading, so an id of
                // 42 is passed as "42".
                presenter.loadFriendInfo(bean.getUserId() + "");
            }

            @Override
            public boolean getUserUidFail() {
                // When the user cannot be obtained, nothing is loaded and the image keeps whatever
                // it already showed.
                return false;
            }
        });

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    /**
     * 展示二维码
     *
     * @param bitmap 二维码图片
     */
    @Override
    public void showQrCode(Bitmap bitmap) {
        // mImgCard must already be bound by initView when the presenter delivers the bitmap.
        mImgCard.setImageBitmap(bitmap);
    }

    @Override
    public void showCode(String code) {

    }

    @Override
    public void showShareUrl(String url) {

    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, and the field is then nulled so this
        // fragment no longer holds it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
