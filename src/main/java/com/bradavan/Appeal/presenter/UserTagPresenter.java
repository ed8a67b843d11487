package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AddTagsListBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.AddLabelAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 名片-添加标签：加载已有标签，添加、修改、删除（长按单个或批量选择）后一起提交
 */
public class UserTagPresenter extends BaseViewPresenter {
    private static final int LOAD_TAGS = 1;
    private static final int SAVE_TAGS = 2;
    private List<AddTagsListBean> tags = new ArrayList<>();
    private AddLabelAdapter adapter;
    //个人名片用个人标签接口，否则用企业标签接口
    private boolean personal;
    private boolean batchMode;
    //长按选中的标签
    private int editIndex = -1;
    //表单正在修改 editIndex 的标签
    private boolean modifying;

    private ImageView signOutView;
    private ImageView cancelView;
    private EditText nameEdit;
    private EditText priceEdit;
    private TextView addView;
    private LinearLayout addLayout;
    private LinearLayout formLayout;
    private TextView updateView;
    private TextView deleteView;
    private LinearLayout operationLayout;
    private ListView listView;
    private TextView editView;
    private CheckBox selectAllBox;
    private TextView batchDeleteView;
    private FrameLayout editBar;
    private TextView explainView;

    public UserTagPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void bindViews(TextView titleView, ImageView signOut, EditText name, EditText price, TextView add, LinearLayout addTags,
                          TextView update, TextView delete, LinearLayout operation, FrameLayout showView, ImageView cancel,
                          ListView list, TextView edit, CheckBox selectAll, TextView batchDelete, FrameLayout bar,
                          String labelTitle, Serializable info, TextView explain) {
        signOutView = signOut;
        nameEdit = name;
        priceEdit = price;
        addView = add;
        addLayout = addTags;
        updateView = update;
        deleteView = delete;
        operationLayout = operation;
        cancelView = cancel;
        listView = list;
        editView = edit;
        selectAllBox = selectAll;
        batchDeleteView = batchDelete;
        editBar = bar;
        explainView = explain;
        personal = "个人名片".equals(labelTitle);
        adapter = new AddLabelAdapter(activity, tags, this);
        listView.setAdapter(adapter);
        operationLayout.setVisibility(View.GONE);
    }

    public void bindListeners() {
        signOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        //取消添加或修改
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeForm();
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editIndex >= 0) {
                    tags.remove(editIndex);
                    closeForm();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //修改：把标签填入表单
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editIndex >= 0) {
                    nameEdit.setText(tags.get(editIndex).tagName);
                    priceEdit.setText(tags.get(editIndex).tagPrice);
                    modifying = true;
                    formLayout.setVisibility(View.VISIBLE);
                    operationLayout.setVisibility(View.GONE);
                }
            }
        });
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AddTagsListBean tag : tags) {
                    tag.isSelete = selectAllBox.isChecked();
                }
                adapter.notifyDataSetChanged();
            }
        });
        batchDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Iterator<AddTagsListBean> it = tags.iterator();
                while (it.hasNext()) {
                    if (it.next().isSelete) {
                        it.remove();
                    }
                }
                closeForm();
                batchMode = false;
                applyBatchMode();
            }
        });
    }

    public void loadTags() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", "\"" + userBean.getUserId() + "\"");
                model.sendJsonAction(personal ? "userTagService.getUserTags" : "enterpriseTagsService.getTagsByEnterpriseId", params, callback, LOAD_TAGS);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    //提交全部标签
    public void bindSubmitButton(Activity activity, TextView submit) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                        JsonArray array = new JsonArray();
                        for (AddTagsListBean tag : tags) {
                            JsonObject item = new JsonObject();
                            item.addProperty("tagId", tag.tagId);
                            item.addProperty("tagName", tag.tagName);
                            item.addProperty("tagPrice", tag.tagPrice);
                            array.add(item);
                        }
                        HashMap<String, String> params = new HashMap<>();
                        params.put("userId", "\"" + userBean.getUserId() + "\"");
                        params.put("tags", array.toString());
                        model.sendJsonAction(personal ? "userTagService.saveUserTags" : "enterpriseTagsService.saveTags", params, callback, SAVE_TAGS);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * 第一次点“添加标签”展开表单，填好名称和价格后再点则添加（或保存修改）
     */
    public void bindAddButton(LinearLayout form) {
        formLayout = form;
        formLayout.setVisibility(View.GONE);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (formLayout.getVisibility() != View.VISIBLE) {
                    formLayout.setVisibility(View.VISIBLE);
                    return;
                }
                String name = nameEdit.getText().toString().trim();
                String price = priceEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(price)) {
                    ToastUtils.showToast("请输入标签名称和价格");
                    return;
                }
                AddTagsListBean tag = modifying ? tags.get(editIndex) : new AddTagsListBean();
                tag.tagName = name;
                tag.tagPrice = price;
                // 未提交的标签不显示审核状态
                tag.tagStatus = -1;
                if (modifying) {
                    tag.tagIsUpdata = 1;
                } else {
                    tag.isShow = batchMode;
                    tags.add(tag);
                }
                closeForm();
                adapter.notifyDataSetChanged();
                explainView.setVisibility(View.VISIBLE);
            }
        });
    }

    //长按标签显示 编辑/删除/修改
    public void bindItemClick() {
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                editIndex = position;
                operationLayout.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    //编辑：切换批量选择
    public void toggleBatchMode() {
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchMode = !batchMode;
                operationLayout.setVisibility(View.GONE);
                applyBatchMode();
            }
        });
        applyBatchMode();
    }

    //全部选中时勾上“全选”
    public void updateSelectAllState() {
        boolean all = !tags.isEmpty();
        for (AddTagsListBean tag : tags) {
            if (!tag.isSelete) {
                all = false;
                break;
            }
        }
        selectAllBox.setChecked(all);
    }

    private void applyBatchMode() {
        for (AddTagsListBean tag : tags) {
            tag.isShow = batchMode;
            tag.isSelete = false;
        }
        editBar.setVisibility(batchMode ? View.VISIBLE : View.GONE);
        addLayout.setVisibility(batchMode ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    private void closeForm() {
        nameEdit.setText("");
        priceEdit.setText("");
        formLayout.setVisibility(View.GONE);
        operationLayout.setVisibility(View.GONE);
        modifying = false;
        editIndex = -1;
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (!bean.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
            } else if (reqType == LOAD_TAGS) {
                tags.clear();
                AddTagsListBean[] loaded = new Gson().fromJson(bean.getData(), AddTagsListBean[].class);
                if (loaded != null) {
                    Collections.addAll(tags, loaded);
                }
                explainView.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
                applyBatchMode();
            } else {
                ToastUtils.showToast("提交成功");
                loadTags();
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
}
