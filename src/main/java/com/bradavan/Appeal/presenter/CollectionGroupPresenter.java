/*
 * Drives a screen listing the user's collaborator groups: it fetches the user id, loads the
 * groups, and lets the user add a group, delete one, or pick one. Every request goes through
 * collaboratorModel with the single httpCallback, which branches on the request code: 10117 list,
 * 10118 add, 130004 delete, and 10123 save or move. Loaded groups sit in the shared groups list
 * with a "全部" entry of id 0 placed first, and list positions index straight into it. The mode
 * given at construction decides whether picking a group saves the contact as a collection (1) or
 * moves a collaborator (2); after a successful save or move the screen goes back to the previous
 * fragment.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.CollectionType;
import com.bradavan.Appeal.model.bean.net.ContactisDetailBean2;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.adapter.CollectionTypeAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏分组列表：加载、添加、删除分组，以及将收藏移入分组
 * 命名规则：
 * 绑定点击数据：bindXxx()
 * 监听：setXxx()
 * 加载数据:loadXxx()
 * 跳转页面：toXxx()
 */
public class CollectionGroupPresenter extends BaseViewPresenter implements CollectionTypeAdapter.OnDeleteListener {

    /**
     * Taken from the base presenter's model; every request in this class is sent through it.
     */
    private final HttpClient collaboratorModel;
    /**
     * The constructor casts the activity to BaseFragentActivity, so any other host type fails
     * there with a ClassCastException; its fragments list is used to go back after a mode 2 move.
     */
    private BaseFragentActivity hostActivity;
    /**
     * Starts empty and is replaced, not refilled, on each list reply; after such a reply index 0
     * holds the "全部" entry, so adapter positions map directly to entries.
     */
    private List<CollectionType> groups;
    private CollectionTypeAdapter groupAdapter;
    /**
     * Stays 0 until loadUserIdThenGroups gets the user back, so any request sent earlier carries
     * userId 0.
     */
    private int userId;//用户id
    private ListView groupListView;
    /**
     * With a mode other than 1 or 2, item taps do nothing and a successful save or move reply only
     * sets the flag.
     */
    private int mode;//mode=1 从合作者详情进入 当收藏组成功后,将合作者添加到该组,返回前一页 2.从合作人进入,

    public CollectionGroupPresenter(HttpView httpView, Activity activity, int mode, ContactisDetailBean2 contact) {
        super(httpView, activity);
        this.hostActivity = (BaseFragentActivity) activity;
        this.collaboratorModel = this.model;
        this.groups = new ArrayList<>();
        this.mode = mode;
        // Updated with the new collect id when a mode 1 save succeeds.
        this.contact = contact;
    }

    /**
     * Loading the groups has to wait for the user id, so the list request is sent from the success
     * callback; if the user lookup fails, no groups are loaded.
     */
    public void loadUserIdThenGroups() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                userId = userBean.getId();
                loadGroupList();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

    }

    //设置列表
    public void setListView(ListView groupListView) {
        this.groupListView = groupListView;
    }

    //绑定添加分组按钮，点击添加新的分组
    public void bindAddGroupClick(LinearLayout group_add) {
        // The new group is sent with sortBy equal to the current size of groups, which counts the
        // "全部" entry; with two real groups loaded that is 3.
        group_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出输入dialog
                DialogUtils.showEditDialog(activity, "请输入分组名称：", "确定", null, false, new DialogUtils.OnEditInputEnsureListener() {
                    @Override
                    public void onEnsureClick(String groupName) {
                        //发送添加请求
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("userId", userId + "");
                        // The name is sent wrapped in double quotes, so Friends goes out as
                        // "Friends".
                        params.put("name", "\"" + groupName + "\"");
                        params.put("sortBy", groups.size() + "");
                        collaboratorModel.sendAction("userCollaboratorGroupService.saveGroup", params, httpCallback, 10118);
                    }
                });
            }
        });
    }

    //绑定列表点击，
    public void bindItemClickListener(final String collectId) {
        // setListView must be called first, because groupListView is used here. The tap position i
        // is passed on unchanged, so row 0 targets the "全部" entry with id 0.
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mode == 1)//从合作者详情页面跳来
                {
                    addCollectionToGroup(collectId, i);
                } else if (mode == 2)//从组页面跳来
                {
                    moveToGroup(collectId, i);
                }

            }
        });
    }

    /**
     * 将合作者移到所选分组
     *
     * @param collectId 合作者id
     * @param position  组的列表位置，用来获取组的id
     */
    public void moveToGroup(String collectId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId + "");
        params.put("partnerId", collectId + "");
        // The position must fall within groups; an index outside it throws
        // IndexOutOfBoundsException.
        params.put("groupId", groups.get(position).getId() + "");
        // Shares request code 10123 with addCollectionToGroup, so the reply branch decides by
        // mode, not by which request was sent.
        collaboratorModel.sendAction("userCollaboratorService.changeCollaboratorGroup", params, httpCallback, 10123);
    }

    //添加到收藏组中

    /**
     * @param collectId 收藏id
     * @param position  组的列表位置，用来获取组的id
     */
    public void addCollectionToGroup(String collectId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId + "");
        // The group id goes in the type field and the list position doubles as the sort order, so
        // tapping the third row sends sortBy 2.
        params.put("type", groups.get(position).getId() + "");
        params.put("collectId", collectId);
        params.put("sortBy", position + "");
        collaboratorModel.sendAction("userCollectionService.save", params, httpCallback, 10123);
    }


    //加载分组列表
    public void loadGroupList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId + "");
        collaboratorModel.sendAction("userCollaboratorGroupService.groupList", params, httpCallback, 10117);
    }

    public void showPromptDialog(Activity activity, String message) {
        // Shows a plain dialog with only a 确定 button under the title 提示; it does not touch
        // presenter state.
        AlertDialog.Builder diaError = new AlertDialog.Builder(activity).setPositiveButton("确定", null).setMessage(message).setTitle("提示");
        diaError.show();
    }

    //绑定编辑点击切换
    public void bindEditToggle(final TextView edit_toggle) {
        edit_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the first list reply creates the adapter, taps on the toggle are ignored.
                if (groupAdapter == null) {
                    return;
                }
                // The button text itself holds the state: 编辑 switches to edit mode and shows 完成,
                // and any other text switches back.
                if ("编辑".equals(edit_toggle.getText().toString())) {
                    edit_toggle.setText("完成");
                    groupAdapter.setEditable(true);
                } else {
                    edit_toggle.setText("编辑");
                    groupAdapter.setEditable(false);
                }
            }
        });
    }

    @Override
    public void onDelete(final int position) {
        // The delete request is sent only when the positive button of this confirmation dialog is
        // pressed.
        new android.support.v7.app.AlertDialog.Builder(hostActivity)
                .setTitle("删除分组：" + groups.get(position).getName())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Kept because the 130004 reply carries no position; a second delete
                        // confirmed before the first reply arrives overwrites it.
                        pendingDeletePosition = position;
                        int groupId = groups.get(position).getId();
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("userId", userId + "");
                        params.put("id", groupId + "");
                        collaboratorModel.sendAction("userCollaboratorGroupService.deleteGroup", params, httpCallback, 130004);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private int pendingDeletePosition;

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {

            NetBean netBean;
            netBean = (NetBean) msg.obj;

            switch (requestCode) {
                case 10117://查询分组列表请求成功

                    // Replaces groups with the parsed reply and puts a "全部" entry with id 0 and
                    // sortBy 0 in front, then builds a new adapter on each reply.
                    groups = Utils.StringToList(netBean.getData(), CollectionType.class);
                    CollectionType CollectionType = new CollectionType();
                    CollectionType.setId(0);
                    CollectionType.setName("全部");
                    CollectionType.setSortBy(0);
                    groups.add(0, CollectionType);
                    groupAdapter = new CollectionTypeAdapter(hostActivity, groups);
                    groupAdapter.setOnDeleteListener(CollectionGroupPresenter.this);
                    groupListView.setAdapter(groupAdapter);
                    break;
                case 10118://添加分组成功
                    // Only in mode 2 is Constants.flagOne raised; in both modes the list is then
                    // reloaded to show the new group.
                    if (mode == 2)//从分组列表进入的，直接设置要刷新列表
                    {
                        Constants.flagOne = true;
                    }
                    //刷新列表
                    loadGroupList();
                    break;
                case 130004:
                    if (netBean.isIsSuccess()) {
                        DisplayUtil.showToast("删除成功");
                        // Looks up the group at the remembered position, then removes the first
                        // entry with the same id; breaking right after remove keeps the for-each
                        // iterator from advancing over the changed list.
                        CollectionType collectionType = groups.get(pendingDeletePosition);
                        for (com.bradavan.Appeal.model.bean.net.CollectionType g :
                                groups) {
                            if (g.getId() == collectionType.getId()) {
                                groups.remove(g);
                                break;
                            }
                        }
                        groupAdapter.notifyDataSetChanged();
                        // Each successful delete stores isDeleteGroup as true in shared
                        // preferences.
                        SharedPreUtil.saveBoolean(hostActivity, "isDeleteGroup", true);
                    } else {
                        DisplayUtil.showToast(netBean.getDescription());
                    }
                    break;
                case 10123:
                    // A failed save or move only shows the server description and stays on this
                    // page.
                    if (!netBean.isIsSuccess()) {
                        DisplayUtil.showToast(netBean.getDescription());
                        break;
                    }
                    // This flag is set for both successful save and move replies, before the branch on mode.
                    Constants.flagTwo = true;
                    //移组请求成功,弹出提示，跳回上个页面
                    if (mode == 1) {
                        Toast.makeText(DisplayUtil.appContext, "收藏成功 !", Toast.LENGTH_SHORT).show();
                        // The data is parsed as a float and truncated, so a reply of 57.0 sets
                        // collect id 57.
                        float id = Float.parseFloat(netBean.getData().toString());
                        contact.setCollectId((int) id);
                        // Mode 1 requires the host to be a ContactsDetailActivity; the cast fails
                        // otherwise.
                        FragmentUtil.backFragment(hostActivity, ((ContactsDetailActivity) hostActivity).fragments);
                    } else if (mode == 2) {
                        Toast.makeText(DisplayUtil.appContext, "移组成功 !", Toast.LENGTH_SHORT).show();
                        FragmentUtil.backFragment(hostActivity, hostActivity.fragments);
                    }


                    break;
            }
        }

        @Override
        public void onHttpError(int requestCode, String responseContent) {
            //提示加载失败
            DialogUtils.showDialogOfPrompt(hostActivity, responseContent);
        }

    };
    private ContactisDetailBean2 contact;

    @Override
    public void release() {
        super.release();
        // Clears the callback after the base release; any request sent afterwards would be given
        // null as its callback.
        if (httpCallback != null) {
            httpCallback = null;
        }
    }
}
