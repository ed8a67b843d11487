package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.BaseContracts;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.addFriendBean;
import com.bradavan.Appeal.model.bean.net.FriendBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.AddFriendAdapter;
import com.bradavan.Appeal.ui.fragment.AddFriendFragment2;
import com.bradavan.Appeal.ui.fragment.AddFriendsFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFriendPresenter extends BaseViewPresenter implements BaseContracts.Presenter{
    private BaseFragentActivity hostActivity;
    private BaseContracts.ResultCallback resultCallback;

    public AddFriendPresenter(HttpView view, BaseFragentActivity activity,BaseContracts.ResultCallback callback) {
        super(view, activity);
        hostActivity=activity;
        resultCallback=callback;
    }
    
    public void bindAddFriendLayout(final Activity activity, final List<Fragment> fragments, LinearLayout layout){
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AddFriendFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }
    public void bindAddFriendsText(final Activity activity, final List<Fragment> fragments, TextView textView){
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AddFriendsFragment());
                FragmentUtil.nextTransitFragment(activity, fragments);
            }
        });
    }
    //联系人状态集合
    private  List<FriendBean.LinkmansBean> linkmans;
    //进度框
    private ProgressDialog progressDialog;

    /**
     * 读取本机联系人并向服务器查询其状态
     */
    public void loadLinkmans(final Activity activity, final RecyclerView listView){
        // The null check makes this a one-shot load: after the first call the list exists, so
        // later calls do nothing, even if the server request failed or never returned.
        if (linkmans==null){
            linkmans= new ArrayList<>();
            progressDialog = new ProgressDialog(activity, R.style.WindowDialog);
            progressDialog.show();
            View view = View.inflate(activity, R.layout.loading_dialog, null);
            progressDialog.setContentView(view);
            progressDialog.setCanceledOnTouchOutside(false);

            // 加入子线程读取联系人
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Contacts are read on a plain background thread because every contact costs a
                    // second provider query. The result goes back to the UI thread before the
                    // request is built.
                    final List<addFriendBean> list = readContacts();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                                @Override
                                public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                                    Map<String, String> params = new HashMap<>();
                                    //组成本次请求的json字符串
                                    JsonArray array = new JsonArray();
                                    // Each entry is sent as {"name", "mobile"}. Spaces are removed
                                    // from the number, so "138 0000 0000" becomes "13800000000". A
                                    // contact with no phone row sends a null mobile.
                                    for (int i = 0; i < list.size(); i++) {
                                        JsonObject jsonObject = new JsonObject();
                                        addFriendBean bean = list.get(i);
                                        jsonObject.addProperty("name", bean.getName());
                                        String mobile = bean.getMobile();
                                        if (!TextUtils.isEmpty(mobile)&&bean.getMobile().contains(" ")) {
                                            mobile = bean.getMobile().replace(" ", "");
                                        }
                                        jsonObject.addProperty("mobile", mobile);
                                        array.add(jsonObject);
                                    }
                                    // The whole contact array travels as one JSON string value
                                    // under "linkmans", next to the user id.
                                    params.put("linkmans", array.toString());
                                    params.put("userId", userBean.getId()+"");
                                    new HttpClient(null).sendJsonAction("userCollaboratorService.getLinkmanStatus", params, httpCallback, 0);
                                }

                                @Override
                                public boolean getUserUidFail() {
                                    // Returning false means no request is sent when the user id
                                    // cannot be obtained. The progress dialog then stays open,
                                    // because only the success callback dismisses it.
                                    return false;
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }
    /**
     * The HTTP callbacks are assumed to arrive where UI calls are allowed, since they create the
     * adapter and show dialogs directly.
     */
    BaseHttpRequest.HttpCallback httpCallback=new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int type, Message msg) {
            NetBeanJson json= (NetBeanJson) msg.obj;
            if (json.isIsSuccess()) {
                Gson gson = new Gson();
                FriendBean bean = gson.fromJson(json.getData(), FriendBean.class);
                // The server's list replaces the empty list created in loadLinkmans, and the
                // adapter is built on this replacement.
                linkmans = bean.getLinkmans();
                friendAdapter = new AddFriendAdapter(hostActivity, hostActivity, linkmans);
                resultCallback.onResult(friendAdapter);
            } else {
                LogUtil.e("获取联系人列表失败"+json.getDescription());
                DialogUtils.showDialogOfPrompt(hostActivity, json.getDescription());
            }
            // The dialog is dismissed after both a successful and a failed response, but
            // onHttpError never dismisses it.
            progressDialog.dismiss();
        }

        @Override
        public void onHttpError(int type, String msg) {
            DialogUtils.showDialogOfPrompt(hostActivity, msg);
        }
    };//获取联系人
    private AddFriendAdapter friendAdapter;




    /**
     * 读取联系人
     */
    private List<addFriendBean> readContacts() {
        Cursor cursor = null;
        // 查询联系人数据
        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        ContentResolver contentResolver = DisplayUtil.appContext.getContentResolver();
        // The first query returns only contact ids. Name and phone come from a separate
        // per-contact data query below.
        cursor = contentResolver.query(uri, new String[]{"_id"}, null, null, null);
        List<addFriendBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            int contactId = cursor.getInt(0);
            //组装联系人对象
            addFriendBean bean = new addFriendBean();
            //遍历contactId获取姓名和手机号码
            Cursor dataCursor = contentResolver.query(Uri.parse("content://com.android.contacts/contacts/" + contactId + "/data"), new String[]{"mimetype", "data1", "data2"}, null, null, null);
            // A contact can have several data rows. Each matching row overwrites the last, so only
            // the last name and the last phone row are kept.
            while (dataCursor.moveToNext()) {
                String data = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                String mimetype = dataCursor.getString(dataCursor.getColumnIndex("mimetype"));
                if ("vnd.android.cursor.item/name".equals(mimetype)) {
                    bean.setName(data);
                } else if ("vnd.android.cursor.item/phone_v2".equals(mimetype)) {
                    bean.setMobile(data);
                }
            }
            dataCursor.close();
            // Contacts without a name are dropped, even when they have a number.
            if (!TextUtils.isEmpty(bean.getName())){
                list.add(bean);
            }
        }
        cursor.close();
        return list;
    }

    @Override
    public void release() {
        super.release();

    }
}
