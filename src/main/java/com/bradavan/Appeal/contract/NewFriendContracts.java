package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.indexBean;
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
        void loadAreas();

        void loadAreasByUser(String userId);

        /**
         * map is a raw HashMap, so its keys and values are not type checked.
         */
        void submitAreas(String userId, String style, HashMap map);
    }

    public interface NewFriendView extends HttpView {

        void showAreas(List<indexBean.DataBean> areas);

        /**
         * Takes list positions (area, then region within it), not server ids.
         */
        void checkRegion(int areaIndex, int regionIndex);

        void refreshAreas();

        void onAreasSaved();

        void showError(String error);
    }

}
