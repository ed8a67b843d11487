/*
 * Drives the member-management screens by sending each request to a model API or repository, with
 * this presenter as the callback. Each result is routed to whichever view was bound for it.
 * bindViews must run before the level, team-size, referee and member-list requests, because their
 * callbacks use those views without null checks. bindDetailView must run before member details
 * arrive. bindAuditView must run before any query* call, since it creates the audit repository and
 * sets the view that onSaved() and onError use. Most failure callbacks go to the base class
 * showPrompt. fillReferrerName makes its own request to look up a referrer's name from a typed
 * phone number.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.VipContracts;
import com.bradavan.Appeal.model.audit.AuditStatusRepository;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.MyRefereBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NextOneAuditStatusBean;
import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.model.bean.net.NextOneMemberDetailBean;
import com.bradavan.Appeal.model.bean.net.RecommenderBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.memberlevel.LevelCallback;
import com.bradavan.Appeal.model.memberlevel.MemberLevelApi;
import com.bradavan.Appeal.model.memberlevel.TeamSizeCallback;
import com.bradavan.Appeal.model.nextlevel.NextTwoMemberApi;
import com.bradavan.Appeal.model.nextlevel.NextTwoMemberCallback;
import com.bradavan.Appeal.model.referee.RefereeCallback;
import com.bradavan.Appeal.model.referee.RefereeRepository;
import com.bradavan.Appeal.model.referee.SaveRefereeCallback;
import com.bradavan.Appeal.model.relation.MemberDetailCallback;
import com.bradavan.Appeal.model.relation.MemberRelationApi;
import com.bradavan.Appeal.model.relation.NextOneMemberCallback;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class MemberManagePresenter extends BaseViewPresenter implements VipContracts.VipCallback,
        RefereeCallback,SaveRefereeCallback,NextOneMemberCallback,MemberDetailCallback,
        NextTwoMemberCallback,LevelCallback,TeamSizeCallback {
    /**
     * Null until bindAuditView runs, so queryRelation, queryRelationByPhone and queryReferee throw
     * NullPointerException if called earlier.
     */
    private AuditStatusRepository userModel;
    private VipContracts.VipActionView nextOneView;
    private VipContracts.VipListView memberSecondListView;
    private VipContracts.VipSubView refereeView;
    private boolean isLoaded;
    private VipContracts.VipDetailListView memberListView;
    private VipContracts.VipItemCallback memberDetailView;
    private VipContracts.VipPrivilegeView auditView;
    /**
     * Holds the activity passed to the constructor; fillReferrerName uses it for its network-error
     * dialog.
     */
    private Activity hostActivity;

    public MemberManagePresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
    }

    /**
     * Stores the four views that the level, team-size, referee and member-list callbacks write to.
     * It must be called before those loads start.
     */
    @Override
    public void bindViews(VipContracts.VipActionView view1, VipContracts.VipSubView view2,
                          VipContracts.VipDetailListView listView, VipContracts.VipListView view4) {
        nextOneView = view1;
        refereeView = view2;
        memberListView = listView;
        memberSecondListView = view4;
    }

    @Override
    public void bindDetailView(VipContracts.VipItemCallback detailView) {
        memberDetailView = detailView;
    }

    @Override
    public void loadMemberInfo(String userId) {
        // Sends two independent requests, so onLevel and onTeamSize can arrive in either order.
        // Each failure reports separately.
        MemberLevelApi.loadLevel(this, userId);
        MemberLevelApi.loadTeamSize(this, userId);
    }

    @Override
    public void loadHistory(String userId) {
        // The outcome comes back through onRefereeLoaded or onRefereeError, which update
        // refereeView.
        RefereeRepository.getReferee(this, userId);
    }

    /**************************** 我的下级交易会员列表 *********************************/

    // 加载指定状态的下级会员
    @Override
    public void loadMembersByStatus(String userId, int status) {
        // The status value is passed to MemberRelationApi as given, with this presenter as the
        // callback.
        MemberRelationApi.loadNextOneMembers(this, userId, status);
    }

    // 加载指定等级的下级会员
    @Override
    public void loadMembersByLevel(String userId, int levelValue) {
        // The level value is passed to NextTwoMemberApi as given, with this presenter as the
        // callback.
        NextTwoMemberApi.loadNextTwoMembers(this, userId, levelValue);
    }

    @Override
    public void loadMemberList(String userId) {
        MemberRelationApi.loadNextOneMemberDetail(this, userId);
    }

    @Override
    public void loadRecord(String userId, String phone, String account) {
        // Saves the given phone and account as the user's referee through RefereeRepository, with
        // this presenter as the callback.
        RefereeRepository.saveReferee(this, userId, phone, account);
    }

    @Override
    public void bindAuditView(VipContracts.VipPrivilegeView view) {
        auditView = view;
        // A new repository is created on every bind, using the activity field from the base class.
        userModel = new AuditStatusRepository(activity);
    }

    @Override
    public void queryRelation(String userId, String passAuditRemark) {
        userModel.saveNextOneAuditRemark(this, userId, passAuditRemark);
    }

    @Override
    public void queryRelationByPhone(String userId, String phone) {
        // The phone goes to the same saveNextOneAuditRemark call that queryRelation uses for its
        // remark.
        userModel.saveNextOneAuditRemark(this, userId, phone);
    }

    @Override
    public void queryReferee(String userId) {
        userModel.getNextOneAuditStatus(this, userId);
    }

    /********************************************回调******************************************/
    @Override
    public void onRefereeLoaded(MyRefereBean bean) {
        // The referee is shown only when both mobile and username are non-empty. Otherwise a
        // non-null bean shows the save button so one can be entered. A null bean leaves the view
        // untouched.
        if (bean!=null && !TextUtils.isEmpty(bean.getMobile()) && !TextUtils.isEmpty(bean.getUsername())) {
            String surName = bean.getSurName();
            // Replacing a null surname with an empty string keeps "null" out of the name. For
            // example, a null surname with username "x" shows "x", not "nullx".
            if (surName==null) {
                surName = "";
            }
            refereeView.setName(surName+bean.getUsername());
            refereeView.setPhone(bean.getMobile());
            refereeView.hideSaveButton();
        } else if (bean!=null) {
            refereeView.showSaveButton();
        }
    }

    @Override
    public void onRefereeError(String message) {
        // Whatever went wrong, the save button is offered so the referee can be entered by hand.
        refereeView.showSaveButton();
    }

    // 会员列表数据
    @Override
    public void onNextOneMember(NextOneMemberBean data) {
        // Passes the page and the overall total so the view can tell whether more items exist.
        // data must not be null.
        memberListView.showList(data.getList(),data.getTotal());
    }

    @Override
    public void onMemberDetail(NextOneMemberDetailBean bean) {
        memberDetailView.showMobilePlace(bean.getMobilePlace());
        memberDetailView.showCreateTime(bean.getCreateTime());
        String userName;
        // Falls back to the account when the user name is null or empty.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            userName = bean.getUserName();
        } else {
            userName = bean.getAccount();
        }
        memberDetailView.showUserName(userName);
        memberDetailView.showLevelName(bean.getLevelName());
        int sex = bean.getSex();
        // Only 1 and 2 are mapped; any other value makes no showSex call, so the view keeps what
        // it had.
        if (sex==1) {
            memberDetailView.showSex("男");
        } else if (sex==2) {
            memberDetailView.showSex("女");
        }
    }

    @Override
    public void onFailure2(String message) {
        showPrompt(message);
    }

    @Override
    public void onLevel(String level) {
        nextOneView.setGrade(level);
    }

    @Override
    public void onLevelFailure(String message) {
        showPrompt(message);
    }

    //团队总人数
    @Override
    public void onTeamSize(String teamSize) {
        // The count arrives as text and is parsed here. "12" becomes 12, while an empty or
        // non-numeric string throws NumberFormatException.
        nextOneView.setTeamPeople(Integer.parseInt(teamSize));
    }

    @Override
    public void onTeamSizeFailure(String message) {
        showPrompt(message);
    }

    @Override
    public void onNextTwoMember(NextOneMemberBean data) {
        memberSecondListView.showList(data.getList(),data.getTotal());
    }

    @Override
    public void onFailure(String message) {
        showPrompt(message);
    }

    @Override
    public void onSaved(boolean isSuccess,String message) {
        // Both outcomes show the server's message in a dialog with an empty title. isSuccess only
        // picks the success or error style.
        if (isSuccess) {
            Utils.showSuccessDialog("", activity, message, null);
        } else {
            Utils.showErrorDialog("", activity, message, null);
        }
    }
    /**
     * Reads the phone from phoneEdit once the current user is resolved, so later edits are not
     * sent. On success it writes the referrer's username into nameEdit, or the account when the
     * username is exactly "". A null username is not treated as empty and is passed to setText as
     * is.
     */
    public void fillReferrerName(EditText phoneEdit,EditText nameEdit) {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int UserUidOrSrr, LoginBean.UserBean user) {
                Map<String,String> params = new HashMap<>();
                // The id is wrapped in quotes so it goes out as a JSON string, like the mobile
                // value. For example, id 42 becomes "42" with its quotes.
                params.put("userId","\""+user.getId()+"\"");
                params.put("mobile",jsonString(phoneEdit.getText().toString()));
                HttpClient httpClient = new HttpClient(null);
                httpClient.sendJsonAction("memberRelationService.getReferName", params, new BaseHttpRequest.HttpCallback() {
                    @Override
                    public void onHttpSuccess(int callbackAction, Message msg) {
                        NetBeanJson data = (NetBeanJson) msg.obj;
                        if (data.isIsSuccess()) {
                            // The payload is turned back into JSON text and parsed again with Gson
                            // into RecommenderBean.
                            String json = data.getData().toString();
                            Gson gson = new Gson();
                            RecommenderBean bean = gson.fromJson(json, RecommenderBean.class);
                            if (!("".equals(bean.getUsername()))) {
                                nameEdit.setText(bean.getUsername());
                            } else {
                                nameEdit.setText(bean.getAccount());
                            }
                        } else {
                            // Concatenating with "" makes a null description show as the text
                            // "null".
                            Toast.makeText(DisplayUtil.appContext, ""+data.getDescription(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, String errorMessage) {
                        // Transport failures are shown in a prompt dialog on the host activity
                        // rather than a toast.
                        DialogUtils.showDialogOfPrompt(hostActivity,errorMessage);
                    }
                },0);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    private static String jsonString(String value) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(String.valueOf(value));
    }

    @Override
    public void onAuditStatusError(String message) {

    }

    @Override
    public void onSaved() {
        // This no-argument overload reports the audit-remark save to auditView. onSaved(boolean,
        // String) handles the referee save with dialogs instead.
        auditView.showSubmitSuccess();
    }

    @Override
    public void onError(String message) {
        // Sends the error message to auditView as the submit failure.
        auditView.showSubmitFailure(message);
    }

    @Override
    public void onStatusLoaded(NextOneAuditStatusBean bean) {

    }
}
