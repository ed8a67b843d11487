package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;

/**
 * Groups the contracts for the detail screen.
 */
public class DetailContracts {

    public interface DetailCallback  {
        void onSuccess();

        /**
         * Reports completion with the uid and the word entered for it.
         */
        void onComplete(String uid, String word);
    }

    /**
     * showLoading and hideLoading are expected to be called in pairs around a request.
     */
    public interface DetailView extends HttpView {
        void showDetail(String data);

        void showTitle(String data);

        void hideLoading();

        void onRetry();

        void showLoading();
    }

}
