/*
 * Shows the user's share QR code, code text and share link, and copies the link on request.
 * initListener injects the ShareQrPresenter through a dependency component, then asks UserUtils
 * for the logged-in user. On success the presenter fetches the QR code for the user's mobile
 * number, and results come back through the three show methods of the view contract. The share
 * icon and URL text are handed to the presenter, and the copy row copies whatever the URL text
 * currently shows.
 */
package com.bradavan.Appeal.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.QRCodeContracts;
import com.bradavan.Appeal.di.QRCodeShareComponentImpl;
import com.bradavan.Appeal.di.module.ShareQrPresenterModule;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.ShareQrPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;

import javax.inject.Inject;

public class QRCodeShareFragment extends BaseFragment implements QRCodeContracts.QRCodeView {


    @Bind(R.id.iv_eqCode)
    ImageView ivEqCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_shareUrl)
    TextView tvShareUrl;
    @Bind(R.id.iv_share)
    ImageView iv_share;
    @Inject
    ShareQrPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // presenter stays null until this injection runs, so every later presenter call in this
        // method and in the callbacks depends on it.
        QRCodeShareComponentImpl.builder().shareQrPresenterModule(new ShareQrPresenterModule(this,activity)).build().inject(this);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                // String concatenation turns the mobile value into text, whatever its declared
                // type, before the fetch.
                presenter.fetchQrCode("" + userBean.getMobile());
            }

            @Override
            public boolean getUserUidFail() {
                // When the user lookup fails, nothing is fetched, and the QR image and code text
                // keep whatever the layout shows.
                return false;
            }
        });
        // Runs whether or not the user lookup succeeds, so sharing is wired up even when no QR
        // code has been fetched.
        presenter.bindShareButton(iv_share,tvShareUrl);
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showQrCode(Bitmap qrCodeBitmap) {
        ivEqCode.setImageBitmap(qrCodeBitmap);
    }

    @Override
    public void showShareUrl(String shareUrl) {
     tvShareUrl.setText(shareUrl);
    }

    @Override
    public void showCode(String code) {
        tvCode.setText(code);
    }


    @OnClick(R.id.ll_copy)
    public void onViewClicked() {
        // Copies the text currently shown. Before showShareUrl has run, that is whatever the
        // layout puts in the view.
        String content = tvShareUrl.getText().toString();
        presenter.copyToClipboard(content);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy and then dropped. It was set only by
        // the injection in initListener.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
