/*
 * Shows a pull-to-refresh list of records driven by a ZhaobiRecordPresenter2. initView binds the
 * views. initListener sets the title from the arguments and wires the presenter to the list and
 * empty view. onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordPresenter2;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 兑换号召币的兑换
 *      兑换明细
 */
public class CashRecodeFragment extends BaseFragment {

    @Bind(R.id.rv_recode)
    PullToRefreshListView rvRecode;

    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    ZhaobiRecordPresenter2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_recode_2;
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
        // Needs arguments holding this key, or the call throws. The title text changes only when
        // the stored value equals the key; otherwise the layout's own title stays.
        if (getArguments().get("号召币").equals("号召币")){
            tvTitle.setText("兑换号召币明细");
        }
        presenter = new ZhaobiRecordPresenter2(this, getActivity());
        presenter.setEmptyView(mLlNoData);
        presenter.setupPullToRefresh(rvRecode);
        presenter.setupListView(rvRecode);

    }

    @Override
    public void onViewClick(View view, int i) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // presenter is set only in initListener, so this relies on that method having run.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
