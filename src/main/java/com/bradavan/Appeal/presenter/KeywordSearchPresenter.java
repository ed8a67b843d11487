/*
 * Drives a keyword search screen. A grid of fixed hot tags and a text field feed searchKeyword,
 * which posts the keyword to the searchService.queryByKeyword action, along with the current
 * position when one is known. The response is parsed with Gson into a single kewordBean that
 * replaces the contents of keywords, the list behind a lazily created adapter on the suggestion
 * ListView. Typing switches between the hint layout and the suggestion list. bindHotTags and
 * bindSearchInput must both run before the user interacts, since each one's callbacks use views
 * stored by the other.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.kewordBean;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.KeywordListAdapter;
import com.bradavan.Appeal.ui.adapter.SearchKeyAdapter;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关键词搜索
 */
public class KeywordSearchPresenter extends BaseViewPresenter {
    private Activity activity;
    private ListView suggestionList;
    private EditText searchInput;
    private GridView gridView;
    private List<kewordBean> keywords=new ArrayList<>();
    private com.bradavan.Appeal.ui.adapter.KeywordListAdapter adapter;
    private TextView tipView;
    private List<String> tags;

    public KeywordSearchPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.activity=activity;

    }

    /**
     * 搜索热门词条
     * @param gridView
     * @param tipView
     */
    public void bindHotTags(GridView gridView, TextView tipView){
        this.gridView=gridView;
        this.tipView=tipView;
        tipView.setFocusableInTouchMode(true);
        tipView.requestFocusFromTouch();
        tags=new ArrayList<>();
        tags.add("租房");
        tags.add("一房一厅");
        tags.add("两房一厅");
        tags.add("美食");
        tags.add("早茶");
        tags.add("下午茶");

        gridView.setAdapter(new SearchKeyAdapter(activity,tags));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Setting the text fires the TextWatcher added in bindSearchInput, so tapping a
                // tag starts a search; searchInput is null until that method has run.
                searchInput.setText(tags.get(position));
            }
        });

    }

    /**
     * 搜索关键字
     * @param searchInput
     */
    public void bindSearchInput(EditText searchInput, final LinearLayout hintLayout, final ListView suggestionList){
        this.suggestionList=suggestionList;
        this.searchInput=searchInput;
        searchInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text brings back the hint layout and hides the list. Any other text hides the
            // hint and sends one request for each change, so typing searches on every keystroke.
            if (TextUtils.isEmpty(s)){
                hintLayout.setVisibility(View.VISIBLE);
                suggestionList.setVisibility(View.GONE);
            }else {
                hintLayout.setVisibility(View.GONE);
                suggestionList.setVisibility(View.VISIBLE);
                searchKeyword(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });
}

    HttpCallback searchCallback=new HttpCallback() {
        @Override
        public void onHttpSuccess(int type, Message msg) {
            // The callback expects msg.obj to hold a NetBeanJson.
            NetBeanJson netBeanJson= (NetBeanJson) msg.obj;

            if (netBeanJson.isIsSuccess()){
                // The list is cleared and refilled with the parsed bean before the adapter is
                // attached or notified.
                keywords.clear();
                //关键字搜索
                 kewordBean bean=new Gson().fromJson(netBeanJson.getData(),kewordBean.class);
                 // getData() is parsed as one kewordBean, so after a successful response the list
                 // holds exactly one entry.
                 keywords.add(bean);

                        // On the first success the adapter is built over the list, which already
                        // holds the new entry, so notifying is needed only on later responses.
                        if (adapter==null){
                            adapter=new KeywordListAdapter(activity,keywords);
                            suggestionList.setAdapter(adapter);
                            return;
                        }
                        adapter.notifyDataSetChanged();
            }else {
                LogUtil.e("搜索关键字失败："+netBeanJson.getDescription());
            }
        }

        @Override
        public void onHttpError(int type, String errorMsg) {
// Network errors show a prompt dialog, while failures reported in the response body are only
// logged.
DialogUtils.showDialogOfPrompt(activity,errorMsg);
        }
    };
    /**
     * Set from the inherited model when the object is constructed, after the base constructor has
     * run.
     */
    private final HttpClient repository=model;
    /**
     * 请求数据
     * @param key
     */
    public void searchKeyword(String key){
        // The tag grid and tip view are hidden on every call, so bindHotTags must have stored them
        // first.
        gridView.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(key)){

            HashMap arg=new HashMap<>();
            LatLng locationInfo= BaiduUtils.getLocationInfo();

            // Values are wrapped in literal quotes because the request sends them as raw JSON
            // fragments; a quote inside the keyword is not escaped. Before any fix the position is
            // left out.
            if (locationInfo != null) {
                arg.put("locationLon","\""+locationInfo.longitude+"\"");
                arg.put("locationLat","\""+locationInfo.latitude+"\"");
            }
            arg.put("keyWord","\""+key+"\"");

            // The 0 passed here is the type value the callback receives.
            repository.sendJsonAction("searchService.queryByKeyword",arg,searchCallback, 0);

        }else {
            // An empty key clears earlier results instead of sending a request. The TextWatcher
            // never passes empty text, so only direct calls reach this branch.
            if (keywords!=null&&adapter!=null){
                keywords.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void release() {
        super.release();
        if (searchCallback!=null){
            searchCallback=null;
        }
    }
}
