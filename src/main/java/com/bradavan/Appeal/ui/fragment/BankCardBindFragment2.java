/*
 * Displays card information by handing four text views to a BankCardInfoPresenter and asking it to
 * load the card. The presenter is created in initListener, then released and dropped in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.BankCardInfoPresenter;
import com.bradavan.Development.app.BaseFragment;

/**新增银行卡2
 */
public class BankCardBindFragment2 extends BaseFragment {

    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_card_name)
    TextView mTvCardName;
    @Bind(R.id.tv_net)
    TextView mTvNet;
    @Bind(R.id.tv_card_number)
    TextView mTvCardNumber;

    private BankCardInfoPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bankcard2;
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
        // Binding happens in initView, so the fields passed below are non-null only if initView
        // ran first.
        presenter=new BankCardInfoPresenter(this,activity);
        presenter.bindViews(getActivity(),mTvName,mTvCardName,mTvNet,mTvCardNumber);
        presenter.loadBankCard();
    }

    @Override
    public void onViewClick(View v, int pos) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
