/*
 * Shows an advertiser's ad-fee spending history and recharge history in one pull-to-refresh list,
 * and tab clicks switch between the two. Each tab keeps its own page index and appending flag. Tab
 * clicks and pull-downs reset these to page 1, and pull-ups advance them. Both load methods post
 * through the shared callback, tagged 0 for spending and 1 for recharge. The callback uses the tag
 * to pick the tab's flag, then replaces, extends or empties the single feeList behind the adapter.
 * initTabs and setEmptyView must run before the first load, because loads and responses use the
 * list view and empty view they store.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AdFeeRecodeBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AdFeeRecordAdapter;
import com.bradavan.Appeal.ui.fragment.AdFeeRecodeFragment;
import com.bradavan.Appeal.ui.fragment.AdfeeRecode3Fragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告费消费记录
 */

public class AdFeeRecordPresenter extends BaseViewPresenter {
	private int adFeePageIndex = 1;
	private int rechargePageIndex = 1;
	/**
	 * Rows requested per page; the same size is sent with every request of both tabs.
	 */
	private int pageSize = 20;
	/**
	 * Chooses which load a pull gesture triggers; only the two tab click handlers change it.
	 */
	private boolean isRechargeTab;
	/**
	 * True while that tab's latest request is a pull-up, so an empty or rejected page counts as
	 * the end of the data rather than an empty history.
	 */
	private boolean isRechargeAppending;
	private boolean isAdFeeAppending;
	private Activity hostActivity;
	private AdFeeRecordAdapter adFeeAdapter;
	/**
	 * One list serves both tabs; a refresh response clears it before adding, so switching tabs
	 * replaces the rows shown.
	 */
	private List<AdFeeRecodeBean.AdFeeListBean> feeList;
	private PullToRefreshListView refreshListView;
	private LinearLayout emptyView;
	/**
	 * Handles both tabs' responses; what is 1 for recharge and 0 for spending, matching the tags
	 * given to model.request.
	 */
	BaseHttpRequest.HttpCallback callback=new BaseHttpRequest.HttpCallback() {
		@Override
		public void onHttpSuccess(int what, Message msg) {
			NetBeanJson json = (NetBeanJson) msg.obj;
			if (json.isIsSuccess()) {
				//解析请求回来的响应吗进行处理
				AdFeeRecodeBean adFeeRecodeBean = new Gson().fromJson(json.getData().toString(), AdFeeRecodeBean.class);
				List<AdFeeRecodeBean.AdFeeListBean> adFeeList = adFeeRecodeBean.getAdFeeList();
				boolean isAppending = what == 1 ? isRechargeAppending : isAdFeeAppending;
				//数组无数据：显示暂无记录
				if (adFeeList.size() <= 0) {
					refreshListView.onRefreshComplete();
					if (isAppending) {
						stepPageBack(what);
						DisplayUtil.showToast("无最新数据");
						return;
					}
					feeList.clear();
					adFeeAdapter.notifyDataSetChanged();
					emptyView.setVisibility(View.VISIBLE);
					return;
				}
				//去除暂无记录
				emptyView.setVisibility(View.GONE);
				//下拉刷新：刷新数组清空
				if (!isAppending && feeList.size() > 0) {
					feeList.clear();
				}else if (adFeeList.size()+feeList.size()>adFeeRecodeBean.getTotal()){
					//上拉加载，无数据
					stepPageBack(what);
					refreshListView.onRefreshComplete();
					DisplayUtil.showToast("无最新数据");
					return;
				}
				feeList.addAll(adFeeList);
				adFeeAdapter.notifyDataSetChanged();
			}else {
				//请求接口异常，提示错误信息
				stepPageBack(what);
				DialogUtils.showDialogOfPrompt(hostActivity, json.getDescription());
			}
			//刷新完成
			refreshListView.onRefreshComplete();
		}

		@Override
		public void onHttpError(int what, String msg) {
			//请求接口异常，提示错误信息
			stepPageBack(what);
			DialogUtils.showDialogOfPrompt(hostActivity, msg);
			refreshListView.onRefreshComplete();
		}
	};
	/**
	 * A pull-up that fails, comes back empty or is rejected steps its tab's page back, so the next
	 * pull-up asks for that page again.
	 */
	private void stepPageBack(int what) {
		// Only an append moves the index back; a refresh stays at page 1, so a failed refresh
		// cannot drive the index to 0.
		if (what == 1 && isRechargeAppending) {
			rechargePageIndex--;
		} else if (what == 0 && isAdFeeAppending) {
			adFeePageIndex--;
		}
	}
	public AdFeeRecordPresenter(HttpView v, Activity activity) {
		super(v, activity);
		this.hostActivity = activity;
	}

	//初始化tab标签
	public void initTabs(TextView textView, final FrameLayout frameLayout1, final FrameLayout frameLayout2, PullToRefreshListView refreshListView, final TextView adFeeTab,
						 final TextView rechargeTab, final TextView titleTab) {
		this.refreshListView = refreshListView;
		//设置余额：当前用户的余额 ：单位：元
		textView.setText("¥ "+ SharedUtils.getString("usersp","ad_balance"));
		//消费tab
		frameLayout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selecting a tab restarts it at page 1 as a refresh, so its response clears the
				// rows left by the other tab.
				isRechargeTab = false;
				adFeePageIndex = 1;
				isAdFeeAppending = false;
				//加载数据
				frameLayout1.setBackgroundColor(Color.parseColor("#F3515C"));
				frameLayout2.setBackgroundColor(Color.parseColor("#ffffff"));
				adFeeTab.setTextColor(Color.parseColor("#ffffff"));
				rechargeTab.setTextColor(Color.parseColor("#000000"));
				titleTab.setText("消费记录");
				loadAdFeeRecords();
			}
		});
		//充值tab
		frameLayout2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isRechargeTab = true;
				rechargePageIndex = 1;
				isRechargeAppending = false;
				//加载充值数据
				frameLayout1.setBackgroundColor(Color.parseColor("#ffffff"));
				frameLayout2.setBackgroundColor(Color.parseColor("#F3515C"));
				adFeeTab.setTextColor(Color.parseColor("#000000"));
				rechargeTab.setTextColor(Color.parseColor("#ffffff"));
				titleTab.setText("充值记录");
				loadRechargeRecords();
			}
		});
	}
	//充值记录 获取正在请求用户的信息
	private void loadRechargeRecords() {
		// The user is fetched first; the recharge request with type 1 goes out from the success
		// callback, tagged 1 for the shared callback.
		UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
			@Override
			public void getUserUidSuccess(int what, LoginBean.UserBean userBean) {
				HashMap params = new HashMap<>();
				//用户id
				params.put("userId", "\"" + userBean.getId()+ "\"");
				//分页参数
				params.put("pageIndex", "\"" + rechargePageIndex + "\"");
				//分页参数
				params.put("pageSize", "\"" + pageSize + "\"");
				//类型
				params.put("type", "\"1\"");
				model.request("adFeeService.getAdFee", params,callback,1);
			}

			@Override
			public boolean getUserUidFail() {
				return true;
			}
		});
	}
	//设置 进入广告费记录界面点击事件
	public void setAdFeeRecordClick(LinearLayout textView, final List<Fragment> fragmentList){
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//进入广告费记录界面 点击事件
				fragmentList.add(new AdFeeRecodeFragment());
				// Each click adds a new fragment instance to the caller's list before navigating.
				FragmentUtil.nextFragment(hostActivity, fragmentList);
			}
		});
	}
	//设置 进入充值记录界面点击事件
	public void setRechargeRecordClick(final Activity activity,final List<Fragment> fragmentList, LinearLayout textView){
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//进入充值记录界面 点击事件
				fragmentList.add(new AdfeeRecode3Fragment());
				FragmentUtil.nextFragment(activity, fragmentList);
			}
		});
	}
	//加载消费记录
	public void loadAdFeeRecords(){
		//初始化数组
		if (feeList == null) {
			feeList = new ArrayList<>();
		}
		//初始化适配器
		if (adFeeAdapter == null) {
			adFeeAdapter = new AdFeeRecordAdapter(hostActivity, feeList);
			refreshListView.setAdapter(adFeeAdapter);
		}
		//消费记录
		//获取用户的id
		UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
			@Override
			public void getUserUidSuccess(int what, LoginBean.UserBean userBean) {
				HashMap params = new HashMap<>();
				//用户id
                params.put("userId", "\"" + userBean.getId() + "\"");
				//分页参数
				params.put("pageIndex", "\"" + adFeePageIndex + "\"");
				//分页参数
				params.put("pageSize", "\"" + pageSize + "\"");
                // Tag 0 routes the response to the spending tab's flag and page index in the
                // callback.
                model.request("adFeeService.getTodayAdFee", params,callback,0);
			}

			@Override
			public boolean getUserUidFail() {
				return true;
			}
		});
	}

	public void showPrompt(Activity activity, String content) {
		new AlertDialog.Builder(activity).setPositiveButton("确定",null).setMessage(content).setTitle("提示").show();
	}

	//上拉、下拉刷新
	public void setupPullToRefresh(final PullToRefreshListView listView){
		//设置刷新模式
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		//下拉刷新或者上拉加载文字提示
		listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
		listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
		listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
		listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-down reloads page 1 of the active tab and marks it as a refresh.
				if (isRechargeTab) {
					rechargePageIndex = 1;
					isRechargeAppending = false;
					loadRechargeRecords();
				}else {
					adFeePageIndex = 1;
					isAdFeeAppending = false;
					loadAdFeeRecords();
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-up asks for the next page; the callback steps the page back if it comes
				// back empty, is rejected or fails.
				if (isRechargeTab) {
					rechargePageIndex += 1;
					isRechargeAppending = true;
					loadRechargeRecords();
				}else {
					adFeePageIndex += 1;
					isAdFeeAppending = true;
					loadAdFeeRecords();
				}
			}
		});
	}

	public void setEmptyView(LinearLayout emptyView) {
		this.emptyView = emptyView;
	}

	@Override
	public void release() {
		super.release();
		// After release, later loads would pass null to the model as their callback.
		if (callback!=null){
			callback=null;
		}
	}
}
