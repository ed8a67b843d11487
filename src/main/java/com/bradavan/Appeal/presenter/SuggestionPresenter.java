/*
 * Offers place suggestions while the user types: each text change sends a Baidu suggestion request
 * for a fixed city, and each non-null result replaces the contents of a list that the recycler
 * view's adapter shows. Tapping a suggestion that has coordinates returns them through
 * setResult(111) and finishes the activity, destroying the search; a suggestion without
 * coordinates shows a toast instead. initSuggestionList must run before bindSearchInput and
 * bindItemClick, since they use the adapter and the search object it creates.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LocationBean;
import com.bradavan.Appeal.ui.adapter.LocationAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索提示presenter
 */
public class SuggestionPresenter extends BaseViewPresenter {

    private LocationAdapter adapter;
    private SuggestionSearch suggestionSearch;
    /**
     * The same list instance is given to the adapter, so the result callback changes it in place
     * with clear and addAll and never replaces it.
     */
    List<SuggestionResult.SuggestionInfo> suggestions;
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            LogUtil.e("搜索结果");
            // A null result, or one with no suggestion list, leaves the previous suggestions on
            // screen.
            if (null != suggestionResult && suggestionResult.getAllSuggestions() != null) {
                suggestions.clear();
                suggestions.addAll(suggestionResult.getAllSuggestions());
                adapter.notifyDataSetChanged();
            }
        }
    };

    public SuggestionPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void initSuggestionList(RecyclerView recyclerView) {
        // Each call makes a new list, adapter and search instance.
        suggestions= new ArrayList<>();
        adapter = new LocationAdapter(DisplayUtil.appContext, suggestions);
        recyclerView.setLayoutManager(new GridLayoutManager(DisplayUtil.appContext, 1));
        recyclerView.setAdapter(adapter);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

    }

    public void bindSearchInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A request is sent on every change, including when the text becomes empty, and
                // the city is fixed rather than taken from a location.
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(charSequence.toString()).city("广州"));
                LogUtil.e("搜索广州");

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void bindItemClick(final Activity activity) {
        adapter.setOnItemClickListener(new ItemClickSupport.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, long id) {
                // pt is null for suggestions without coordinates, which leads to the toast branch.
                LatLng latLng = suggestions.get(position).pt;
                if (latLng != null) {
                    Intent intent = new Intent();
                    LocationBean bean = new LocationBean();
                    bean.setLat(latLng.latitude);
                    bean.setLon(latLng.longitude);
                    // Only latitude and longitude are set in the bean; no name is added.
                    intent.putExtra("LocatoionInfo", bean);
                    activity.setResult(111, intent);
                    activity.finish();
                    // The search instance is destroyed only on this successful return.
                    suggestionSearch.destroy();
                } else
                    ToastUtils.showToast("请选择更详细的地址");
            }
        });
    }

}
