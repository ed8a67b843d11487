/*
 * Connects a friend detail screen to the contact and collaborator services. Loading details and
 * changing a remark name go through FriendRepository, saving a collaborator goes through the
 * shared CollaboratorManager, and deletion posts its own request. Results come back through the
 * FriendDetailCallback methods, and each forwards straight to the FriendDetailView cast in the
 * constructor.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.FriendDetailContracts.FriendDetailCallback;
import com.bradavan.Appeal.contract.FriendDetailContracts.FriendDetailView;
import com.bradavan.Appeal.model.bean.local.FriendDetailBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.service.collaborator.CollaboratorManager;
import com.bradavan.Appeal.model.friend.FriendRepository;
import com.bradavan.Appeal.ui.fragment.MobilePacketFragment1;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.FragmentUtil;

import java.util.HashMap;

public class CollaboratorPresenter extends BaseViewPresenter implements FriendDetailCallback {
    FriendDetailView friendView;
    CollaboratorManager collaboratorManager;

    public CollaboratorPresenter(HttpView view, Activity activity) {
        super(view, activity);
        // This cast throws ClassCastException unless the view also implements FriendDetailView.
        this.friendView = (FriendDetailView) view;
        // Uses the manager's single shared instance instead of creating one per presenter.
        this.collaboratorManager = CollaboratorManager.getInstance();
    }

    @Override
    public void loadCollaborators(String token, String contactKey) {
        FriendRepository.getLinkmanDetail(this,token,contactKey);
    }

    @Override
    public void loadCollaboratorsByKey(String token, String contactKey, String remarkName) {
        FriendRepository.changeRemarkName(this,token,contactKey,remarkName);
    }

    @Override
    public void openPacketFragment(BaseFragentActivity activity, String packetId, String title) {
        // The fragment gets the title, prefixed with an empty string, as its contact key, and gets
        // packet type 2.
        MobilePacketFragment1 fragment = new MobilePacketFragment1();
        fragment.setContactKey(""+title);
        fragment.setPacketType(2);
        // The fragment is appended to the activity's own fragment list before navigating with that
        // list.
        activity.fragments.add(fragment);
        FragmentUtil.nextFragment(activity,activity.fragments);
    }

    /**
     * 添加到协作者库
     */
    @Override
    public void queryCollaborator(String token, String contactKey, String remarkName) {
        collaboratorManager.saveCollaborator(this,token,contactKey,remarkName);
    }

    @Override
    public void onDetailLoaded(FriendDetailBean info) {
        friendView.showFriendDetail(info);
    }

    @Override
    public void onResult(boolean isSuccess, String msg) {
        friendView.onResult(isSuccess,msg);
    }

    @Override
    public void onResult(boolean isSuccess) {
        friendView.showResult(isSuccess);
    }


    public void deleteCollaborator(String token, String ids) {
        HashMap<String,String> params = new HashMap<>();
        // Both values are wrapped in double quotes before sending, so a token abc goes out as
        // "abc" with the quotes included. The token is sent under the key "userId".
        params.put("userId","\""+token+"\"");
        params.put("ids","\""+ids+"\"");
        model.sendJsonAction("userCollaboratorService.deleteCollaborator", params, new BaseHttpRequest.HttpCallback() {
            @Override
            public void onHttpSuccess(int code, Message msg) {
                NetBeanJson json = (NetBeanJson) msg.obj;
                // Only a successful result reaches the view. An unsuccessful one shows the server
                // description as a toast, and transport errors show the error text as a toast.
                if (json.isIsSuccess()) {
                    friendView.onCollaboratorDeleted(true);
                } else{
                    DisplayUtil.showToast(json.getDescription());
                }
            }

            @Override
            public void onHttpError(int code, String error) {
                DisplayUtil.showToast(error);
            }
        }, 0);
    }

    @Override
    public void release() {
        super.release();
    }


}
