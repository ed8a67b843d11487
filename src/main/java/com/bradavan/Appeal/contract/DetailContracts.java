/*
 * Defines the real-name contract: the callback submits a name and ID card number or checks status,
 * and the view shows the name, the apply result and auth or upgrade prompts.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;

public class DetailContracts {

    public interface DetailCallback  {
        void onRealNameSubmitted(String name, String idCardNum);

        void checkRealNameStatus();
    }

    public interface DetailView extends HttpView {
        void showName(String name);

        void onApplySuccess();

        void onApplyFail(String t);

        void showAuthPrompt();

        void showUpgradePrompt();
    }

}
