/*
 * Shows a pull-to-refresh list filled by a UserIllegalPresenter. initView binds the views, then
 * initListener creates the presenter and immediately calls loadIllegals with the list. onDestroy
 * releases the presenter and drops the reference.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.UserIllegalPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class IllegalFragment extends BaseFragment {

    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.plv_illegal)
    PullToRefreshListView plvIllegal;
    private UserIllegalPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_illegal;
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
        presenter = new UserIllegalPresenter(this,activity);
        presenter.loadIllegals(plvIllegal);
    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void onDestroy() {
        // The presenter exists only if initListener ran; without it, release here throws
        // NullPointerException.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
