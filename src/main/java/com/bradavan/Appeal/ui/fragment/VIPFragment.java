/*
 * Shows the user's VIP level screen by binding its layout views and handing them to a
 * VipLevelPresenter. The presenter loads the user level and connects the upgrade button. It is
 * created in initListener, and onDestroy releases and drops it.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.VipLevelPresenter;
import com.bradavan.Development.app.BaseFragment;

public class VIPFragment extends BaseFragment {

    @Bind(R.id.tv_vip_icon)
    TextView mTvVipIcon;
    @Bind(R.id.tv_grade_name)
    TextView mTvGradeName;
    @Bind(R.id.tv_next_grade)
    TextView mTvNextGrade;
    @Bind(R.id.tv_zhaobi)
    TextView mTvZhaobi;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.tv_need_zhaobi)
    TextView mTvNeedZhaobi;
    @Bind(R.id.webview)
    WebView mWebview;
    /**
     * Built with this fragment and the host activity, and null after onDestroy.
     */
    VipLevelPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    public void initView() {
        // Fills the @Bind fields from rootView; setupViews later receives these same views.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Hands the activity's fragments field to the presenter's upgrade-button binding, so the
        // presenter must already exist here.
        presenter.bindUpgradeButton(activity.fragments);
    }

    @Override
    public void initListener() {
        presenter = new VipLevelPresenter(this, activity);
        // The argument order matches the binding order of the fields: icon, grade name, next
        // grade, the two coin texts, submit and the WebView.
        presenter.setupViews(mTvVipIcon,mTvGradeName,mTvNextGrade,mTvZhaobi,mTvSubmit,mTvNeedZhaobi,mWebview);
        presenter.loadUserLevel();
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the base class tears down, then clears the reference.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
