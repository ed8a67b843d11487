/*
 * Loads the current user's complaints into a ListView. initView stores the list view and empty
 * layout, then calls loadComplaintList, which waits for the user lookup before sending the
 * request. httpListener then either builds the adapter or shows the empty layout.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.ComplaintBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.ComplaintAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintPresenter4 extends BaseViewPresenter {
  private ListView listView;
  private Activity hostActivity;
  private LinearLayout emptyLayout;
  private ComplaintAdapter complaintAdapter;

  /**
   * On success with rows, a copy of the list goes into a new ComplaintAdapter the first time.
   * Later responses only call notifyDataSetChanged on the existing adapter and do not pass it the
   * new copy. An empty or missing list shows the empty layout, and nothing here hides it again.
   */
  HttpCallback httpListener = new HttpCallback() {
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
      NetBeanJson result = (NetBeanJson) msg.obj;
      if(result.isIsSuccess()){
        ComplaintBean complaintBean = new Gson().fromJson(result.getData().toString(), ComplaintBean.class);
        if(complaintBean.getList()==null||complaintBean.getList().size()==0){
          emptyLayout.setVisibility(View.VISIBLE);
        }else{
          List list = new ArrayList<>();
          list.addAll(complaintBean.getList());
          if(complaintAdapter == null) {
            complaintAdapter = new ComplaintAdapter(hostActivity, list,ComplaintPresenter4.this);
            listView.setAdapter(complaintAdapter);
            LogUtil.e(list.size()+"");
          }else{
            complaintAdapter.notifyDataSetChanged();
          }
        }
      }else{
        LogUtil.e("获取投诉列表失败"+result.getDescription());
        DialogUtils.showDialogOfPrompt(hostActivity,"获取投诉列表失败"+result.getDescription());
      }
    }

    @Override
    public void onHttpError(int requestCode, String errorMesage) {
      DialogUtils.showDialogOfPrompt(hostActivity,errorMesage);
    }
  };
  /**
   * Field initializers run after the super constructor returns, so this holds whatever model
   * refers to once BaseViewPresenter's constructor has finished.
   */
  private final HttpClient requestModel = model;

  public ComplaintPresenter4(HttpView view,Activity activity) {
    super(view,activity);
    this.hostActivity = activity;
  }

  public void initView(ListView listView, LinearLayout emptyLayout) {
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    loadComplaintList();
  }

  /**
   * The map is filled inside the callback, so the request goes out only after the user lookup
   * succeeds. The id comes from getId, is sent unquoted, and uses request code 0.
   */
  public void loadComplaintList() {
    final Map<String, String> map = new HashMap<>();
    UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
      @Override
      public boolean getUserUidFail() {
        return false;
      }

      @Override
      public void getUserUidSuccess(int requestType, LoginBean.UserBean userBean) {
        map.put("userId",userBean.getId()+"");
        requestModel.sendJsonAction("userComplaintService.list",map,httpListener,0);
      }
    });
  }

  @Override
  public void release() {
    super.release();
    if(httpListener != null){
      httpListener = null;
    }
  }
}
