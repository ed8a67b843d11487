/*
 * Defines the VIP membership contracts. One VipCallback presenter loads member lists, member info,
 * relations, records, history and referee data, and also inherits the audit status and save-audit
 * callbacks. It is given its views through three bind methods rather than a single view. The
 * remaining interfaces are those views: the audit form, the sub-account editor, two paged lists,
 * the team summary with navigation actions, and a single member's detail fields.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.audit.AuditStatusCallback;
import com.bradavan.Appeal.model.audit.SaveAuditCallback;

import java.util.List;

public class VipContracts {


    /**
     * 这是关于vip相关的逻辑,界面传数据,请求数据等
     */
    public interface VipCallback extends AuditStatusCallback, SaveAuditCallback {

        /**
         * status here and levelValue in loadMembersByLevel are ints, while every id is a string.
         */
        void loadMembersByStatus(String userId, int status);

        void loadMemberInfo(String userId);

        /**
         * Views are bound separately: the audit view here, four views together in bindViews, and
         * the detail view in bindDetailView.
         */
        void bindAuditView(VipPrivilegeView privilegeView);

        void bindViews(VipActionView vipActionView, VipSubView vipSubView, VipDetailListView vipDetailListView, VipListView vipListView);

        void bindDetailView(VipItemCallback vipItemCallback);

        void queryRelation(String userId, String remark);

        void loadRecord(String userId, String phone, String account);

        void queryRelationByPhone(String userId, String phone);

        void loadHistory(String userId);

        void loadMemberList(String userId);

        void queryReferee(String userId);

        void loadMembersByLevel(String userId, int levelValue);
    }

    /**
     * 这是一个关于vip视图
     */
    public interface VipPrivilegeView {

        void showSexLayout();

        void showStaticTexts();

        void setSurname(String value);

        void setRealName(String value);

        void setSex(String value);

        void setIdCardNo(String value);

        void setPhoneNumber(String value);

        void showIdCardImage(String url);

        void showIdCardBackImage(String url);

        void showHandlerIdCardImage(String url);

        void showSubmitSuccess();

        void showSubmitFailure(String message);

        void showAlreadyPassed();

    }

    public interface VipSubView extends HttpView {
        void setPhone(String phone);

        void setName(String name);

        void showSaveButton();

        void hideSaveButton();
    }

    /**
     * VipDetailListView and VipListView share the same showList signature, taking the list plus a
     * total count.
     */
    public interface VipDetailListView extends HttpView {
        void showList(List list, int total);
    }

    public interface VipListView extends HttpView {

        void showList(List list, int total);
    }

    public interface VipActionView extends HttpView {
        void setTeamPeople(int team);

        void setGrade(String grade);

        void toMyReferee();

        void toNextOneMember();

        void toNextTwoMember();
    }


    public interface VipItemCallback {

        void showUserName(String value);

        void showSex(String value);

        void showMobilePlace(String value);

        void showLevelName(String value);

        void showCreateTime(String value);

    }


}
