/*
 * Keyword search screen. Its views are injected through ButterKnife, and all search behaviour is
 * handed to a KeywordSearchPresenter. The presenter is created in initListener, receives the input
 * views and the hot-tag views in initData, and is released and dropped in onDestroy.
 */
package com.bradavan.Appeal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.KeywordSearchPresenter;
import com.bradavan.Development.app.BaseActivity;

public class SearchKeyActivity extends BaseActivity {
    @Bind(R.id.edt_keyword)
    EditText edtKeyword;
    @Bind(R.id.ll_hotkey)
    LinearLayout llHotkey;
    @Bind(R.id.lv_key_list)
    ListView lvKeyList;
    private KeywordSearchPresenter presenter;
    @Bind(R.id.gv_hot_key)
    GridView mGvHotKey;
    @Bind(R.id.tv_hot)
    TextView mTvHot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_keyword;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // presenter must already have been created by initListener when this runs, otherwise these
        // calls meet a null field.
        presenter.bindSearchInput(edtKeyword, llHotkey, lvKeyList);
        presenter.bindHotTags(mGvHotKey, mTvHot);
    }

    @Override
    public void initListener() {
        // The presenter is given this activity twice, for both of its constructor parameters.
        presenter = new KeywordSearchPresenter(this, this);
    }

    @Override
    public void onViewClick(View v, int id) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // release runs before the field is cleared, so the presenter can let go of the views it
        // was given.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

}
