/*
 * Drives a user page whose views are bound by annotation and whose behaviour lives in a presenter.
 * initListener binds the view fields, creates the MyFragmentNewPresenter and hands it the display
 * views and six grids. initData then passes the tappable views so the presenter can attach their
 * click handlers. onStart asks the presenter to load user info each time the fragment starts. The
 * presenter is the only shared state and exists only from initListener until onDestroy, so every
 * method that uses it relies on running inside that window.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.MyFragmentNewPresenter;
import com.bradavan.Appeal.ui.activity.RegisterActivity;
import com.bradavan.Development.app.BaseSupportFragment;
import com.bradavan.Development.util.Utils;

public class MyFragment extends BaseSupportFragment {


    @Bind(R.id.fl_service_manager)
    FrameLayout fl_service_manager;
    @Bind(R.id.ll_partner)
    LinearLayout LLPartner;
    @Bind(R.id.ll_phone_recode_Receive)
    LinearLayout llPhoneRecode;
    @Bind(R.id.ll_pending_evaluation)
    LinearLayout mLlPendingEvaluation;
    @Bind(R.id.ll_bad_orderList)
    LinearLayout mLlBadOrderList;
    @Bind(R.id.ll_illegal)
    LinearLayout mIllegal;
    @Bind(R.id.gv_my1)
    GridView gvMy1;
    @Bind(R.id.gv_my2)
    GridView gvMy2;
    @Bind(R.id.gv_my3)
    GridView gvMy3;
    @Bind(R.id.gv_my4)
    GridView gvMy4;
    @Bind(R.id.gv_my5)
    GridView gvMy5;
    @Bind(R.id.gv_my6)
    GridView gvMy6;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.iv_mes)
    ImageView ivMes;
    @Bind(R.id.ll_zhaobi)
    LinearLayout mLlZhaobi;
    @Bind(R.id.LL_Cash_withdrawal)
    LinearLayout LLCashWithdrawal;
    @Bind(R.id.Ll_my_order)
    LinearLayout LlMyOrder;
    @Bind(R.id.tv_name_icon)
    TextView tvNameIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_on_line_show)
    TextView mTvOnLineShow;
    @Bind(R.id.tv_zhaobi)
    TextView TvZhaobi;
    @Bind(R.id.iv_on_line_show)
    ImageView mIvOnLineShow;
    @Bind(R.id.tv_Cash_withdrawal)
    TextView mTvCashWithdrawal;
    @Bind(R.id.tv_pending_evaluation)
    TextView mTvPendingEvaluation;
    @Bind(R.id.tv_bad_orderList)
    TextView mTvBadOrderList;
    @Bind(R.id.tv_illegal)
    TextView mTvIllegal;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.tv_NO_name_icon)
    TextView tvNONameIcon;
    @Bind(R.id.tv_no_vip)
    TextView tvNoVip;
    @Bind(R.id.tv_level_name)
    TextView tvLevelName;
    @Bind(R.id.no_login)
    LinearLayout noLogin;
    @Bind(R.id.login)
    LinearLayout login;
    @Bind(R.id.ll_angel_bean)
    LinearLayout llAngelBean;
    @Bind(R.id.ll_tianyan)
    LinearLayout ll_tianyan;
    @Bind(R.id.ll_show_line)
    LinearLayout llShowLine;
    @Bind(R.id.ll_purchase_order)
    LinearLayout ll_purchase_order;
    @Bind(R.id.ll_appointment_order)
    LinearLayout ll_appointment_order;
    @Bind(R.id.ll_vip)
    LinearLayout llVip;
    @Bind(R.id.iv_name_icon)
    ImageView ivNameIcon;
    @Bind(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @Bind(R.id.tv_registered)
    TextView tvRegistered;
    @Bind(R.id.tv_service_manager)
    TextView tv_service_manager;
    @Bind(R.id.imageView4)
    ImageView imageView4;
    @Bind(R.id.fl_manage)
    FrameLayout fl_manage;

    /**
     * Created in initListener, then released and cleared in onDestroy. loadData and initData
     * dereference it without a null check.
     */
    private MyFragmentNewPresenter presenter;


    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start refreshes the user data whenever the fragment starts again, for
        // example after returning from RegisterActivity.
        loadData();
    }

    public void loadData() {
        presenter.loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_new;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Each setter below receives views that are bound in initListener, so this method relies
        // on initListener having run first. setVipClick is the only one given no view.
        presenter.setLoginClicks(getActivity(), tvNoVip,tvNONameIcon);
        presenter.setPartnerClick(LLPartner);
        presenter.setTianyanClick((Context) getActivity(),ll_tianyan);
        presenter.setPendingEvaluationClick((Context) getActivity(), mLlPendingEvaluation);
        presenter.setHandleBadOrderClick((Context) getActivity(), mLlBadOrderList);
        presenter.setIllegalClick((Context) getActivity(), mIllegal);
        presenter.setUserManageClick(getActivity(),fl_manage);
        presenter.setSettingClick(getActivity(),ivMes);
        presenter.setCashWithdrawalClick(LLCashWithdrawal);
        presenter.setZhaobiClick(getActivity(),mLlZhaobi);
        presenter.setMyOrderClick(getActivity(), LlMyOrder);
        presenter.setAngelBeanClick(getActivity(), llAngelBean);
        presenter.setOnlineToggleClick(getActivity(), llShowLine);
        presenter.setVipClick(getActivity());
        presenter.setPurchaseOrderClick(ll_purchase_order);
        presenter.setWalletClick(ll_appointment_order);
    }

    @Override
    public void initListener() {
// Binding has to happen first, because the presenter calls below read these fields and they are
// still null before this line. rootView is the view whose children are searched by id.
ButterKnife.bind(this,rootView);
        presenter = new MyFragmentNewPresenter(this, getActivity());
        // These views are handed to the presenter here, before initData passes the clickable
        // containers. For example, mTvOnLineShow and mIvOnLineShow are given here, while
        // llShowLine later gets the online toggle click.
        presenter.bindViews(ivMes, tvRegistered, ivNameIcon, noLogin, login, tvNameIcon, tvName, mTvOnLineShow, mIvOnLineShow, mTvMobile, TvZhaobi, mTvCashWithdrawal, mTvPendingEvaluation, mTvBadOrderList, mTvIllegal,
                ivVipIcon,
                llVip,
                tvVip,tvLevelName,tv_service_manager,fl_service_manager);
        presenter.initGrids(gvMy1, gvMy2, gvMy3, gvMy4, gvMy5, gvMy6);

    }

    /**
     * Clicks are handled by the presenter's listeners and by onViewClicked, so this hook does
     * nothing.
     */
    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field, because the fragment can outlive its view and the fields must
        // not keep the old hierarchy.
        ButterKnife.unbind(this);
    }

    /**
     * The view binder connects this handler to tv_registered through its debouncing listener, and
     * calls it with no arguments.
     */
    @OnClick(R.id.tv_registered)
    public void onViewClicked() {
        Intent intent = new Intent(activity, RegisterActivity.class);
        Utils.startActivity(activity, intent);
    }

    @Override
    public void onResume() {

        super.onResume();

	    // Paired with onPageEnd in onPause under the same page name, so the analytics page span
	    // covers the resumed period. The two strings must stay identical.
	    com.umeng.analytics.MobclickAgent.onPageStart("首页-我的");
    }
    @Override
    public void onPause() {

        super.onPause();
	    com.umeng.analytics.MobclickAgent.onPageEnd("首页-我的");
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, while the fragment is still intact.
        // Clearing the field then drops the fragment's reference to the presenter.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
