package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.audit.AuditStatusCallback;
import com.bradavan.Appeal.model.audit.SaveAuditCallback;

import java.util.List;

/**
 * Groups every VIP contract. One callback drives several smaller views.
 */
public class VipContracts {


    /**
     * 这是关于vip相关的逻辑,界面传数据,请求数据等
     */
    public interface VipCallback extends AuditStatusCallback, SaveAuditCallback {

        void onStatusChanged(String nameKey, int num);

        void onLoadFailed(String key);

        /**
         * The views are bound after construction, so the presenter must not use them before these
         * bind calls.
         */
        void bindPrivilegeView(VipPrivilegeView privilegeView);

        /**
         * All four views are bound together in one call.
         */
        void bindViews(VipActionView vipActionView, VipSubView vipSubView, VipDetailListView vipDetailListView, VipListView vipListView);

        void bindItemCallback(VipItemCallback vipItemCallback);

        void onValueChanged(String s, String userName);

        void onCommit(String first, String second, String third);

        void onPrompt(String title, String message);

        void onSubmit(String uid);

        void onCancel(String s);

        void onPending(String s);

        /**
         * Reports a user id together with an integer status.
         */
        void onResultChanged(String userId, int userStatus);
    }

    /**
     * 这是一个关于vip视图
     */
    public interface VipPrivilegeView {

        void hideLoading();

        void showButtonText(String text);

        void showLoading();

        void showTitle(String title);

        void showSubtitle(String proName);

        void showPayPassword();

        void showRealName();

        void showProvince(String proName);

        void showCity(String cityName);

        void showMessage(String message);

        void showBalance(String content);

        void showRemark(String content);

        void showTips(String content);

    }

    public interface VipSubView extends HttpView {
        void showEmpty();

        void hideEmpty();

        void showLevel(String content);

        void showFee(String content);
    }

    public interface VipDetailListView extends HttpView {
        /**
         * currentSelect is the index of the highlighted item in fees.
         */
        void showDetailList(List fees,int currentSelect);
    }

    public interface VipListView extends HttpView {

        /**
         * currentSelect is the index of the selected entry in fees.
         */
        void setList(List fees, int currentSelect);
    }

    public interface VipActionView extends HttpView {
        void setCount(int size);

        void showAction(String form);

        void onAction();

        void onActionClick();

        void onActionDone();
    }


    /**
     * Item events are identified only by a string.
     */
    public interface VipItemCallback {

        void onItemSelected(String s);

        void onItemChanged(String s);

        void onItemRemoved(String s);

        void onItemAdded(String s);

        void onItemUpdated(String s);

    }


}
