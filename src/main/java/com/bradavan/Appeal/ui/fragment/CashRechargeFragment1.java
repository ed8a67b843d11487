/*
 * An amount and password screen. initView binds its views, and the fragment hands them, with the
 * host activity's fragment list, to a PayPasswordPresenter that does all further work with them.
 * The fragment itself adds no listeners or click handling.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.PayPasswordPresenter;
import com.bradavan.Development.app.BaseFragment;

import java.util.List;

public class CashRechargeFragment1 extends BaseFragment {
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.edt_price)
    EditText mEdtPrice;
    @Bind(R.id.det_password)
    EditText mDetPassword;
    private PayPasswordPresenter presenter;
    List<Fragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_recharge;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The activity's own list is shared, not copied, so the presenter sees later changes to
        // it.
        fragments = activity.fragments;
          }

    @Override
    public void initData() {
        // Must run after initView, since the views and fragments passed on are set there and would
        // otherwise be null.
        presenter = new PayPasswordPresenter(this, activity);
        presenter.setupPayPasswordCheck(activity, fragments, mEdtPrice, mDetPassword, tvNext);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View view, int i) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }


}
