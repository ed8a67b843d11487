/*
 * Shows the user's personal page and hands almost all behavior to MyFragmentNewPresenter.
 * initListener binds the views and creates the presenter, which fills the six grids. initData
 * registers each click handler on the presenter with its view. onStart asks the presenter to load
 * user info. Every lifecycle method after initListener uses the presenter, so initListener must
 * run before initData and onStart, and onDestroy releases the presenter last. onResume and onPause
 * report the page's start and end to MobclickAgent.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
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
import com.umeng.analytics.MobclickAgent;

public class MyFragmentNew extends BaseSupportFragment {

    /**
     * Null until initListener runs and again after onDestroy; every call through it assumes the
     * window in between.
     */
    private MyFragmentNewPresenter presenter;
    @Bind(R.id.iv_on_line_show)
    ImageView mIvOnLineShow;

    /** 待评价   列表  */
    @Bind(R.id.tv_pending_evaluation)
    TextView mTvPendingEvaluation;
    /** 预约订单 */
    @Bind(R.id.tv_bad_orderList)
    TextView mTvBadOrderList;
    /** 可用余额 */
    @Bind(R.id.tv_zhaobi)
    TextView TvZhaobi;
    /** 提现  */
    @Bind(R.id.tv_Cash_withdrawal)
    TextView mTvCashWithdrawal;
    /** 内含不良交易 */
    @Bind(R.id.tv_illegal)
    TextView mTvIllegal;
    /** 上线展示 */
    @Bind(R.id.tv_on_line_show)
    TextView mTvOnLineShow;
    /** 电话 */
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    /** 注册登录  未登录时显示TextView的  */
    @Bind(R.id.tv_NO_name_icon)
    TextView tvNONameIcon;
    /** 升级超级会员 */
    @Bind(R.id.tv_no_vip)
    TextView tvNoVip;

    @Bind(R.id.tv_level_name)
    TextView tvLevelName;
    /** 注册登录  登录后显示图片设置*/
    @Bind(R.id.tv_name_icon)
    TextView tvNameIcon;
    /** 详情 */
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_name)
    TextView tvName;
    /** No 登录*/
    @Bind(R.id.no_login)
    LinearLayout noLogin;
    /** 已经登录*/
    @Bind(R.id.login)
    LinearLayout login;
    /** 账户余额*/
    @Bind(R.id.ll_angel_bean)
    LinearLayout llAngelBean;
    /** 在线展示 */
    @Bind(R.id.ll_show_line)
    LinearLayout llShowLine;
    @Bind(R.id.ll_vip)
    LinearLayout llVip;
    /** 当前等级 0 1 2 3 级别*/
    @Bind(R.id.iv_name_icon)
    ImageView ivNameIcon;
    /** 等级表的vip*/
    @Bind(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    /** 用户管理 */
    @Bind(R.id.user_manage)
    TextView ivUserManage;
    /**  消息按钮 */
    @Bind(R.id.iv_mes)
    ImageView ivMes;
    @Bind(R.id.tv_registered)
    TextView tvRegistered;
    /** 不良提示 */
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

    /** 日常审核 */
    @Bind(R.id.ll_phone_recode_Receive)
    LinearLayout llPhoneRecode;

    /** 待评价维权 */
    @Bind(R.id.ll_pending_evaluation)
    LinearLayout mLlPendingEvaluation;
    /** 预约订单 */
    @Bind(R.id.ll_bad_orderList)
    LinearLayout mLlBadOrderList;

    @Bind(R.id.Ll_my_order)
    LinearLayout LlMyOrder;

    /** 伙伴 */
    @Bind(R.id.ll_partner)
    LinearLayout LLPartner;

    /** 天眼监管 */
    @Bind(R.id.ll_zhaobi)
    LinearLayout mLlZhaobi;

    @Bind(R.id.LL_Cash_withdrawal)
    LinearLayout LLCashWithdrawal;

    @Bind(R.id.imageView4)
    ImageView imageView4;
    /**
     * 当前Fragment渲染时回调该方法，一般在这里实现Fragment数据的动态加载。
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, not just once, so user info is reloaded
        // every time the page becomes visible again.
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
        // Needs the fields already bound by initListener; tvNoVip and tvNONameIcon both receive
        // the login handling.
        presenter.setLoginClicks(getActivity(),tvNoVip,tvNONameIcon);
        //  伙伴
        presenter.setPartnerClick(LLPartner);
        presenter. setTianyanClick(getActivity(),llPhoneRecode);
        presenter.setPendingEvaluationClick(getActivity(),mLlPendingEvaluation);
        presenter.setHandleBadOrderClick(getActivity(),mLlBadOrderList);
        presenter.setIllegalClick(getActivity(),mIllegal);
        presenter.setSettingClick(getActivity(),ivMes);

      //  可用余额
        presenter.setZhaobiClick(getActivity(),mLlZhaobi);
        // 预约订单
        presenter.setMyOrderClick(getActivity(),LlMyOrder);
        // 在线展示
        presenter.setAngelBeanClick(getActivity(),llAngelBean);
        presenter.setOnlineToggleClick(getActivity(),llShowLine);
//            VIP页面
        presenter.setVipClick(getActivity());
    }

    @Override
    public void initListener() {
        // Binding must come before the presenter is built, because initGrids reads the grid
        // fields, which are null until bind runs.
        ButterKnife.bind(this, rootView);
        presenter =

                new MyFragmentNewPresenter(this, getActivity());
        presenter.initGrids(gvMy1,gvMy2,gvMy3,gvMy4,gvMy5,gvMy6);
    }

    @Override
    public void onViewClick(View view, int viewId) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the fragment's view fields are null again, though presenter stays alive
        // until onDestroy.
        ButterKnife.unbind(this);
    }

    /** 点击注册的时候
     */
    @OnClick(R.id.tv_registered)
    public void onViewClicked() {
        // activity is the base class's field rather than getActivity(); the intent is handed to
        // Utils.startActivity.
        Intent intent=new Intent(activity,RegisterActivity.class);
        Utils.startActivity(activity,intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause exactly, so the analytics can pair this
        // start with its end.
        MobclickAgent.onPageStart("首页-我的");

    }
    @Override

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页-我的");
    }
    @Override
    public void onDestroy() {
        // Released here rather than in onDestroyView, so the presenter outlives view rebuilds;
        // super.onDestroy runs last.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

}
