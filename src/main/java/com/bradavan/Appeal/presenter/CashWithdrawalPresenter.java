/*
 * Drives the cash-withdrawal screen. It shows the stored ad balance, fetches the user's bank card
 * to show the real name with the card's last four digits, and submits a withdrawal request. Both
 * requests share one callback, told apart by the tag: 0 for the bank card lookup and 1 for the
 * withdrawal. initBankInfo must finish its user lookup before a withdrawal is sent, because it
 * sets the userId that the withdrawal uses; until then userId keeps its default of 0. A successful
 * withdrawal finishes the host activity, which must be a CashWithdrawalActivity for the cast to
 * hold.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BankMesBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.activity.CashWithdrawalActivity;
import com.bradavan.Appeal.ui.fragment.AdFeeRecodeFragment;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * 提现
 */
public class CashWithdrawalPresenter extends BaseViewPresenter {
	private Activity hostActivity;
	private TextView displayView;
	/**
	 * Set from the user fetched in initBankInfo and read when the withdrawal request is built.
	 */
	private int userId;
	private TextView balanceView;
	private TextView realNameView;
	BaseHttpRequest.HttpCallback callback=new BaseHttpRequest.HttpCallback() {
		@Override
		public void onHttpSuccess(int what, Message msg) {

			// The tag decides how msg.obj is read: as a NetBeanJson for the withdrawal, or as a
			// NetBean for the card lookup made through requestNetBean.
			switch (what){
				case 1 :{
					NetBeanJson resultJson = (NetBeanJson) msg.obj;
					//判断是不是成功
					if (resultJson.isIsSuccess()){
						//跳转界面
						Toast.makeText(DisplayUtil.appContext,"提现成功",Toast.LENGTH_SHORT).show();
						(( CashWithdrawalActivity)hostActivity).finish();
					}else {
						//失败提示
						DialogUtils.showDialogOfPrompt(hostActivity,resultJson.getDescription());
					}
				} break;
				case 0 :{
						NetBean netBeanJson = (NetBean) msg.obj;
						//加载成功 处理数据
						List<BankMesBean> bankMesBeanList = Utils.StringToList(netBeanJson.getData(), BankMesBean.class);
						// With no bound card nothing is written, and the name view keeps its text.
						if (bankMesBeanList.isEmpty()) break;
						BankMesBean bankMesBean = bankMesBeanList.get(0);
						String cardNo = bankMesBean.getCardNo();
						//银行卡取后4位
						String substring = cardNo;
						// A card number of four characters or fewer is shown whole; a longer one
						// such as 1234567890 shows only 7890.
						if (cardNo.length()>4){
							substring = cardNo.substring(cardNo.length() - 4, cardNo.length());
						}
						//设置真实姓名界面
						realNameView.setText(SharedUtils.getString("usersp", "real_name")+"("+substring+")");
					}
				 	break;
			}
		}

		@Override
		public void onHttpError(int what, String msg) {
			// Errors from both requests end in the same prompt dialog.
			DialogUtils.showDialogOfPrompt(hostActivity, msg);
		}
	};

	public CashWithdrawalPresenter(HttpView v, Activity activity) {
		super(v, activity);
		this.hostActivity = activity;
	}
	//记录点击 事件监听
	public void setRecordClick(LinearLayout textView, final List<Fragment> fragmentList){
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//界面跳转
				fragmentList.add(new AdFeeRecodeFragment());
				FragmentUtil.nextFragment(hostActivity,fragmentList);
			}
		});
	}
	//加载银行卡信息 //设置界面 用户余额
	public void initBankInfo(TextView textView, final TextView textView1, final TextView textView2) {
		// realNameView and displayView both point at the first view; textView1 receives the bare
		// balance and textView2 the labelled one.
		this.realNameView = textView;
		this.displayView = textView;
		this.balanceView = textView2;
		//判断用户是否登录
		UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
			@Override
			public void getUserUidSuccess(int what, LoginBean.UserBean userBean) {
				userId = userBean.getId();
				//设置界面
				textView1.setText(SharedUtils.getString("usersp","ad_balance"));
				//广告费余额
				textView2.setText("广告费余额"+SharedUtils.getString("usersp","ad_balance"));
				//数据请求 获取银行卡信息
				HashMap params = new HashMap<>();
				//请求参数 userId:用户id
				params.put("userId", "\"" + userBean.getId() + "\"");
				//请求参数 userType:用户类型
                params.put("userType", "\"" + 0 + "\"");
				// userType 0 is sent with the lookup, and tag 0 routes the card list to the
				// bank-card branch of the callback.
				model.requestNetBean("bankBindService.getUserBankCard", params, callback, 0);
			}

			@Override
			public boolean getUserUidFail() {
				return true;
			}
		});
	}

	//点击提现处理
	public void setWithdrawClick(final EditText editText, final EditText editText1, TextView textView, final List<Fragment> fragmentList) {
		//设置点击事件
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//输入判断
				if (TextUtils.isEmpty(editText.getText().toString())){
					//金额为空
					Toast.makeText(DisplayUtil.appContext,"金额不能为空",Toast.LENGTH_SHORT).show();
				}else {
					if (TextUtils.isEmpty(editText1.getText().toString())){
						//密码为空
						Toast.makeText(DisplayUtil.appContext,"密码不能为空",Toast.LENGTH_SHORT).show();
					}else {
						// An is_pay value of "0" means no pay password is stored locally, so the
						// user is offered the password-setup screen instead of a request.
						if ("0".equals(SharedUtils.getString("usersp","is_pay"))){
							//没有设置支付密码 提示设置 设置后可以操作
							MessageDialog.MessageDialogBuilder builder  = new MessageDialog.MessageDialogBuilder(hostActivity,true);
							builder.setTitle("提示");builder.setMessage("您还没有设置支付密码，设置后即可操作，是否进行支付密码设置？");
							//跳转支付密码输入 界面
							builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									//跳转 密码修改界面 设置支付密码
									UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
										@Override
										public void getUserUidSuccess(int what, LoginBean.UserBean userBean) {
											//密码修改界面
											UserChangePwdFragment fragment = new UserChangePwdFragment();
											//验证信息： 支付密码 跳转第一步
											fragment.changeType = 4;
											fragment.stepType = 1;
											fragmentList.add(fragment);
											//跳转界面
											FragmentUtil.nextFragment( hostActivity,  fragmentList);
										}

										@Override
										public boolean getUserUidFail() {
											return false;
										}
									});
								}
							});
							builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.create().setCanceledOnTouchOutside(true);
							builder.create().show();
						}else {
							//网络请求：进行提现
							HashMap params = new HashMap<>();
							//请求参数: userId
							params.put("userId", "\"" + userId + "\"");
							//请求参数: payPwd
							params.put("payPwd", "\"" + editText1.getText().toString()+ "\"");
							//请求参数: amount
							params.put("amount", "\"" + editText.getText().toString()+ "\"");
							//请求参数: userType
							params.put("userType", "\""+ 0 + "\"");
							// Tag 1 sends the result to the branch that finishes the activity on
							// success.
							model.request("bankBindService.applyWithdrawals", params, callback, 1);
						}

					}
				}
			}
		});

	}

	public void showPrompt(Activity activity, String content) {
		new AlertDialog.Builder(activity).setPositiveButton("确定",null).setMessage(content).setTitle("提示").show();
	}

	@Override
	public void release() {
		super.release();
		// Requests made after release would hand null to the model as their callback.
		if (callback!=null){
			callback=null;
		}
	}
}
