/*
 * Manages the user's resident addresses in a RecyclerView. initList loads them from
 * "addressService.getByUserId"; the first entry is marked default and shown in a header text, and
 * a change button opens ChoiceResidentAddressFragment with that entry. Tapping a row makes it the
 * only default and sends "addressService.updateStatus", and deleteAddress sends
 * "addressService.delete" and removes the row at once. All replies go through one callback, told
 * apart by request codes 10002 (load), 10003 (delete) and 10004 (default). setupAddButton should
 * run before a load reply arrives, because that reply uses hostActivity and addLayout; initList
 * must run before the row, delete and toggle methods, which use the list and adapter it creates.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.AddressAddAdapter;
import com.bradavan.Appeal.ui.fragment.ChoiceResidentAddressFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 管理常驻地址
 */

public class AddressListPresenter extends BaseViewPresenter {


    /**
     * Set in setupAddButton; its public fragments list is the stack the change button pushes onto.
     */
    private BaseFragentActivity hostActivity;
    private LinearLayout addLayout;
    private TextView changeButton;
    private TextView addressText;

    private List<AddressBean> addressList;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private AddressAddAdapter addressAdapter;

    /**
     * True while the toggle shows its finish label; only setupDeleteToggle reads or flips it.
     */
    private boolean inDeleteMode = false;
    /**
     * Row from the most recent tap in the item listener.
     */
    private AddressBean selectedAddress;

    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            NetBeanJson netBean = (NetBeanJson) message.obj;
            switch (requestCode){
                // Default-address reply: the flags were already changed locally before the
                // request, so this branch only shows a prompt.
                case 10004:
                    if(netBean.isIsSuccess()){
                        DialogUtils.showDialogOfPrompt2(hostActivity, "保存默认地址成功", 2);
                    }else{
                        DialogUtils.showDialogOfPrompt2(hostActivity, "保存默认地址失败"+netBean.getDescription(), 1);
                    }
                    break;
                case 10003:
                    // The row was removed before the request was sent, so success just redraws and
                    // failure only shows a toast.
                    if (netBean.isIsSuccess()) {
                        ToastUtils.showToast("删除地址成功");
                        if (addressAdapter != null) {
                            addressAdapter.notifyDataSetChanged();
                        }
                    }else{
                        ToastUtils.showToast("删除地址失败");
                    }
                    break;
                case 10002:
                    if(netBean.isIsSuccess()){
                        try{
                            // The adapter holds this same list object, so clearing and refilling
                            // it in place keeps the adapter's data current once notified.
                            addressList.clear();
                            Gson gson = new Gson();
                            // Gson parses the data as an AddressBean array; any exception here,
                            // including a null field, is caught below, and the adapter is then not
                            // notified.
                            AddressBean[] addressBeanArray = gson.fromJson(netBean.getData(),AddressBean[].class);
                            List<AddressBean>list = new ArrayList<>();
                            for (int i = 0; i <addressBeanArray.length ; i++) {
                                list.add(addressBeanArray[i]);
                            }
                            addressList.addAll(list);
                            if(addressList.size()>0){
                                // The server's first entry is taken as the default: with three
                                // entries returned, index 0 gets setDefdult(true) and the other
                                // two keep their parsed values.
                                addressList.get(0).setDefdult(true);
                                //设置头部地址
                                AddressBean address = addressList.get(0);
                                String houseNo = address.getHouseNo();
                                // houseNo is appended with no separator, and left out when null.
                                if(houseNo!=null){
                                    addressText.setText(address.getAddress()+houseNo);
                                }else{
                                    addressText.setText(address.getAddress());
                                }
                                // The add entry is hidden once at least one address exists; an
                                // empty reply leaves its visibility unchanged.
                                addLayout.setVisibility(View.GONE);

                                // Re-set on each successful load; it reads addressList at tap
                                // time, so it always passes whichever entry is first then.
                                changeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Guards against a list emptied by deletes after the load.
                                        if (addressList.isEmpty()) {
                                            return;
                                        }
                                        ChoiceResidentAddressFragment addressFragment = new ChoiceResidentAddressFragment();
                                        Bundle bundle = new Bundle();
                                        // The bean travels in the bundle as a Serializable,
                                        // together with is_address_data set to true.
                                        bundle.putSerializable("address_data",(Serializable) addressList.get(0));
                                        bundle.putBoolean("is_address_data",true);
                                        addressFragment.setArguments(bundle);
                                        hostActivity.fragments.add(addressFragment);
                                        FragmentUtil.nextFragment(hostActivity, hostActivity.fragments);
                                    }
                                });
                            }
                            LogUtil.e("返回常驻地址结果 ： "+netBean.getData().toString());

                            addressAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            LogUtil.e("类型转换异常");
                        }
                    }else{
                        // On a failed load the empty layout is hidden.
                        emptyLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
        @Override
        public void onHttpError(int requestCode, String errorMsg) {
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
        }
    };

    public AddressListPresenter(HttpView httpView, Activity activity){
        super(httpView, activity);
    }

    /**
     * Passes the stored views back to initList(), so the text, button and empty-layout
     * fields stay set afterwards.
     */
    public void refreshList() {
        if (addressAdapter != null) {
            initList(emptyLayout,changeButton,addressText,recyclerView);
        }
    }
    public void setupAddButton(final BaseFragentActivity activity, final List<Fragment> fragments, LinearLayout addLayout) {
        hostActivity = activity;
        this.addLayout = addLayout;
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ChoiceResidentAddressFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }
    /**
     * The views are stored on every call, but the list, adapter and layout manager are built only
     * on the first call, when all three fields are null; later calls, such as from refreshList,
     * reuse them and only reload. The request goes through a new HttpClient built with null rather
     * than the inherited model.
     */
    public void initList(LinearLayout emptyLayout,TextView chageButton,TextView addressText,RecyclerView recyclerView) {
        this.addressText = addressText;
        this.changeButton = chageButton;
        this.emptyLayout = emptyLayout;
        if(this.recyclerView ==null && addressList==null && addressAdapter==null){
            // The first setup resets the shared delete flag to a single space, the same value
            // setupDeleteToggle writes when it leaves delete mode.
            SharedUtils.putString("delete_address_tag","delete_address_tag"," ");
            this.recyclerView = recyclerView;
            addressList = new ArrayList<>();
            addressAdapter = new AddressAddAdapter(DisplayUtil.appContext, addressList,this);
            this.recyclerView.setLayoutManager(new GridLayoutManager(DisplayUtil.appContext, 1));
            this.recyclerView.setAdapter(addressAdapter);
        }

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int phoneType, LoginBean.UserBean userBean) {
                HashMap<String,String> params = new HashMap<>();
                params.put("userId",userBean.getId()+"");
                // Unlike userId, type is wrapped in literal quotes for this action.
                params.put("type","\"0\"");
                HttpClient httpClient  = new HttpClient(null);
                httpClient.sendJsonAction("addressService.getByUserId", params, callback, 10002);
            }
            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }
    /**
     * On a tap, once the user lookup succeeds, every row's default flag is cleared except the
     * tapped one (tapping position 2 of 4 leaves only index 2 true); the adapter then redraws and
     * updateStatus is sent with that row's id. addressAdapter is dereferenced at once, so initList
     * must run first.
     */
    public void setItemClickListener(RecyclerView recyclerView) {

        addressAdapter.setOnItemClickListener(new ItemClickSupport.ItemClickListener() {
            @Override
            public void onItemClick(View v, final int position, long id) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int phoneType, LoginBean.UserBean userBean) {

                        //1.设置该选中条目默认
                        for (int i = 0; i < addressList.size(); i++) {
                            if(position == i){
                                addressList.get(i).setDefdult(true);
                            }else{
                                addressList.get(i).setDefdult(false);
                            }
                        }
                        addressAdapter.notifyDataSetChanged();
                        //2l提交到服务器 更改该地址状态
                        String id = addressList.get(position).getId();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("userId", userBean.getId()+"");
                        params.put("id",id);
                        model.sendJsonAction("addressService.updateStatus",params,callback,10004);
                    }
                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
                //保存Address对象
                selectedAddress = addressList.get(position);
            }
        });
    }
    /**
     * The row is removed locally right after sending, so the list shrinks before the server
     * answers; position must be a valid index, or get throws IndexOutOfBoundsException before
     * anything is sent.
     */
    public void deleteAddress(int position) {
        //点击 position删除
        String id = addressList.get(position).getId();
        HashMap<String, String> params = new HashMap<>();
        // The id is wrapped in literal quotes under the ids key.
        params.put("ids", "\"" + id + "\"");
        model.sendJsonAction("addressService.delete", params, callback, 10003);
        addressList.remove(position);
        addressAdapter.notifyDataSetChanged();
    }
    public void setupDeleteToggle(final TextView deleteButton) {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag toggles between the key string in delete mode and a single space
                // otherwise, and the button label switches to match; notifyDataSetChanged
                // afterwards rebinds every row.
                if (inDeleteMode) {
                    deleteButton.setText("删 除");

                    SharedUtils.putString("delete_address_tag","delete_address_tag"," ");
                    inDeleteMode = false;
                } else {
                    deleteButton.setText("完 成");
                    SharedUtils.putString("delete_address_tag","delete_address_tag","delete_address_tag");
                    inDeleteMode = true;
                }
                addressAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void release() {
        // After this refreshList does nothing, because addressAdapter is null.
        super.release();
        if(callback!=null){
            callback = null;
        }
        if (addressAdapter!=null){
            addressAdapter=null;
        }
        if(addressList!=null){
            addressList.clear();
            addressList =null; 
        }
    }


}
