/*
 * Loads the area index and a user's saved area choices through a LocationService and hands them to
 * a NewFriendView, and sends the user's checked regions back as JSON. loadAreas leads to
 * onIndexLoaded, which stores the index list. loadAreasByUser leads to onAreasLoaded, which
 * matches the saved ids against that stored list, so the index must arrive first. submitAreas
 * builds the save payload, and onSaved or onError report the outcome to the view.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.NewFriendContracts.NewFriendCallback;
import com.bradavan.Appeal.contract.NewFriendContracts.NewFriendView;
import com.bradavan.Appeal.model.bean.net.AreaDataBean;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.model.service.location.LocationService;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaSelectPresenter extends com.bradavan.Appeal.base.BaseViewPresenter implements NewFriendCallback {
    NewFriendView areaView;
    LocationService areaModel;
    private List<indexBean.DataBean> areaList;

    public AreaSelectPresenter(HttpView view, Activity activity) {
        super(view, activity);
        // The view passed in must also implement NewFriendView, or this cast throws
        // ClassCastException.
        this.areaView = (NewFriendView) view;
        areaModel=new LocationService();
    }

    @Override
    public void loadAreas() {
        areaModel.loadIndex(this);
    }

    @Override
    public void loadAreasByUser(String userId) {
        areaModel.loadUserAreas(this,userId);
    }

    @Override
    public void submitAreas(String token, String userId, HashMap map) {
        // A null map shows a prompt instead of saving. An empty but non-null map still goes
        // through and saves the empty array "[]".
        if (map!=null) {
            //将数据组装成JsonArray
            JsonArray jsonArray=new JsonArray();

            // Each entry maps an Integer area id to a list of region ids, and both are written as
            // strings. For {5: [3, 7]} the payload becomes [{"areaId":"5","regionIds":"[3, 7]"}].
            for (Object o : map.entrySet()) {
                Map.Entry entry= (Map.Entry) o;
                Integer key= (Integer) entry.getKey();
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("areaId",key+"");
                List value= (List) entry.getValue();
                List list=new ArrayList<>();
                for (int i=0;i<value.size();i++){
                    list.add(value.get(i));
                }
                jsonObject.addProperty("regionIds",list.toString());
                jsonArray.add(jsonObject);
            }
            LogUtil.e(jsonArray.toString());
            // The JSON text is sent with the token and user id, and the result comes back through
            // onSaved or onError.
            areaModel.saveUserArea(activity,this,token,userId,jsonArray.toString());
        }else {
            DialogUtils.showDialogOfPrompt2(activity,"至少勾选一个区域", 3);
        }

    }

    @Override
    public void onIndexLoaded(indexBean bean) {
        // Kept in a field because onAreasLoaded later resolves saved ids to list positions against
        // this same list.
        areaList = bean.getData();
        areaView.showAreas(areaList);

    }

    @Override
    public void onError2(String msg) {
        DialogUtils.showDialogOfPrompt2(activity,msg,1);
    }

    @Override
    public void onAreasLoaded(AreaDataBean[] data) {
        // For each saved area, finds the index entry with the same id at position j. For each of
        // that entry's regions at position k whose id appears in the saved list, it calls
        // checkRegion(j, k). areaList is null until onIndexLoaded has run.
        for (int i=0;i<data.length;i++){
            int areaId = data[i].getAreaId();
            List<Integer> regionIds = data[i].getRegionIds();
            for (int j=0;j<areaList.size();j++){
                if (areaList.get(j).getId()==areaId){
                    for (int k=0;k<areaList.get(j).getDataRegions().size();k++){
                        for (int l=0;l<regionIds.size();l++){
                            if (areaList.get(j).getDataRegions().get(k).getId()==regionIds.get(l)){
                                areaView.checkRegion(j,k);
                            }
                        }
                    }
                }
            }
        }
        // The view is redrawn once after all checks, not once per region.
        areaView.refreshAreas();
    }

    @Override
    public void onSaved() {
        areaView.onAreasSaved();
    }

    @Override
    public void onError(String msg) {
        areaView.showError(msg);
    }
}
