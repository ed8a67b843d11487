/*
 * Shows the user's two kinds of favourites in one pull-to-refresh list. Type 1 is collected
 * entries, fetched a page at a time from userCollectionService. Type 2 is collected goods, fetched
 * from goodsManageService. Every request goes through model with a request code: 0 and 1 load the
 * two lists, and 2 and 3 delete from them. The single httpListener branches on that code to
 * rebuild the rows and adapter, switch the empty and edit views, and reload after a delete.
 * listType and isNormalMode together decide what an item tap, a select-all tap or a delete does.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.CollectionBean;
import com.bradavan.Appeal.model.bean.net.CollectionBean.CollectList;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.MyCollectionBean;
import com.bradavan.Appeal.model.bean.net.MyCollectionBean.ShopListBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.adapter.CollectionListAdapter;
import com.bradavan.Appeal.ui.adapter.ShopCollectionAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionPresenter extends BaseViewPresenter {
	private int userId;
	private CollectionBean collectionBean;
	private List<CollectList> collectList;
	private CollectionListAdapter collectAdapter;
	private ShopCollectionAdapter shopAdapter;
	private List<ShopListBean> shopList;
	private MyCollectionBean shopCollectionBean;
	private PullToRefreshListView listView;
	/**
	 * pageIndex starts at 1 and refreshList sets it back to 1. It and pageSize go with every type
	 * 1 list request.
	 */
	private int pageIndex = 1;
	private int pageSize = 25;
	private int firstPage = 1;
	private Activity hostActivity;

	public CollectionPresenter(HttpView view, Activity activity) {
		super(view, activity);
		this.hostActivity = activity;
	}

	/**
	 * When true, the next select-all tap checks every row of the active list. Each tap flips it,
	 * and leaving edit mode sets it back to true.
	 */
	private boolean isSelectAllToggled = true;
	/**
	 * Picks replace versus append in the request-code-0 branch; refreshList sets it to false.
	 */
	private boolean isLoadingMore;
	private TextView deleteButton;
	private LinearLayout editLayout;
	private LinearLayout selectAllLayout;
	private ImageView selectAllImage;
	TextView editText, tabLeft, tabRight;

	HttpCallback httpListener = new HttpCallback() {

		@Override
		public void onHttpSuccess(int requestCode, Message msg) {
			// Each response carries a NetBeanJson. Its data is turned back into text with toString
			// and parsed by Gson into the bean that matches the request code.
			NetBeanJson result = (NetBeanJson) msg.obj;
			if (result.isIsSuccess()) {
				if (requestCode == 0) {
					CollectionBean bean = new Gson().fromJson(result.getData()
							.toString(), CollectionBean.class);
					collectionBean = bean;

					List<CollectList> newCollecification = collectionBean
							.getCollectList();
					// An empty page hides the edit button, clears any rows on screen and shows the
					// empty layout. Because of the early return, onRefreshComplete has to be
					// called here too.
					if (newCollecification.size() <= 0) {
						editText.setVisibility(View.GONE);
						if (collectList != null && collectList.size() > 0) {
							collectList.clear();
							collectAdapter.notifyDataSetChanged();
						}
						emptyLayout.setVisibility(View.VISIBLE);
						listView.onRefreshComplete();
						return;
					} else {
						emptyLayout.setVisibility(View.GONE);
						editText.setVisibility(View.VISIBLE);
					}

					// A refresh replaces the rows already shown. Otherwise the page is appended
					// unless that would pass the server total: with total 30, 25 rows shown and 10
					// new, 35 > 30, so a toast appears and nothing is added. On a first load the
					// list is empty, so the same check runs against 0 rows.
					if (!isLoadingMore && collectList.size() > 0) {
						collectList.clear();
					} else {
						if (newCollecification.size() + collectList.size() > collectionBean
								.getTotal()) {
							DisplayUtil.showToast("无最新数据");
							listView.onRefreshComplete();
							return;
						}
					}
					collectList.addAll(newCollecification);
					// Every page that reaches this point builds a new adapter over collectList and
					// replaces the old one, so collectAdapter matches what is on screen.
					collectAdapter = new CollectionListAdapter(hostActivity,
							collectList);
					listView.setAdapter(collectAdapter);
				} else if (requestCode == 1) {
					MyCollectionBean bean = new Gson().fromJson(result
							.getData().toString(), MyCollectionBean.class);
					shopCollectionBean = bean;
					shopList = shopCollectionBean.getShopList();
					// The goods list has no paging. Each response replaces shopList and its
					// adapter outright, and a null or empty list shows the empty layout.
					if(shopList != null && shopList.size() > 0){
						emptyLayout.setVisibility(View.GONE);
						editText.setVisibility(View.VISIBLE);
					}else{
						emptyLayout.setVisibility(View.VISIBLE);
						editText.setVisibility(View.GONE);
					}
					shopAdapter = new ShopCollectionAdapter(hostActivity, shopList);
					listView.setAdapter(shopAdapter);
				} else if (requestCode == 2) {// 批量删除商品（取消收藏）
					// tabLeft and tabRight are assigned only in toggleEditMode, so this branch and
					// the next rely on edit mode having been entered before the delete. Both
					// branches leave edit mode and reload the list that was changed.
					tabLeft.setEnabled(true);
					tabRight.setEnabled(true);
					editText.setText("编辑");
					editLayout.setVisibility(View.GONE);
					isNormalMode = true;
					loadShopCollectionList();
					ToastUtils.showToast("收藏已取消");
				} else if (requestCode == 3) {
					tabLeft.setEnabled(true);
					tabRight.setEnabled(true);
					editText.setText("编辑");
					editLayout.setVisibility(View.GONE);
					isNormalMode = true;
					// Reloads the entries with the current pageIndex.
					loadCollectionList();
					ToastUtils.showToast("收藏已取消");
				}
			} else {
				// A response marked unsuccessful shows its description in a prompt dialog and logs
				// it. No list is changed.
				DialogUtils.showDialogOfPrompt(hostActivity,
						result.getDescription());
				LogUtil.e("请求收藏列表失败 ： ", result.getDescription());
			}
			// Every branch that did not return early ends here, so the refresh spinner stops after
			// a success and after a server-side failure alike.
			listView.onRefreshComplete();
		}

		@Override
		public void onHttpError(int requestCode, String errorMesage) {
			// A transport error only shows its message and stops the spinner. The rows stay as
			// they were.
			DialogUtils.showDialogOfPrompt(hostActivity, errorMesage);
			listView.onRefreshComplete();
		}
	};
	private LinearLayout emptyLayout;

	public void initView(PullToRefreshListView listView, TextView deleteButton,
			LinearLayout editLayout, LinearLayout selectAllLayout,
			ImageView selectAllImage, TextView editText) {
		this.listView = listView;
		this.deleteButton = deleteButton;
		this.editLayout = editLayout;
		this.selectAllLayout = selectAllLayout;
		this.selectAllImage = selectAllImage;
		this.editText = editText;

		// The list is created once, here, so the handlers can add to it. Later refreshes clear and
		// refill this same list object.
		if (collectList == null) {
			collectList = new ArrayList<>();
		}
		// The user ID arrives asynchronously. The first type 1 load starts only once it is known,
		// so userId stays 0 until then.
		UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
			@Override
			public boolean getUserUidFail() {
				return true;
			}

			@Override
			public void getUserUidSuccess(int requestType, LoginBean.UserBean userBean) {
				userId = userBean.getUserId();
				loadCollectionList();
			}
		});

		this.listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Rows are read at position - 1, which treats position 0 as a header row ahead of
				// the data. In edit mode a tap flips that row's check flag, and the select-all
				// icon shows checked only when every row is checked. In normal mode a tap opens
				// the row's detail screen.
				if (listType == 2 && !isNormalMode) {
					if (shopList.get(position - 1).isShowCheck) {
						shopList.get(position - 1).isShowCheck = false;
					} else {
						shopList.get(position - 1).isShowCheck = true;
					}
					shopAdapter.notifyDataSetChanged();

					boolean allChecked = true;
					for (int i = 0; i < shopList.size(); i++) {
						if (!shopList.get(i).isShowCheck) {
							allChecked = false;
						}
					}
					if (allChecked) {
						selectAllImage.setImageResource(R.drawable.circular_check);
					} else {
						selectAllImage
								.setImageResource(R.drawable.circular_uncheck_1);
					}
				} else if (listType == 1 && !isNormalMode) {
					if (collectList.get(position - 1).isCheck) {
						collectList.get(position - 1).isCheck = false;
					} else {
						collectList.get(position - 1).isCheck = true;
					}
					collectAdapter.notifyDataSetChanged();

					boolean allChecked = true;
					for (int i = 0; i < collectList.size(); i++) {
						if (!collectList.get(i).isCheck) {
							allChecked = false;
						}
					}
					if (allChecked) {
						selectAllImage
								.setImageResource(R.drawable.circular_check);
					} else {
						selectAllImage
								.setImageResource(R.drawable.circular_uncheck_1);
					}
				} else if (listType == 2 && isNormalMode) {
					Intent intent = new Intent(hostActivity,ProductDetailActivity.class);
					// The goods id goes as a string under "productId", with the tag id alongside.
					intent.putExtra("productId", shopList.get(position - 1).getGoodsId() + "");
					intent.putExtra("tagId", shopList.get(position - 1).getTagId());
					hostActivity.startActivity(intent);
				} else if (listType == 1 && isNormalMode) {
					Intent intent = new Intent(hostActivity,InformationDetailActivity.class);
					// The collect id goes as a string under the "userId" extra.
					intent.putExtra("userId", collectList.get(position - 1).getCollectId() + "");
					hostActivity.startActivity(intent);
				}
			}

		});
		deleteButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteSelected();
			}
		});
		selectAllLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any listType other than 1 is handled as the goods list, here and in
				// deleteSelected.
				if (listType == 1) {
					if (isSelectAllToggled) {
						isSelectAllToggled = false;
						selectAllImage
								.setImageResource(R.drawable.circular_check);
						for (int i = 0; i < collectList.size(); i++) {
							collectList.get(i).isCheck = true;
						}
					} else {
						isSelectAllToggled = true;
						selectAllImage
								.setImageResource(R.drawable.circular_uncheck_1);
						for (int i = 0; i < collectList.size(); i++) {
							collectList.get(i).isCheck = false;
						}
					}
					collectAdapter.notifyDataSetChanged();
				} else {
					if (isSelectAllToggled) {
						isSelectAllToggled = false;
						selectAllImage
								.setImageResource(R.drawable.circular_check);
						for (int i = 0; i < shopList.size(); i++) {
							shopList.get(i).isShowCheck = true;
						}
					} else {
						isSelectAllToggled = true;
						selectAllImage
								.setImageResource(R.drawable.circular_uncheck_1);
						for (int i = 0; i < shopList.size(); i++) {
							shopList.get(i).isShowCheck = false;
						}
					}
					shopAdapter.notifyDataSetChanged();
				}

			}
		});
	}

	/**
	 * Type 1 list request, answered with code 0. userId is sent wrapped in double quotes, so 42
	 * becomes "42" with the quotes inside the value. The paging values are sent bare.
	 */
	private void loadCollectionList() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", "\"" + userId + "\"");
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", pageSize + "");
		model.sendJsonAction("userCollectionService.list", params,
				httpListener, 0);
	}

	public void showMessageDialog(Activity context, String message) {
		new AlertDialog.Builder(context).setPositiveButton("确定", null)
				.setMessage(message).setTitle("提示").show();
	}

	/**
	 * deleteSelected builds these, and its confirm handler reads them again, so they carry the
	 * selection from the delete tap to the confirm tap.
	 */
	String selectedCollectIds = "";
	String selectedGoodsIds = "";

	/**
	 * Gathers the checked rows of the active list and asks for confirmation before sending
	 * anything. If nothing is checked it only shows a toast.
	 */
	private void deleteSelected() {
		if (listType == 1) {
			selectedCollectIds = "";
			boolean hasSelected = false;
			for (int i = 0; i < collectList.size(); i++) {
				if (collectList.get(i).isCheck) {
					// Each id gets a trailing comma, so ids 3 and 7 give "3,7,".
					selectedCollectIds += collectList.get(i).getId() + ",";
					hasSelected = true;

				}
			}
			if (hasSelected) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						hostActivity);
				// 编写提示
				builder.setMessage("您确实删除所选收藏列表吗？");
				// 编写对话框标题
				builder.setTitle("提示");
				// 添加确定按钮
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							// 点击确定后关闭提示框
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 关闭对话框
								dialog.dismiss();
								// The dialog opens only after at least one id was added, so the
								// last character is always a comma. "3,7," becomes "3,7", which is
								// sent quoted as ids with userId unquoted, under request code 3.
								selectedCollectIds = selectedCollectIds
										.substring(
												0,
												selectedCollectIds.length() - 1);// 去掉最后一个逗号
								Map<String, String> params = new HashMap<String, String>();
								params.put("userId", userId + "");
								params.put("ids", "\"" + selectedCollectIds+"\"");
								model.sendJsonAction(
										"userCollectionService.delete", params,
										httpListener, 3);
							}

						});
				// 添加取消按钮
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							// 点击取消后关闭对话框
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				// 使用此建造器创建
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			} else {
				ToastUtils.showToast("清先选择需要删除的手机号");
			}

		} else {
			// Goods ids build an array: goods 5 and 9 give "[5,9,". The confirm handler swaps the
			// last comma for "]" to make "[5,9]", sent unquoted as goodsId under request code 2.
			selectedGoodsIds = "[";
			boolean hasSelected = false;
			for (int i = 0; i < shopList.size(); i++) {
				if (shopList.get(i).isShowCheck) {
					selectedGoodsIds += shopList.get(i).getGoodsId() + ",";
					hasSelected = true;

				}
			}
			if (hasSelected) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						hostActivity);
				// 编写提示
				builder.setMessage("您确实删除所选收藏列表吗？");
				// 编写对话框标题
				builder.setTitle("提示");
				// 添加确定按钮
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							// 点击确定后关闭提示框
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 关闭对话框
								dialog.dismiss();
								Map<String, String> params = new HashMap<String, String>();
								params.put("userId", userId + "");
								selectedGoodsIds = selectedGoodsIds.substring(
										0, selectedGoodsIds.length() - 1)
										+ "]";
								params.put("goodsId", selectedGoodsIds);
								model.sendJsonAction(
										"goodsManageService.deleteCollectionGoods",
										params, httpListener, 2);
							}

						});
				// 添加取消按钮
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							// 点击取消后关闭对话框
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				// 使用此建造器创建
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			} else {
				ToastUtils.showToast("清先选择需要删除的产品");
			}
		}
	}

	/**
	 * Sets the labels for the start (pull-down) and end (pull-up) loading layouts. Mode.DISABLED
	 * turns both gestures off and the two callbacks are empty, so these labels do nothing while
	 * the mode stays disabled.
	 */
	public void setupRefreshLabels(PullToRefreshListView listview) {
		listview.setMode(Mode.DISABLED);
		listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
		listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
		listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
		listview.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
		listview.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
		listview.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
		listview.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
	}

	/**
	 * 1 selects the collected entries; any other value selects the collected goods.
	 */
	private int listType = 1;

	/**
	 * Empties the other list's rows before loading the chosen one. The matching adapter is
	 * non-null whenever its list has rows, because the response handler sets both together. Type 1
	 * goes through refreshList and so starts from page 1.
	 */
	public void switchListType(int type) {
		listType = type;
		if (type == 1) {
			if (shopList != null && shopList.size() > 0) {
				shopList.clear();
				shopAdapter.notifyDataSetChanged();
			}
			refreshList();
		} else {
			if (collectList != null && collectList.size() > 0) {
				collectList.clear();
				collectAdapter.notifyDataSetChanged();
			}
			loadShopCollectionList();
		}
	}

	/**
	 * Goods list request, answered with code 1. It always asks for page 1 with 30 items, with
	 * userId quoted as in loadCollectionList.
	 */
	private void loadShopCollectionList() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", "\"" + userId + "\"");
		params.put("pageIndex", "1");
		params.put("pageSize", "30");
		model.sendJsonAction("goodsManageService.collectionGoodsList", params,
				httpListener, 1);
	}

	/**
	 * True while browsing, when taps open details. False in edit mode, when taps toggle checks.
	 */
	private boolean isNormalMode = true;

	/**
	 * Entering edit mode marks every row of the active list editable, disables both tabs and shows
	 * the edit bar. Leaving it clears the edit and check flags and resets select-all. It expects a
	 * list response to have already set the active list and its adapter. The tabs are kept here so
	 * the delete branches can re-enable them.
	 */
	public void toggleEditMode(TextView tabLeft, TextView tabRight) {
		this.tabLeft = tabLeft;
		this.tabRight = tabRight;
		if (isNormalMode) {
			if (listType == 1) {
				for (int i = 0; i < collectList.size(); i++) {
					collectList.get(i).isEdit = true;
				}
				collectAdapter.notifyDataSetChanged();
			} else {
				for (int i = 0; i < shopList.size(); i++) {
					shopList.get(i).isEdit = true;
				}
				shopAdapter.notifyDataSetChanged();
			}
			tabLeft.setEnabled(false);
			tabRight.setEnabled(false);
			editText.setText("编辑中");
			editLayout.setVisibility(View.VISIBLE);
			isNormalMode = false;
		} else {
			if (listType == 1) {
				for (int i = 0; i < collectList.size(); i++) {
					collectList.get(i).isEdit = false;
					collectList.get(i).isCheck = false;
				}
				collectAdapter.notifyDataSetChanged();
			} else {
				for (int i = 0; i < shopList.size(); i++) {
					shopList.get(i).isEdit = false;
					shopList.get(i).isShowCheck = false;
				}
				shopAdapter.notifyDataSetChanged();
			}
			tabLeft.setEnabled(true);
			tabRight.setEnabled(true);
			editText.setText("编辑");
			editLayout.setVisibility(View.GONE);
			isNormalMode = true;
			isSelectAllToggled = true;
			selectAllImage.setImageResource(R.drawable.circular_uncheck_1);
		}

	}

	/**
	 * Filters type 1 rows by a substring of the mobile number as the user types: with "138", only
	 * rows whose mobile contains "138" stay. It filters collectionBean's list, which is the latest
	 * page response rather than the accumulated collectList. It does nothing before the first
	 * response.
	 */
	public void bindSearchWatcher(EditText searchInput) {
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (collectAdapter == null || collectionBean == null) {
					return;
				}
				String cuttentText = searchInput.getText().toString();
				if ("".equals(cuttentText)) {
					collectAdapter.setData(collectionBean.getCollectList());
				} else {
					List<CollectList> filteredMessages = new ArrayList<>();
					for (int i = 0; i < collectionBean.getCollectList().size(); i++) {
						CollectList message = collectionBean.getCollectList()
								.get(i);
						if (message.getMobile().contains(cuttentText)) {
							filteredMessages.add(message);
						}
					}
					collectAdapter.setData(filteredMessages);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Must be set before the first list response arrives, since every list branch changes this
	 * layout's visibility.
	 */
	public void setEmptyLayout(LinearLayout emptyLayout) {
		this.emptyLayout = emptyLayout;
	}

	/**
	 * Starts again from page 1 and replaces the rows; this path serves type 1 only.
	 */
	public void refreshList() {
		isLoadingMore = false;
		pageIndex = 1;
		loadCollectionList();
	}

	/**
	 * Drops the presenter's references. The response and click handlers read collectList and the
	 * adapter, so after this they would find null.
	 */
	@Override
	public void release() {
		super.release();
		if (httpListener != null) {
			httpListener = null;
		}
		collectionBean = null;
		hostActivity = null;
		collectAdapter = null;
		collectList = null;
	}
}
