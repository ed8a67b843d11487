/*
 * Drives an address edit screen: it fills province, city, area and detail fields plus coordinates
 * from a resident-address fragment's arguments, and on confirm looks up the current user and posts
 * those fields to the "addressService.save" action. The coordinates kept by fillFromPoi are sent
 * as lon and lat by saveAddress, so unless they are set directly they stay null until fillFromPoi
 * has found arguments. The reply reaches callback under request code 10004. On success it shows a
 * prompt and steps back through the fragment list captured on the first save tap. release drops
 * the callback.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.fragment.AddAddressFragment2;
import com.bradavan.Appeal.ui.fragment.ResidentAddressFragment2;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 地址选择，保存
 */

public class AddressEditPresenter extends BaseViewPresenter {


    /**
     * Fragment stack used to step back after a successful save; it is filled from the list given
     * to bindSaveButton only on the first tap, so later taps keep that first list.
     */
    private List<Fragment> fragments;
    /**
     * Coordinate strings copied from the fragment arguments in fillFromPoi; saveAddress sends them
     * without the literal quotes the text fields get.
     */
    public String latitude;
    public String longitude;

    public AddressEditPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }


    /**
     * Each tap appends a new AddAddressFragment2 to the caller's list in place and lets
     * FragmentUtil.nextFragment show it, so that list grows by one per tap.
     */
    public void bindNewAddressButton(final Activity activity, final List<Fragment> fragments, LinearLayout layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AddAddressFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }


    public void bindSaveButton(final Activity activity, final List<Fragment> fragments, TextView bttonSure,
                               final TextView provinceView,final TextView cityView, final TextView areaView, final EditText addressEdit) {

        bttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the first list seen, because the success branch of callback navigates back
                // with this field.
                if(AddressEditPresenter.this.fragments==null){
                    AddressEditPresenter.this.fragments = fragments;
                }
                // The save waits for the user lookup; the fail branch sends nothing.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int phoneType, LoginBean.UserBean userBean) {
                        saveAddress(userBean.getId()+"", provinceView, cityView, areaView, addressEdit);
                    }
                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Text values are wrapped in literal double quotes, so an area field reading Downtown goes out
     * as "\"Downtown\"", while userId, type and the coordinates go out bare; request code 10004
     * ties the reply to the matching case in callback.
     */
    public void saveAddress(String userId, TextView provinceView, TextView cityView, TextView areaView, EditText addressEdit){
        HashMap<String ,String>params = new HashMap<>();
        params.put("userId",userId);
        params.put("type","0");
        params.put("address","\""+ addressEdit.getText()+"\"");
        params.put("province","\""+ provinceView.getText()+"\"");
        params.put("city","\""+ cityView.getText()+"\"");
        params.put("area","\""+ areaView.getText()+"\"");
        params.put("lon",longitude);
        params.put("lat",latitude);
        model.sendAction("addressService.save",params,callback,10004);

    }

    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            // The cast assumes the model delivers a NetBean in message.obj for this action.
            NetBean netBean = (NetBean) message.obj;
            switch (requestCode){
                case 10004:
                    if(netBean.isIsSuccess()){
                        DialogUtils.showDialogOfPrompt2(activity, "保存地址成功", 2);
                        // Steps back only on success; the failure prompt appends the server's
                        // description instead.
                        FragmentUtil.backFragment(activity,fragments);
                    }else{
                        DialogUtils.showDialogOfPrompt2(activity, "保存地址失败："+netBean.getDescription(), 1);
                    }
                    break;
                default:
            }
        }
        @Override
        public void onHttpError(int requestCode, String errorMsg) {
            //错误结果回调
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };

    /**
     * Acts only when the fragment has arguments: it hides the placeholder text, shows the field
     * layout and copies each poiinfo_* value. Without arguments the views and both coordinates
     * keep their current values.
     */
    public void fillFromPoi(ResidentAddressFragment2 addressFragment, TextView addressText,
                            LinearLayout addressLayout, TextView province, TextView city,
                            TextView area, EditText addressDetailEdit) {

        Bundle arguments = addressFragment.getArguments();
        if(arguments !=null){
            addressText.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            addressDetailEdit.setText( arguments.getString("poiinfo_address"));
            province.setText(arguments.getString("poiinfo_province"));
            city.setText(arguments.getString("poiinfo_city"));
            area.setText(arguments.getString("poiinfo_area"));
            latitude = arguments.getString("poiinfo_lat");
            longitude = arguments.getString("poiinfo_lon");
        }

    }

    @Override
    public void release() {
        // Runs the base class release first, then drops this presenter's own callback reference.
        super.release();
        if (callback!=null){
            callback=null;
        }
    }
}
