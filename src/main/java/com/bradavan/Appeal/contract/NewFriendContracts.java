package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.service.location.AreaCallback;
import com.bradavan.Appeal.model.service.location.IndexCallback;
import com.bradavan.Appeal.model.service.location.SaveAreaCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Groups the contracts for the new friend screen.
 */
public class NewFriendContracts {
    /**
     * One presenter receives the index, area and save-area results from AreaModel.
     */
    public interface NewFriendCallback extends IndexCallback, AreaCallback, SaveAreaCallback {
        void onError(String s);

        void onReady();

        /**
         * userLat is a raw HashMap, so its keys and values are not type checked.
         */
        void onPick(String areaId, String index, HashMap userLat);
    }

    public interface NewFriendView extends HttpView {

        void showFriends(List bean);

        void showError(String error);

        void hideLoading();

        void setFriendCount(int size);

        /**
         * Takes a start position and a count, not an end position.
         */
        void setPageRange(int start,int length);

        void showEmptyState();
    }

}
