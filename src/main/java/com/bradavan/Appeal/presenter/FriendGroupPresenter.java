/*
 * Drives a contacts screen made of a group column and a paged, searchable, pull-to-refresh list of
 * business partners. After bindViews supplies the views, bindNewCollaboratorBadge looks up the
 * current user, stores its two ids and starts the group and partner requests. Group and partner
 * replies come back through the shared callback, which switches on the request tag. Group clicks,
 * pull gestures and search edits change selectedGroup, pageIndex, loadingMore and shownList, then
 * re-request or re-filter. The add and delete dialogs send group requests whose replies trigger
 * reload.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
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

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.CollectionType;
import com.bradavan.Appeal.model.bean.net.ContactisListRightBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.model.friendapply.FriendApplyListCallback;
import com.bradavan.Appeal.model.friendapply.FriendApplyRepository;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.CollectionTypeAdapter2;
import com.bradavan.Appeal.ui.adapter.ContactCollectListAdapter;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;
import com.bradavan.Appeal.ui.fragment.NewFriendFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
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

/**
 * 生意人
 */

public class FriendGroupPresenter extends BaseViewPresenter implements AdapterView.OnItemLongClickListener {
    /**
     * Taken from the user bean's getId and sent as userId in group and partner requests; it is
     * separate from userUid, which holds getUserId.
     */
    private int userId;
    /**
     * Index into groupList of the chosen group, where position 0 is the inserted 全部 entry.
     */
    private int selectedGroup;
    private List<CollectionType> groupList;
    private ListView listView;
    private CollectionTypeAdapter2 groupAdapter;
    private BaseFragentActivity activity;
    /**
     * Set by reload. While it is false, a group-list reply builds a new adapter; once it is true,
     * the reply updates the existing adapter instead.
     */
    private boolean needRefresh = false;
    private PullToRefreshListView refreshListView;
    private ContactCollectListAdapter friendAdapter;
    /**
     * Partner pages accumulated across load-more requests; the adapter is built on this list.
     */
    private List<ContactisListRightBean.CollectListBean> friendList;
    /**
     * Whichever list the adapter currently shows, either friendList or a search result, so that
     * row clicks look up the same beans the user sees.
     */
    private List<ContactisListRightBean.CollectListBean> shownList;
    private boolean loadingMore;
    /**
     * 1-based page number. Pull-down resets it to 1, pull-up adds 1, and an empty load-more page
     * takes that 1 back.
     */
    private int pageIndex = 1;
    private int pageSize = 25;
    private List<Fragment> fragments;
    /**
     * Latest partner reply. The search filter works only on its list, which is the most recently
     * received page.
     */
    private ContactisListRightBean contactData;
    private EditText searchInput;
    /**
     * Comes from the user bean's getUserId and is used for the new-collaborator count and the
     * friend-apply list; it stays 0 until bindNewCollaboratorBadge's user lookup succeeds.
     */
    private int userUid;
    private TextView newFriendBadge;
    private int newFriendCount = 0;
    private LinearLayout emptyView;

    public FriendGroupPresenter(HttpView view, BaseFragentActivity activity, List<Fragment> fragments) {
        super(view, activity);
        this.activity = activity;
        this.fragments = fragments;
    }

    /**
     * Must run before any reply arrives, since the callback writes to these views. The list and
     * the adapter are created only on the first call, so binding again keeps loaded partners;
     * friendList and shownList start as the same list.
     */
    public void bindViews(ListView listView, PullToRefreshListView refreshListView, EditText searchInput, TextView tempText, LinearLayout emptyView) {
        this.listView = listView;
        this.refreshListView = refreshListView;
        this.searchInput = searchInput;
        this.emptyView = emptyView;

        Constants.zeroValue = "1";

        //让该控件获取焦点
        tempText.setFocusableInTouchMode(true);
        tempText.requestFocusFromTouch();

        if (friendList == null) {
            friendList = new ArrayList<>();
            shownList = friendList;
        }
        if (friendAdapter == null) {
            friendAdapter = new ContactCollectListAdapter(activity, friendList, fragments);
            refreshListView.setAdapter(friendAdapter);
        }

    }

    /**
     * Shared by the group-list (130002), partner-list (130003), save-group (130001) and
     * delete-group (130004) requests; the tag passed when sending comes back as reqType.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            if (friendList == null) {
                return;
            }
            switch (reqType) {
                case 130002:
                    NetBean common = (NetBean) msg.obj;
                    if (common.isIsSuccess()) {
                        // The server list is converted, then a 全部 entry with id 0 is placed at
                        // position 0 so that list rows line up with groupList; with 3 server
                        // groups, groupList holds 4 items.
                        groupList = Utils.StringToList(common.getData(), CollectionType.class);
                        CollectionType type = new CollectionType();
                        type.setId(0);
                        type.setName("全部");
                        groupList.add(0, type);
                        // On the first load a new adapter and the long-click listener are set.
                        // After reload, the existing adapter takes the new list and the view
                        // scrolls to the end.
                        if (!needRefresh) {
                            groupAdapter = new CollectionTypeAdapter2(activity, groupList);
                            listView.setAdapter(groupAdapter);
                            listView.setOnItemLongClickListener(FriendGroupPresenter.this);
                        } else {
                            type.setSortBy(0);
                            groupAdapter.setTypes(groupList);
                            groupAdapter.notifyDataSetChanged();
                            listView.setSelection(groupList.size());
                        }
                    } else {
                        DialogUtils.showDialogOfPrompt(activity, common.getDescription());
                        LogUtil.e("获取分组列表 失败：", common.getDescription());
                    }
                    break;
                case 130003:
                    NetBeanJson json = (NetBeanJson) msg.obj;
                    if (json.isIsSuccess()) {
                        Gson gson = new Gson();
                        // The data is turned back into a string and parsed into the bean;
                        // contactData keeps this page for the search filter.
                        contactData = gson.fromJson(json.getData().toString(), ContactisListRightBean.class);
                        List<ContactisListRightBean.CollectListBean> listBeen = contactData.getCollaboratorList();
                        if (listBeen != null && listBeen.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            // A refresh (not loading more) with rows present replaces them.
                            // Otherwise the page is appended unless it would exceed the server
                            // total: with 25 rows held, a total of 30 and 25 new rows, 50 > 30, so
                            // a toast shows and nothing is added. On a first load friendList is
                            // empty, so 0 + 25 <= 30 and the page is added.
                            if (!loadingMore && friendList.size() > 0) {
                                //刷新
                                friendList.clear();
                            } else if (listBeen.size() + friendList.size() > contactData.getTotal()) {
                                DisplayUtil.showToast("无最新数据");
                                refreshListView.onRefreshComplete();
                                return;
                            }
                            friendList.addAll(listBeen);
                            friendAdapter.setItems(friendList);
                            shownList = friendList;
                            refreshListView.onRefreshComplete();
                        } else {
                            // An empty load-more page undoes the pageIndex increment so the next
                            // pull-up asks for the same page; an empty refresh clears the list and
                            // shows the empty view.
                            if (loadingMore) {
                                pageIndex--;
                            } else {
                                friendList.clear();
                                friendAdapter.setItems(friendList);
                                shownList = friendList;
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            refreshListView.onRefreshComplete();
                        }
                    } else {
                        DialogUtils.showDialogOfPrompt(activity, json.getDescription());
                        refreshListView.onRefreshComplete();
                        LogUtil.e("获取生意伙伴列表 失败：", json.getDescription());
                    }
                    break;
                // Saving or deleting a group reloads the groups; the reply body is not checked.
                case 130001:
                    //新增分类回调
                    reload();
                    break;
                case 130004:
                    //删除分类回调
                    reload();
                    break;
            }
        }

        @Override
        public void onHttpError(int reqType, String msg) {
            // Any failed request shows the message, sets the empty view by whether partners are
            // held, and stops the spinner.
            DialogUtils.showDialogOfPrompt(activity, msg);
            if (friendList == null||friendList.size()==0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            refreshListView.onRefreshComplete();
        }
    };

    /**
     * Starts the loading: userId and userUid are known only after the user lookup succeeds, so
     * both lists are requested from inside its callback. The badge shows when the server's
     * newCollaboratorCount is above 0.
     */
    public void bindNewCollaboratorBadge(final TextView textView) {
        newFriendBadge = textView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean bean) {
                userId = bean.getId();
                FriendGroupPresenter.this.userUid = bean.getUserId();
                loadGroups();
                loadFriends();

                //  新朋友
                HashMap<String, String> kv = new HashMap<>();
                kv.put("userId", "" + FriendGroupPresenter.this.userUid);
                BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {

                    @Override
                    public void onHttpSuccess(int reqType, Message msg) {
                        NetBeanJson json = (NetBeanJson) msg.obj;
                        if (json.isIsSuccess()) {
                            Gson gson = new Gson();
                            // The data is parsed to a Map and newCollaboratorCount is read as a
                            // String, then converted; for "3" the badge becomes visible, and for
                            // "0" it is hidden.
                            Map map = gson.fromJson(json.getData(), Map.class);
                            int newCollaboratorCount = Integer.valueOf((String) map.get("newCollaboratorCount"));

                            if (newCollaboratorCount > 0) {
                                textView.setVisibility(View.VISIBLE);
                            } else {
                                textView.setVisibility(View.GONE);
                            }
                        } else {
                            DialogUtils.showDialogOfPrompt(activity, json.getDescription());
                        }
                    }

                    @Override
                    public void onHttpError(int reqType, String msg) {
                        DialogUtils.showDialogOfPrompt(activity, msg);
                    }
                };
                // Sent with tag 0 on its own callback, so the shared switch never sees this reply.
                model.sendJsonAction("userCollaboratorService.getNewCollaborator", kv, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }


    /**
     * The reply arrives as tag 130002 in the shared callback; userId is 0 if this is called before
     * the user lookup finishes.
     */
    public void loadGroups() {
        HashMap<String, String> kv = new HashMap<>();
        kv.put("userId", "" + userId);
        model.sendAction("userCollaboratorGroupService.groupList", kv, callback, 130002);

    }

    /**
     * Always asks for the 全部 view (type 0) at the current pageIndex, whatever selectedGroup is;
     * the reply comes back as tag 130003.
     */
    public void loadFriends() {
        HashMap<String, String> kv = new HashMap<>();
        kv.put("userId", "" + userId);
        kv.put("type", "0");
        kv.put("pageIndex", "" + pageIndex);
        kv.put("pageSize", "" + pageSize);
        model.sendJsonAction("userCollaboratorService.collaboratorList", kv, callback, 130003);
    }


    public void showPromptDialog(Activity activity, String errorMsg) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(errorMsg)
                .setTitle("提示")
                .show();
    }

    /**
     * Sets needRefresh so the group-list reply updates the existing adapter instead of creating
     * one; nothing here resets it to false.
     */
    public void reload() {
        needRefresh = true;
        loadGroups();
    }

    /**
     * Choosing a group clears the search, returns to page 1 in refresh mode and highlights the
     * row. Because loadingMore is false, the new page then replaces the held list in the callback.
     */
    public void setGroupClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //    搜索框 自动清空
                searchInput.setText("");

                selectedGroup = position;
                pageIndex = 1;
                loadingMore = false;
                groupAdapter.setSelectedIndex(position);
                groupAdapter.notifyDataSetChanged();
                loadFriendsByGroup();
            }
        });
    }

    /**
     * Does nothing until groupList has arrived. The 全部 entry is recognised by its name and sends
     * type 0; any other group sends its id as groupId, so selectedGroup must index the current
     * groupList.
     */
    public void loadFriendsByGroup() {
        if (groupList != null) {
            HashMap<String, String> kv = new HashMap<>();
            kv.put("userId", "" + userId);
            if (groupList.get(selectedGroup).getName().equals("全部")) {
                kv.put("type", "0");
            } else {
                kv.put("groupId", "" + groupList.get(selectedGroup).getId());
            }
            kv.put("pageIndex", "" + pageIndex);
            kv.put("pageSize", "" + pageSize);
            model.sendJsonAction("userCollaboratorService.collaboratorList", kv, callback, 130003);
        }
    }

    /**
     * Pull-down reloads page 1 and pull-up asks for the next page. Both use the group-aware
     * request once groups exist, and the 全部 request before that.
     */
    public void setupRefresh() {
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉以刷新");
        refreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放开始刷新");
        refreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        refreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        refreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新
                loadingMore = false;
                pageIndex = 1;
                if (groupList != null) {
                    loadFriendsByGroup();
                } else {
                    loadFriends();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载更多
                loadingMore = true;
                pageIndex++;
                if (groupList != null) {
                    loadFriendsByGroup();
                } else {
                    loadFriends();
                }
            }
        });
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FriendDetailFragment fragment = new FriendDetailFragment();
                Bundle args = new Bundle();
                // The pull-to-refresh list counts its header as row 0, so the data index is
                // position - 1. Rows are read from the list currently shown in the adapter.
                args.putString(Constants.collectIdKey, shownList.get(position - 1).getPartnerId() + "");
                args.putString("id", "" + shownList.get(position - 1).getId());
                args.putString(Constants.isPartnerKey, "1");
                fragment.setArguments(args);
                activity.fragments.add(fragment);
                FragmentUtil.nextFragment(activity, activity.fragments);
            }
        });
    }

    /**
     * Pushes the new-friend page with the activity and fragment list passed in here, not with the
     * fields.
     */
    public void bindNewFriendButton(final Activity activity, final List<Fragment> fragments, TextView newFriendBtn) {
        newFriendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new NewFriendFragment();
                fragments.add(fragment);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * On confirm, the typed name is wrapped in double quotes and sortBy is the current groupList
     * size, which counts the 全部 entry; with 3 server groups it is "4". groupList must have loaded
     * before the dialog is confirmed.
     */
    public void bindAddGroupButton(FrameLayout addBtn) {
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText editText = new EditText(activity);
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
                builder.setTitle("输入分组名称：").setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> kv = new HashMap<String, String>();
                        String userId = "" + FriendGroupPresenter.this.userId;
                        kv.put("userId", userId);
                        String groupName = "\"" + editText.getText().toString() + "\"";
                        String sortBy = "" + groupList.size();
                        kv.put("name", groupName);
                        kv.put("sortBy", sortBy);
                        // Sends tag 130001, so the shared callback reloads the groups.
                        model.sendAction("userCollaboratorGroupService.saveGroup", kv, callback, 130001);
                    }
                }).setNegativeButton("取消", null).show();
            }
        });
    }


    /**
     * Sends the same save request as bindAddGroupButton, but the name comes from DialogUtils' edit
     * dialog; the reply tag 130001 triggers reload.
     */
    public void bindAddGroupIcon(final Activity activity, ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showEditDialog(activity, "请输入分组名称：", "确定", null, false, new DialogUtils.OnEditInputEnsureListener() {
                    @Override
                    public void onEnsureClick(String groupName) {
                        HashMap<String, String> kv = new HashMap<String, String>();
                        String userId = "" + FriendGroupPresenter.this.userId;
                        kv.put("userId", userId);
                        //  分组名 前后 拼接 ""
                        String s = "\"" + groupName + "\"";
                        String sortBy = "" + groupList.size();
                        kv.put("name", s);
                        kv.put("sortBy", sortBy);
                        model.sendAction("userCollaboratorGroupService.saveGroup", kv, callback, 130001);
                    }
                });
            }
        });

    }

    /**
     * Keeps partners whose mobile number contains the typed text, so "138" keeps every number
     * containing 138. Clearing the box restores contactData's list, and shownList follows each
     * change so row clicks stay aligned.
     */
    public void bindSearchWatcher() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (contactData != null && contactData.getCollaboratorList() != null) {
                    String searchKeyWord = searchInput.getText().toString();
                    if ("".equals(searchKeyWord)) {
                        friendAdapter.setItems(contactData.getCollaboratorList());
                        shownList = contactData.getCollaboratorList();
                        friendAdapter.notifyDataSetChanged();
                    } else {
                        List<ContactisListRightBean.CollectListBean> searchResultList = new ArrayList<>();
                        for (int i = 0; i < contactData.getCollaboratorList().size(); i++) {
                            ContactisListRightBean.CollectListBean bean = contactData.getCollaboratorList().get(i);
                            if (bean.getMobile().contains(searchKeyWord)) {
                                searchResultList.add(bean);
                            }
                        }
                        friendAdapter.setItems(searchResultList);
                        shownList = searchResultList;
                        friendAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Resets to page 1, reloads the 全部 partner list, then fetches friend applications for userUid
     * and shows the badge when any of them has status 0. newFriendBadge must already be bound
     * through bindNewCollaboratorBadge.
     */
    public void loadNewFriendCount() {
        loadingMore = false;
        pageIndex = 1;
        loadFriends();
        FriendApplyRepository.getFriendApplyList(new FriendApplyListCallback() {

            @Override
            public void onApplyListLoaded(List<NewFriendBean.FriendApplyListBean> applyList) {
                // Counts status-0 applications, starting again from 0 on each call.
                newFriendCount = 0;
                for (int i = 0; i < applyList.size(); i++) {
                    if (applyList.get(i).getStatus() == 0) {
                        newFriendCount++;
                    }
                }
                if (newFriendCount > 0) {
                    newFriendBadge.setVisibility(View.VISIBLE);
                } else {
                    newFriendCount = 0;
                    newFriendBadge.setVisibility(View.GONE);
                }
            }
        }, "" + userUid, "1", "100");
    }

    /**
     * Repeats the new-collaborator count request from bindNewCollaboratorBadge without reloading
     * the lists, and updates newFriendBadge.
     */
    public void refreshNewCollaboratorBadge() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean bean) {
                //  新朋友
                HashMap<String, String> kv = new HashMap<>();
                kv.put("userId", "" + bean.getUserId());
                BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {

                    @Override
                    public void onHttpSuccess(int reqType, Message msg) {
                        NetBeanJson json = (NetBeanJson) msg.obj;
                        if (json.isIsSuccess()) {
                            Gson gson = new Gson();
                            Map map = gson.fromJson(json.getData(), Map.class);
                            int newCollaboratorCount = Integer.valueOf((String) map.get("newCollaboratorCount"));

                            if (newCollaboratorCount > 0) {
                                newFriendBadge.setVisibility(View.VISIBLE);
                            } else {
                                newFriendBadge.setVisibility(View.GONE);
                            }
                        } else {
                            DialogUtils.showDialogOfPrompt(activity, json.getDescription());
                            LogUtil.e("新朋友数目 失败 ： ", json.getDescription());
                        }
                    }

                    @Override
                    public void onHttpError(int reqType, String msg) {
                        if (activity != null) {
                            DialogUtils.showDialogOfPrompt(activity, msg);
                        }
                    }
                };
                model.sendJsonAction("userCollaboratorService.getNewCollaborator", kv, httpCallback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * The 全部 row cannot be deleted. Confirming sends the group's id under tag 130004, whose reply
     * reloads the groups; returning false reports the long press as not consumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final CollectionType type = groupList.get(position);
        if (!type.getName().equals("全部")) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
            builder.setTitle("删除 " + type.getName()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int id = type.getId();
                    HashMap<String, String> kv = new HashMap<String, String>();
                    String userId = "" + FriendGroupPresenter.this.userId;
                    kv.put("userId", userId);
                    String groupId = "" + id;
                    kv.put("id", groupId);
                    model.sendAction("userCollaboratorGroupService.deleteGroup", kv, callback, 130004);
                }
            }).setNegativeButton("取消", null).show();
        }
        return false;
    }

    @Override
    public void release() {
        // Clears the callback and adapters; successful responses that arrive afterwards are
        // ignored. Any view callback that fires later will hit the nulled fields.
        super.release();
        if (callback != null) {
            callback = null;
        }
        groupAdapter = null;
        friendAdapter = null;
        friendList = null;
    }
}
