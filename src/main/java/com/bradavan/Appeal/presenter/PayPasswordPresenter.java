/*
 * Checks a pay password before moving on to the payment screen. The click handler set up by
 * setupPayPasswordCheck requires both fields to be filled. If the stored is_pay flag is "0", it
 * offers the password-setup screen; otherwise it fetches the user and asks the server to verify
 * the password. The shared callback opens a PayFragment and hides the keyboard only when the
 * response data reads "true"; any other answer shows a wrong-password prompt. A text watcher on
 * the amount field limits it to two decimal places.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.fragment.PayFragment;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 输入密码页
 */
public class PayPasswordPresenter extends BaseViewPresenter {
	/**
	 * Stored by setupPayPasswordCheck and read again by the callback when it fills the
	 * PayFragment.
	 */
	private EditText amountInput;
	private EditText passwordInput;
	private Activity hostActivity;
	/**
	 * Caller-owned list that the setup fragment and the payment fragment are appended to before
	 * navigating.
	 */
	private List<Fragment> fragmentList;
	BaseHttpRequest.HttpCallback  callback=new BaseHttpRequest.HttpCallback() {
		@Override
		public void onHttpSuccess(int what, Message msg) {
			NetBeanJson check = (NetBeanJson) msg.obj;
			//验证支付密码是否错误：成功进入支付页面
			String data = check.getData().toString().trim();
			if ("true".equals(data)) {
				PayFragment payFragment = new PayFragment();
				//参数设置：金额
				payFragment.orderNo = amountInput.getText().toString();
				//支付密码
				payFragment.amount = passwordInput.getText().toString();
				fragmentList.add(payFragment);
				//跳转
				FragmentUtil.nextFragment(activity, fragmentList);
				//隐藏键盘
				hideKeyboard();
			}else {
				//弹出dialog
				DialogUtils.showDialogOfPrompt(hostActivity, "支付密码错误");
			}
		}
		@Override
		public void onHttpError(int what, String msg) {
			DialogUtils.showDialogOfPrompt(hostActivity, msg);
		}
	};
	public PayPasswordPresenter(HttpView v, Activity activity) {
		super(v, activity);
		this.hostActivity = activity;
	}

	//支付密码校验
	public void setupPayPasswordCheck(final Activity activity, final List<Fragment> fragmentList, EditText editText, EditText editText1, TextView textView) {
		this.amountInput = editText;
		this.passwordInput = editText1;
		this.fragmentList = fragmentList;
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both checks compare the raw text with the empty string, so input made only of
				// spaces passes to the next step.
				if (!"".equals(amountInput.getText().toString())) {
					if (!"".equals(passwordInput.getText().toString())) {
						//判断是否本地是否设置支付密码
						if ("0".equals(SharedUtils.getString("usersp", "is_pay"))) {
							//没有设置支付密码 提示设置 设置后可以操作
							MessageDialog.MessageDialogBuilder builder  = new MessageDialog.MessageDialogBuilder(hostActivity,true);
							builder.setTitle("提示");builder.setMessage("您还没有设置支付密码，设置后即可操作，是否进行支付密码设置？");
							//跳转支付密码输入 界面
							builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									//跳转 密码修改界面 设置支付密码
									UserChangePwdFragment fragment = new UserChangePwdFragment();
									//验证信息： 支付密码 跳转第一步
									fragment.changeType = 4;
									fragment.stepType = 1;
									fragmentList.add(fragment);
									//跳转界面
									FragmentUtil.nextFragment( hostActivity,  fragmentList);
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
							//本地已设置支付密码：网络验证密码
							//密码验证接口：userAccountService.verifyPayPasswordIsTrue
							UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
								@Override
								public void getUserUidSuccess(int what, LoginBean.UserBean userBean) {
									HashMap params = new HashMap<>();
									 params.put("payPassword", "\"" + passwordInput.getText()
											 .toString() + "\"");
									 params.put("userId", "\"" + userBean.getId() + "\"");
									 // Only the password and user id are sent; the fields are read
									 // again when the response arrives.
									 model.request("userAccountService.verifyPayPasswordIsTrue", params, callback, 0);
								}

								@Override
								public boolean getUserUidFail() {
									return true;
								}
							});
						}
					} else {
						Toast.makeText(DisplayUtil.appContext, "密码不能为空", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(DisplayUtil.appContext, "数额不能为空", Toast.LENGTH_SHORT).show();
				}
			}
		});
       //监听小数点后两位
		amountInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Removes any digit past the second decimal: typing 12.345 gives i = 2 and three
				// decimals, so the character at index 5 is deleted, leaving 12.34; text with no
				// dot (i = -1) or a leading dot (i = 0) is left as is.
				String string = s.toString();
				int i = string.indexOf(".");
				if (i > 0) {
					if (string.length() - i - 1 > 2) {
						s.delete(i + 3, i + 4);
					}
				}
			}
		});
	}

	public void showPrompt(Activity activity, String content) {
		new AlertDialog.Builder(activity).setPositiveButton("确定",null).setMessage(content).setTitle("提示").show();
	}
	//隐藏键盘
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Each step is checked before use, since without a focused view or its window token there
		// is no window to hide the keyboard from.
		if (imm.isActive()) {
			if (hostActivity.getCurrentFocus() != null) {
				if (hostActivity.getCurrentFocus().getWindowToken() != null) {
					imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus()
							.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
	}

	@Override
	public void release() {
		super.release();
		// Verifications started after release would pass null to the model as their callback.
		if (callback!=null){
			callback=null;
		}
	}
}
