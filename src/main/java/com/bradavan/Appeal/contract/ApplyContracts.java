package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;

import java.util.List;

/**
 * Groups the contracts for the apply screen.
 */
public class ApplyContracts {

    public interface ApplyCallback {
        /**
         * Requests one page of the list for the given condition.
         */
        void requestData(String pageIndex, String condition);
    }

    /**
     * View side of the apply screen; it inherits the network view methods from HttpView.
     */
    public interface ApplyView extends HttpView {
        void setYesterdayTotal(String s);

        void setTotalAll(String s);

        void setAngelValueList(List list);
    }

}
