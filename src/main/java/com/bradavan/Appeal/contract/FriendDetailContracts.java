/*
 * Defines the friend detail contract: the callback loads or queries collaborators, opens a packet
 * fragment in a given activity and inherits collaborator, remark and model-layer friend-detail
 * callbacks, while the view shows a FriendDetailBean and yes/no results.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.FriendDetailBean;
import com.bradavan.Appeal.model.friend.RemarkCallback;
import com.bradavan.Appeal.model.service.collaborator.CollaboratorCallback;

public class FriendDetailContracts {
    /**
     * The model-layer FriendDetailCallback needs its full package because the simple name here
     * means this nested interface.
     */
    public interface FriendDetailCallback extends CollaboratorCallback, RemarkCallback, com.bradavan.Appeal.model.friend.FriendDetailCallback {

        void loadCollaborators(String namePlusKey, String nameKey);

        void loadCollaboratorsByKey(String namePlusKey, String nameKey, String namePlusKey1);

        void openPacketFragment(BaseFragentActivity activity, String target, String into);

        void queryCollaborator(String namePlusKey, String nameKey, String namePlusKey1);
    }

    /**
     * Because the view also extends CollaboratorCallback, it must implement the same collaborator
     * methods the presenter inherits.
     */
    public interface FriendDetailView extends HttpView, CollaboratorCallback {

        void showFriendDetail(FriendDetailBean data);

        void showResult(boolean b);

        void onCollaboratorDeleted(boolean b);
    }

}
