/*
 * Drives a two-pane collaborator screen: a group list beside a paged, pull-to-refresh list of
 * collaborators, both filled from server calls made through the model. loadCurrentUser looks up
 * the signed-in user's ids and then starts the group, collaborator and new-collaborator requests.
 * The shared httpCallback routes each response by its request code: 130002 fills groups, 130003
 * fills rows, and 130001 or 130004 reload groups. The click, pull and search listeners set the
 * shared paging fields (pageIndex, loadingMore) and selectedGroupIndex before they request.
 * bindViews must run before the setup and bind methods, which use the views it stores, and release
 * drops the adapters and rows.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.CollectionType;
import com.bradavan.Appeal.model.bean.net.ContactisListRightBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.friendapply.FriendApplyListCallback;
import com.bradavan.Appeal.model.friendapply.FriendApplyRepository;
import com.bradavan.Appeal.ui.activity.BusinessCircleActivity;
import com.bradavan.Appeal.ui.activity.NewFriendActivity;
import com.bradavan.Appeal.ui.adapter.CollectionTypeAdapter2;
import com.bradavan.Appeal.ui.adapter.ContactCollectListAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollaboratorListPresenter extends BaseViewPresenter implements AdapterView.OnItemLongClickListener {
    /**
     * Activity given to the constructor; used as the context for intents, dialogs and adapters.
     */
    private Activity hostActivity;
    /**
     * Taken from the user bean's getId and sent as "userId" in the group and list requests;
     * userAccountId comes from getUserId and is sent with the friend-application lookup.
     */
    private int userId;
    private int userAccountId;
    /**
     * Null until the first successful 130002 response; after that it holds the server groups with
     * a "全部" entry at index 0. While it is null, pulls fall back to loadCollaborators and
     * loadCollaboratorsByGroup does nothing.
     */
    private List<CollectionType> groups;
    private CollectionTypeAdapter2 groupAdapter;
    private ContactCollectListAdapter collaboratorAdapter;
    private ListView groupListView;
    private PullToRefreshListView collaboratorListView;
    /**
     * Replaced by each parsed page, including pages that are appended, so it holds only the latest
     * page; the search filter reads this, not the accumulated rows.
     */
    private ContactisListRightBean collaboratorData;
    private EditText searchEdit;
    /**
     * Accumulated rows shown in the right-hand list. It is set to null by release, and
     * httpCallback checks for that null to ignore late successes.
     */
    private List<ContactisListRightBean.CollectListBean> collaborators;
    private LinearLayout emptyView;
    private TextView newFriendBadge;

    /**
     * False until reloadGroups runs; it decides whether a group response builds a new adapter or
     * updates the existing one.
     */
    private boolean groupsLoaded = false;
    private int newFriendCount = 0;
    /**
     * True only after a pull-up; the 130003 handler then appends rows, or steps pageIndex back
     * when the page is empty.
     */
    private boolean loadingMore; //是否加載更多
    /**
     * Starts at 1 and is reset to 1 on pull-down, group change and badge refresh; pageSize stays
     * 25.
     */
    private int pageIndex = 1;
    private int pageSize = 25;
    /**
     * Index into groups; its initial 0 is the "全部" entry once groups have loaded.
     */
    private int selectedGroupIndex;

    public CollaboratorListPresenter(HttpView v, Activity a) {
        super(v, a);
        hostActivity = a;
    }

    /**
     * view2 is not stored; it is only made to take focus from touch. The row list and its adapter
     * are created only on the first call, so a later call keeps the existing rows and adapter.
     */
    public void bindViews(ListView groupListView, PullToRefreshListView collaboratorListView, EditText searchEdit, TextView view2, LinearLayout emptyView, TextView newFriendBadge) {
        this.groupListView = groupListView;
        this.collaboratorListView = collaboratorListView;
        this.searchEdit = searchEdit;
        this.emptyView = emptyView;
        this.newFriendBadge = newFriendBadge;
        view2.setFocusableInTouchMode(true);
        view2.requestFocusFromTouch();
        if (collaborators == null) {
            collaborators = new ArrayList<>();
        }
        if (collaboratorAdapter == null) {
            collaboratorAdapter = new ContactCollectListAdapter(hostActivity, collaborators, null);
            this.collaboratorListView.setAdapter(collaboratorAdapter);
        }
    }

    /**
     * The three requests start only after the user lookup succeeds, because they need userId and
     * userAccountId. If the lookup fails, nothing loads.
     */
    public void loadCurrentUser() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int alluser, LoginBean.UserBean userBean) {
                userId = userBean.getId();
                userAccountId = userBean.getUserId();
                loadGroups();
                loadCollaborators();
                checkNewCollaborators();
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    /**
     * Uses model.request, and the 130002 handler casts its result to NetBean. The list requests
     * use requestJson and are read as NetBeanJson.
     */
    public void loadGroups() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        model.request("userCollaboratorGroupService.groupList", map, httpCallback, 130002);
    }

    /**
     * Always asks for type 0 with the current page. It is used before groups are known, so it
     * never filters by group.
     */
    public void loadCollaborators() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("type", 0 + "");//0-全部 1-待新分组
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        model.requestJson("userCollaboratorService.collaboratorList", map, httpCallback, 130003);
    }

    public void showMessageDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(msg).setTitle("提示").show();
    }

    /**
     * Sets the flag first, so that the response updates the existing adapter rather than replacing
     * it. Runs after a group is saved (130001) or deleted (130004).
     */
    public void reloadGroups() {
        groupsLoaded = true;
        loadGroups();
    }

    public void bindGroupClick() {
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the text also fires the search watcher, if setupSearch has run, which
                // shows collaboratorData's list unfiltered until the new page arrives.
                searchEdit.setText("");
                selectedGroupIndex = position;
                groupAdapter.setSelectedIndex(position);
                groupAdapter.notifyDataSetChanged();
                // With loadingMore false and page 1, the 130003 handler clears the old rows before
                // adding the chosen group's rows.
                loadingMore = false;
                pageIndex = 1;
                loadCollaboratorsByGroup();
            }
        });
    }

    /**
     * The "全部" entry sends type 0, like loadCollaborators. Any other group sends its groupId
     * instead of type: for selectedGroupIndex 2, the id of groups.get(2) is sent.
     */
    public void loadCollaboratorsByGroup() {
        if (groups != null) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId + "");
            if (groups.get(selectedGroupIndex).getName().equals("全部")) {
                map.put("type", 0 + "");//0-全部 1-待新分组
            } else {
                map.put("groupId", groups.get(selectedGroupIndex).getId() + "");
            }
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            model.requestJson("userCollaboratorService.collaboratorList", map, httpCallback, 130003);
        }
    }


    public void setupPullToRefresh() {
        // BOTH enables pull-down at the header and pull-up at the footer.
        // getLoadingLayoutProxy(true, false) sets the header labels and (false, true) sets the
        // footer labels.
        collaboratorListView.setMode(PullToRefreshBase.Mode.BOTH);
        collaboratorListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        collaboratorListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        collaboratorListView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
        collaboratorListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        collaboratorListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        collaboratorListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        collaboratorListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadingMore = false; //下拉刷新
                pageIndex = 1;
                if (groups != null) {
                    loadCollaboratorsByGroup();
                } else {
                    loadCollaborators();
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // pageIndex is raised before the request. If the page comes back empty, the
                // handler lowers it again: 3 becomes 4, then returns to 3.
                loadingMore = true;
                pageIndex++;
                if (groups != null) {
                    loadCollaboratorsByGroup();
                } else {
                    loadCollaborators();
                }
            }

        });
        collaboratorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens BusinessCircleActivity for the tapped row. The partner id is sent under
                // both collectIdKey and "partnerId", the row id under "id", and isPartnerKey is
                // "1".
                ContactisListRightBean.CollectListBean row = (ContactisListRightBean.CollectListBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(hostActivity, BusinessCircleActivity.class);
                intent.putExtra(Constants.collectIdKey, row.getPartnerId() + "");
                intent.putExtra("id", row.getId() + "");
                intent.putExtra("partnerId", row.getPartnerId() + "");
                intent.putExtra(Constants.isPartnerKey, "1");
                Utils.startActivity(hostActivity, intent);
            }
        });
    }

    /**
     * Shared by the group, list, save and delete requests; getNewCollaborator uses its own
     * callback.
     */
    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int type, Message msg) {
            // Checked before any request code, so that after release no success touches the nulled
            // adapters or the row list.
            if (collaborators == null) {
                return;
            }
            switch (type) {
                case 130002:
                    NetBean result = (NetBean) msg.obj;
                    if (result.isIsSuccess()) {
                        // Inserting "全部" with id 0 at index 0 shifts each server group up by one.
                        // A position in the group list therefore maps straight to an index in
                        // groups.
                        groups = Utils.StringToList(result.getData(), CollectionType.class);
                        CollectionType allB = new CollectionType();
                        allB.setId(0);
                        allB.setName("全部");
                        groups.add(0, allB);
                        // After a reload, the existing adapter is given the new list and the list
                        // is told to select position groups.size(). On the first load, a new
                        // adapter is built and long clicks are enabled for deletion.
                        if (groupsLoaded) {
                            allB.setSortBy(0);
                            groupAdapter.setTypes(groups);
                            groupAdapter.notifyDataSetChanged();
                            groupListView.setSelection(groups.size());
                        } else {
                            groupAdapter = new CollectionTypeAdapter2(hostActivity, groups);
                            groupListView.setAdapter(groupAdapter);
                            groupListView.setOnItemLongClickListener(CollaboratorListPresenter.this);
                        }
                    } else {

                        DialogUtils.showDialogOfPrompt(hostActivity, result.getDescription());
                        LogUtil.e("获取分组列表 失败：", result.getDescription());
                    }
                    break;
                // Response to a collaborator page. An empty page clears the rows and shows the
                // empty view, unless it answers a pull-up for more, which steps pageIndex back.
                case 130003:
                    NetBeanJson result2 = (NetBeanJson) msg.obj;
                    if (result2.isIsSuccess()) {
                        // The data element is turned back into a JSON string and parsed by Gson
                        // into ContactisListRightBean.
                        collaboratorData = new Gson().fromJson(result2.getData().toString(), ContactisListRightBean.class);
                        List<ContactisListRightBean.CollectListBean> tempList = collaboratorData.getCollaboratorList();
                        if (tempList != null && tempList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            // The page is appended when loading more or when no rows are shown;
                            // otherwise (pull-down or group change) the old rows are cleared
                            // first. Before appending, the page is dropped if shown plus new rows
                            // exceed total. With 25 shown, 10 new and a total of 30, 35 > 30, so a
                            // toast is shown, the refresh ends and the break leaves the switch
                            // without adding.
                            if (loadingMore || collaborators.size() <= 0) {
                                boolean isAll = collaborators.size() + tempList.size() > collaboratorData.getTotal();
                                if (isAll) { //如果当前显示的已经是全部数据了，则不重复加载
                                    DisplayUtil.showToast("无最新数据");
                                    collaboratorListView.onRefreshComplete();
                                    break;
                                }
                            } else { //下拉刷新
                                collaborators.clear();
                            }
                            collaborators.addAll(tempList);
                            // The adapter always receives the whole accumulated list, not just the
                            // new page.
                            collaboratorAdapter.setItems(collaborators);
                            collaboratorListView.onRefreshComplete();
                        } else { //服务器端无更多数据
                            if (loadingMore) {
                                pageIndex--;
                            } else {
                                collaborators.clear();
                                collaboratorAdapter.setItems(collaborators);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            collaboratorListView.onRefreshComplete();
                        }
                    } else {
                        // A failed response leaves the rows as they were and only ends the refresh
                        // animation.
                        DialogUtils.showDialogOfPrompt(hostActivity, result2.getDescription());
                        collaboratorListView.onRefreshComplete();
                        LogUtil.e("获取生意伙伴列表 失败：", result2.getDescription());
                    }
                    break;
                // Neither the save nor the delete response body is read; any success callback for
                // these codes reloads the groups.
                case 130001:
                case 130004:
                    reloadGroups();
                    break;
            }
        }

        @Override
        public void onHttpError(int type, String msg) {
            // Runs for every request code that uses this callback, group requests included. The
            // empty view follows whether any rows are shown, and the refresh animation is ended in
            // either case.
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
            if (collaborators == null || collaborators.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            collaboratorListView.onRefreshComplete();
        }
    };


    public void openNewFriend(Activity activity, FrameLayout view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NewFriendActivity opens only when the user lookup started by the click succeeds.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int alluser, LoginBean.UserBean userBean) {
                        Intent intent = new Intent(hostActivity, NewFriendActivity.class);
                        Utils.startActivity(hostActivity, intent);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
            }
        });
    }

    public void showAddGroupDialog(final Activity activity, ImageView imageAddNewGroup) {
        imageAddNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int alluser, LoginBean.UserBean userBean) {


                        // The dialog appears only after the user lookup succeeds. On confirm, the
                        // request is sent with code 130001, whose success reloads the groups.
                        DialogUtils.showEditDialog(activity, "请输入分组名称：", "确定", null, false, new DialogUtils.OnEditInputEnsureListener() {
                            @Override
                            public void onEnsureClick(String info) {
                                Map<String, String> dataMap = new HashMap<>();
                                dataMap.put("userId", "" + userId);
                                // The typed name is sent wrapped in double quotes, so abc is sent
                                // as "abc".
                                dataMap.put("name", "\"" + info + "\"");
                                // sortBy is the current size of groups including "全部": with "全部"
                                // plus 3 groups it is 4. It reads groups, so it relies on the
                                // group list having loaded.
                                dataMap.put("sortBy", groups.size() + "");
                                model.request("userCollaboratorGroupService.saveGroup", dataMap, httpCallback, 130001);
                            }
                        });
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
            }
        });
    }

    public void setupSearch() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs over collaboratorData's list, which is only the latest page, and
                // keeps rows whose mobile contains the text. Nothing happens until a page has been
                // parsed, and empty text restores that page.
                if (collaboratorData != null && collaboratorData.getCollaboratorList() != null) {
                    String content = searchEdit.getText().toString();
                    if ("".equals(content)) {
                        collaboratorAdapter.setItems(collaboratorData.getCollaboratorList());
                        collaboratorAdapter.notifyDataSetChanged();
                    } else {
                        List<ContactisListRightBean.CollectListBean> searchList = new ArrayList<>();
                        for (int i = 0; i < collaboratorData.getCollaboratorList().size(); i++) {
                            ContactisListRightBean.CollectListBean itemBean = collaboratorData.getCollaboratorList().get(i);
                            if (itemBean.getMobile().contains(content)) {
                                searchList.add(itemBean);
                            }
                        }
                        collaboratorAdapter.setItems(searchList);
                        collaboratorAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * newFriendCount is reset before counting, so each call counts the pending applications
     * (status 0) afresh. At most 100 applications are asked for, starting
     * from page "1".
     */
    public void refreshNewFriendBadge() {
        // Also restarts the collaborator list at page 1 with type 0, whichever group is selected.
        loadingMore = false;
        pageIndex = 1;
        loadCollaborators();
        FriendApplyRepository.getFriendApplyList(new FriendApplyListCallback() {

                                                     @Override
                                                     public void onApplyListLoaded(List<NewFriendBean.FriendApplyListBean> list) {
                                                         newFriendCount = 0;
                                                         for (int i = 0; i < list.size(); i++) {
                                                             if (list.get(i).getStatus() == 0) {
                                                                 newFriendCount++;
                                                             }
                                                         }
                                                         // Only the badge's visibility changes; the count
                                                         // itself is not shown. checkNewCollaborators sets
                                                         // the same badge, so the answer that arrives last
                                                         // decides it.
                                                         if (newFriendCount > 0) {
                                                             newFriendBadge.setVisibility(View.VISIBLE);
                                                         } else {
                                                             newFriendCount = 0;
                                                             newFriendBadge.setVisibility(View.GONE);
                                                         }
                                                     }
                                                 }, userAccountId + "", "1", "100"
        );
    }

    /**
     * Uses a separate callback with code 0 instead of httpCallback, and sends getUserId from a
     * fresh user lookup.
     */
    public void checkNewCollaborators() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int alluser, LoginBean.UserBean userBean) {

                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("userId", userBean.getUserId() + "");
                model.requestJson("userCollaboratorService.getNewCollaborator", paramMap, new HttpCallback() {
                    @Override
                    public void onHttpSuccess(int i, Message msg) {
                        NetBeanJson result = (NetBeanJson) msg.obj;
                        if (result.isIsSuccess()) {
                            Gson gson = new Gson();
                            // The data is parsed as a map, and the value under
                            // newCollaboratorCount is read as a numeric string: "3" gives 3 and
                            // shows the badge, "0" hides it.
                            Map<String, String> data = gson.fromJson(result.getData(), Map.class);
                            int newCollaboratorCount = Integer.valueOf(data.get("newCollaboratorCount"));

                            if (newCollaboratorCount > 0) {
                                newFriendBadge.setVisibility(View.VISIBLE);
                            } else {
                                newFriendBadge.setVisibility(View.GONE);
                            }
                        } else {
                            DialogUtils.showDialogOfPrompt(hostActivity, result.getDescription());
                            LogUtil.e("新朋友数目 失败 ： ", result.getDescription());
                        }
                    }

                    @Override
                    public void onHttpError(int i, String s) {
                        // The error dialog is shown only while hostActivity is set.
                        if (hostActivity != null) {
                            DialogUtils.showDialogOfPrompt(hostActivity, s);
                        }
                    }
                }, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    /**
     * position indexes groups directly, since "全部" sits at index 0 in both. That entry cannot be
     * deleted. A confirmed delete is sent with code 130004, whose success reloads the groups.
     * Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        final CollectionType collectionType = groups.get(position);
        if (!collectionType.getName().equals("全部")) {
            new android.support.v7.app.AlertDialog.Builder(hostActivity)
                    .setTitle("删除 " + collectionType.getName())
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final int groupId = collectionType.getId();
                            Map<String, String> dataMap = new HashMap<>();
                            dataMap.put("userId", "" + userId);
                            dataMap.put("id", groupId + "");
                            model.request("userCollaboratorGroupService.deleteGroup", dataMap, httpCallback, 130004);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
        return false;
    }

    /**
     * Clears the callback and adapters when the screen ends; successful list responses that
     * arrive afterwards are ignored.
     */
    @Override
    public void release() {
        // The base class is released first; then the callback, adapters and rows are dropped.
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
        groupAdapter = null;
        collaboratorAdapter = null;
        collaborators = null;
    }
}
