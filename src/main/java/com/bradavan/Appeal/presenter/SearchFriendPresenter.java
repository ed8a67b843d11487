package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.CommonBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.SearchAdapter;
import com.bradavan.Appeal.ui.fragment.FriendDetailFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchFriendPresenter extends BaseViewPresenter {

    private Activity hostActivity;

    public SearchFriendPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
    }
    private List<CommonBean.ResultsBean> results;
    private SearchAdapter resultAdapter;

    private LinearLayout emptyLayout;
    private TextView emptyText;

    public void setEmptyViews(LinearLayout emptyLayout, TextView emptyText){
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }


    public void initSearch(final com.handmark.pulltorefresh.library.PullToRefreshListView listView, BaseFragentActivity activity,
                           final EditText searchInput, TextView searchCancel) {
        this.searchInput = searchInput;
        this.listView = listView;
        if (resultAdapter == null){
            results = new ArrayList<>();
            resultAdapter = new SearchAdapter(hostActivity, results);
            listView.setAdapter(resultAdapter);
        }
        //下啦列表不可拉动
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        //设置查询事件监听
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 3 is the IME "search" action. Returning false lets the editor keep its
                // default handling after the search starts.
                if (actionId == 3) {
                    search(searchInput);
                }
                return false;
            }
        });
        //点击时执行查找
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchInput);
            }
        });
    }

    /**
     * 查找动作
     */
    private boolean search(EditText searchInput) {
        // The text is trimmed, so input made only of spaces counts as empty and sends no request.
        String key = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            DisplayUtil.showToast("请先输入搜索内容");
            return false;
        } else {
            // These flags decide how the next response is highlighted. They are set before the
            // request, and the success handler resets them.
            isAccountQuery = isAccountName(key);
            isPhoneQuery = isPhoneNumber(key);
            requestSearch(key);
            hideKeyboard(true);
        }
        return true;
    }

    /**
     * 是否是手机号：长度大于7的纯数字
     */
    private boolean isPhoneNumber(String account) {
        // A number needs at least 8 digits: "1234567" is not a phone number, "12345678" is. Any
        // letters make it fail.
        if (TextUtils.isEmpty(account) ||account.length() <= 7) {
            return false;
        }
        return account.matches("[0-9]{1,}");
    }

    //用户账号是否查询突出显示
    private boolean isAccountQuery;
    //手机号码查询突出显示
    private boolean isPhoneQuery;
    /***
     * 检查 account 是否是账号名：非空且含有英文字母
     */
    private boolean isAccountName(String account) {
        if (TextUtils.isEmpty(account)) {  // account is Empty Or Null
            return false;
        }
        // This first pattern is covered by the second one, so the result is simply "contains at
        // least one ASCII letter". For example, "abc1" is an account name and "1234" is not.
        Pattern pattern = Pattern.compile("^[A-Za-z]+$"); // 只含英文字母 则为账号名
        Matcher matcher = pattern.matcher(account);
        if (matcher.matches() == true) {
            return true;  // 是账号名
        }
        Pattern pattern2 = Pattern.compile(".*[a-zA-Z]+.*"); // 此处是进行判断 此字段 是否含有英文字母
        Matcher matcher2 = pattern2.matcher(account);
        return matcher2.matches(); // 含有 表示是账号名 不含有 则不是
    }

    BaseHttpRequest.HttpCallback httpCallback=new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int type, Message msg) {
            NetBeanJson json= (NetBeanJson) msg.obj;
            if (json.isIsSuccess()){
                // toString() does not return null here, so this check never skips anything. A null
                // getData() would throw at this point instead.
                if (json.getData().toString()!=null){
                    Gson gson=new Gson();
                    CommonBean bean = gson.fromJson(json.getData().toString(), CommonBean.class);
                    // An empty or missing result shows the empty layout. The earlier results stay
                    // in the list.
                    if (bean.getResults()==null||bean.getResults().size()==0){

                        emptyLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        emptyText.setText("暂无此数据");
                    }else {
                        LogUtil.e("查找账号结果 ： "+json.getData().toString());
                        // Old results are cleared before the new ones are added, so each search
                        // replaces the list rather than appending to it.
                        if (results.size()>0){
                            results.clear();
                        }

                        emptyLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        results.addAll(bean.getResults());

                        // The account check runs before the phone check. An input with letters is
                        // never treated as a phone query, because the phone check requires all
                        // digits.
                        if (isAccountQuery) {
                            for (CommonBean.ResultsBean item :
                                    results) {
                                item.setExactAccount(true);
                                item.setExactPhone(false);
                            }
                            resultAdapter.setData(results);
                            isAccountQuery = false;
                        } else if (isPhoneQuery) {
                            for (CommonBean.ResultsBean item :
                                    results) {
                                item.setExactAccount(false);
                                item.setExactPhone(true);
                            }
                            resultAdapter.setData(results);
                            isPhoneQuery = false;
                        } else {
                            // When neither flag is set, items keep whatever highlight flags the
                            // server returned. The adapter is only notified and setData is not
                            // called.
                            hideKeyboard(true);
                            resultAdapter.notifyDataSetChanged();
                            isAccountQuery = false;//设置查询完毕还原状态
                        }
                    }
                }
            }else {
                // A failed response hides the list and shows "no data". It also leaves the query
                // flags set until the next search sets them again.
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                emptyText.setText("暂无此数据");
                LogUtil.e("查找账号失败 ： "+json.getDescription());
            }
        }

        @Override
        public void onHttpError(int type, String msg) {
            DialogUtils.showDialogOfPrompt(hostActivity,msg);
        }
    };

    private void requestSearch(final String keyword) {
        final Map<String, String> params = new HashMap<>();
        // The user id is added only if this callback runs before the send below. If the callback
        // is asynchronous, the request goes out without "userId".
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean user) {
                params.put("userId",user.getId()+"");
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
        // The keyword is wrapped in literal double quotes, so abc is sent as "abc".
        String key = "\"" + keyword + "\"";
        params.put("keyword", key);
        // Only the first page of up to 50 results is requested. No further pages are fetched.
        params.put("pageIndex", "1");
        params.put("pageSize","50");
        model.sendJsonAction("userCollaboratorService.searchByKeyword", params,httpCallback,0);
    }

    /**
     * 设置单个条目的点击监听
     */
    public void setItemClick(final BaseFragentActivity activity, final List<Fragment> fragments) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (results != null){
                    Fragment fragment=new FriendDetailFragment();
                    fragments.add(fragment);
                    Bundle b=new Bundle();
                    // The position is reduced by one because the pull-to-refresh list counts its
                    // header row as position 0.
                    b.putString(Constants.collectIdKey,results.get(position-1).getId()+"");
                    fragment.setArguments(b);
                    FragmentUtil.nextFragment(activity, fragments);
                }
            }
        });
    }
    @Override
    public void release() {
        super.release();
        hideKeyboard(true);
        if (httpCallback!=null){
            // After release the callback is null. A search started afterwards would pass null to
            // sendJsonAction, and setItemClick's results check would see null.
            httpCallback=null;
        }
        if (resultAdapter !=null){
            resultAdapter =null;
        }
        if (results!=null){
            results.clear();
            results=null;
        }
    }

    /**
     * 编辑框对象
     */
    private EditText searchInput;
    /**
     * listview列表对象
     */
    private PullToRefreshListView listView;

    /**
     * 再次查找
     */
    public void searchAgain(){
        // This repeats the last non-empty query, recomputing both highlight flags. Unlike
        // search(), it leaves the keyboard alone and shows no toast for empty input.
        String text = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(text)){
            isAccountQuery = isAccountName(text);
            isPhoneQuery = isPhoneNumber(text);
            requestSearch(text);
        }
    }
    private void hideKeyboard(boolean isHide) {
        if(hostActivity!=null) {
            InputMethodManager manager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(isHide) {
                // This needs initSearch to have run first, since searchInput is only set there.
                manager.hideSoftInputFromWindow((searchInput).getWindowToken(), 0);
            }
        }
    }

}
