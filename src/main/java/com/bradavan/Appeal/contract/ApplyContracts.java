package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;

import java.util.List;

/**
 * Groups the contracts for the apply screen.
 */
public class ApplyContracts {

    public interface ApplyCallback {
        /**
         * Sends the entered text together with the uid it belongs to.
         */
        void onApply(String s, String uid);
    }

    /**
     * View side of the apply screen; it inherits the network view methods from HttpView.
     */
    public interface ApplyView extends HttpView {
        void showApplyTitle(String proName);

        void showApplyList(List children);

        void showApplyMessage(String msg);
    }

}
