/*
 * Shows a collection list with two tabs, an edit mode and a search box, and hands the list work to
 * CollectionPresenter. initListener creates the presenter and passes it the bound views, and tab
 * and edit clicks restyle the tabs and call into it. onStart refreshes the list when
 * shared-preference flags are set, and onResume closes the activity when no account value is
 * stored.
 */
package com.bradavan.Appeal.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CollectionPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.SharedUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyCollectionFragment extends BaseFragment {

    /**
     * Set in initListener and nulled in onDestroy; onStart and the click listeners call it, so
     * initListener must run before onStart.
     */
    private CollectionPresenter presenter;


    @Bind(R.id.tv_t1)
    TextView tv_t1;
    @Bind(R.id.v_1)
    View v_1;
    @Bind(R.id.tv_t2)
    TextView tv_t2;
    @Bind(R.id.v_2)
    View v_2;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    @Bind(R.id.tv_cannel) //取消编辑按钮
            TextView tv_cannel;
    @Bind(R.id.ptr_list_view)
            PullToRefreshListView pullToRefreshListView;
    @Bind(R.id.edt_mobile)
    EditText mEditMobile;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;
    @Bind(R.id.ll_show_option)
    LinearLayout ll_show_option;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.iv_all) //全选按钮
            ImageView iv_all;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycollection;
    }

    @Override
    public void initView() {
        // Fills the @Bind fields from rootView; initListener reads them, so they are null until
        // this runs.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        //核对账号
        String uid = SharedUtils.getString("tag", "tag");
        // The lookup defaults to "tag", so a result equal to it means no account value is saved
        // and the host activity is closed; super.onResume still runs afterwards.
        if (uid.equals("tag")) {
            activity.finish();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (SharedPreUtil.getBoolean(getActivity(), "isCancelCollected", false)) {
            // Each flag is cleared before the refresh so it triggers only once; if both flags are
            // set, refreshList is called twice.
            SharedPreUtil.saveBoolean(getActivity(), "isCancelCollected", false);
            presenter.refreshList();
        }
        if (SharedPreUtil.getBoolean(getActivity(), "isDeletePartner", false)) {
            SharedPreUtil.saveBoolean(getActivity(), "isDeletePartner", false);
            presenter.refreshList();
        }
        super.onStart();
    }

    @Override
    public void onViewClick(View view, int id) {
    }

    @Override
    public void initListener() {
        presenter = new CollectionPresenter(this, activity);
        presenter.setEmptyLayout(mLlNoData);
        presenter.initView(pullToRefreshListView,tv_cannel,ll_show_option,ll_all,iv_all,tv_edit);
        presenter.setupRefreshLabels(pullToRefreshListView);
        presenter.bindSearchWatcher(mEditMobile);


        tv_t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 1 turns green with a green underline, and tab 2 resets to black text and a
                // white underline, before the list switches to type 1; tab 2's listener mirrors
                // this with type 2.
                tv_t1.setTextColor(getActivity().getResources().getColor(R.color.app_theme_green));
                v_1.setBackgroundColor(getActivity().getResources().getColor(R.color.app_theme_green));
                tv_t2.setTextColor(Color.BLACK);
                v_2.setBackgroundColor(Color.WHITE);
                presenter.switchListType(1);
            }
        });
        tv_t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_t2.setTextColor(getActivity().getResources().getColor(R.color.app_theme_green));
                v_2.setBackgroundColor(getActivity().getResources().getColor(R.color.app_theme_green));
                tv_t1.setTextColor(Color.BLACK);
                v_1.setBackgroundColor(Color.WHITE);
                presenter.switchListType(2);
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tab views go to the presenter on every toggle.
                presenter.toggleEditMode(tv_t1, tv_t2);
            }
        });
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
