/*
 * Shows a three-tab header over a pull-to-refresh list whose contents and empty state belong to a
 * CallRecordPresenter2. Each tab is a label plus an underline view. Clicking a label calls
 * switchTab, which recolors the labels and underlines. switchTab only changes colors and never
 * calls the presenter. Views are bound in initView, the click listeners are attached in initData,
 * and the presenter is created in initListener and released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CallRecordPresenter2;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EvaluationDetailFragment extends BaseFragment {

    @Bind(R.id.tv_t1)
    TextView tv_t1;
    @Bind(R.id.v_1)
    View v_1;
    @Bind(R.id.tv_t2)
    TextView tv_t2;
    @Bind(R.id.v_2)
    View v_2;
    @Bind(R.id.tv_t3)
    TextView tv_t3;
    @Bind(R.id.v_3)
    View v_3;
    @Bind(R.id.plv_recode)
    PullToRefreshListView plvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;
    CallRecordPresenter2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custome_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // The listeners need tv_t1 to tv_t3 already bound; a null field here throws
        // NullPointerException.
        tv_t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(1);
            }
        });
        tv_t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(2);
            }
        });

        tv_t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(3);
            }
        });
    }

    @Override
    public void initListener() {
        // The presenter gets the list and the empty-data layout. It alone decides what the list
        // shows.
        presenter = new CallRecordPresenter2(this, getActivity());
        presenter.init(plvRecode, ll_nodata);

    }



    @Override
    public void onViewClick(View view, int id) {
    }
    /**
     * Makes tab currentTab's label text and underline the theme green, and sets the other two to
     * black text with a white underline. For example, switchTab(2) turns tv_t2 and v_2 green and
     * resets tabs 1 and 3. Values other than 1, 2 or 3 change nothing. Before any click, the
     * colors are whatever the layout defines.
     */
    public void switchTab(int currentTab) {
        switch (currentTab) {
            case 1:
                tv_t1.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                v_1.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));
                tv_t2.setTextColor(Color.BLACK);
                v_2.setBackgroundColor(Color.WHITE);
                tv_t3.setTextColor(Color.BLACK);
                v_3.setBackgroundColor(Color.WHITE);

                break;
            case 2:

                tv_t2.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                v_2.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));
                tv_t1.setTextColor(Color.BLACK);
                v_1.setBackgroundColor(Color.WHITE);
                tv_t3.setTextColor(Color.BLACK);
                v_3.setBackgroundColor(Color.WHITE);
                break;
            case 3:
                tv_t3.setTextColor(activity.getResources().getColor(R.color.app_theme_green));
                v_3.setBackgroundColor(activity.getResources().getColor(R.color.app_theme_green));
                tv_t2.setTextColor(Color.BLACK);
                v_2.setBackgroundColor(Color.WHITE);
                tv_t1.setTextColor(Color.BLACK);
                v_1.setBackgroundColor(Color.WHITE);
                break;
        }


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound after super.onDestroyView, so the fields are null from here on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // presenter is only non-null after initListener, and release is called without a null
        // check.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
