/*
 * Screen for viewing and editing the user's labels through name and price fields, with the actual
 * work delegated to UserTagPresenter. initListener creates the presenter and reads the title and
 * existing tag data from the host AddLabelActivity's intent. It then hands those values and all
 * bound views to the presenter. initData wires the submit and add buttons, the list item clicks
 * and batch mode, and loads the tags. Page start and end are reported to Umeng analytics in
 * onResume and onPause, and onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.UserTagPresenter;
import com.bradavan.Appeal.ui.activity.AddLabelActivity;
import com.bradavan.Development.app.BaseFragment;

import java.io.Serializable;

public class AddLabelFragment extends BaseFragment{
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.listview)
    ListView mListview;

    /**
     * Created in initListener and nulled in onDestroy, so it is only usable between those two
     * points.
     */
    private UserTagPresenter presenter;
    @Bind(R.id.tv_update)
    TextView mTvUpdate;
    @Bind(R.id.tv_delete)
    TextView mTvDelete;
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.edt_tags_name)
    EditText mEdtTagsName;
    @Bind(R.id.edt_tags_price)
    EditText mEdtTagsPrice;
    @Bind(R.id.tv_add_tags)
    TextView mTvAddTags;
    @Bind(R.id.ll_add_tags)
    LinearLayout mLlAddTags;
    @Bind(R.id.ll_add_tags_1)
    LinearLayout mLlAddTags1;
    @Bind(R.id.ll_operation)
    LinearLayout mLlOperation;
    @Bind(R.id.fl_show_view)
    FrameLayout mFlShowView;
    @Bind(R.id.iv_sign_out)
    ImageView mIvSignOut;
    @Bind(R.id.iv_sign_out_1)
    ImageView mIvSignOut1;
    @Bind(R.id.ckb_edit)
    CheckBox mCkbEdit;
    @Bind(R.id.tv_delete_1)
    TextView mTvDelete1;
    @Bind(R.id.fl_edit_bar)
    FrameLayout mFlEditBar;
    @Bind(R.id.tv_explain)
    TextView mTvExplain;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.fl_submit)
    FrameLayout mFlSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_label;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    /**
     * Every call here goes through presenter, so this method must run after initListener has
     * created it and passed it the views.
     */
    @Override
    public void initData() {
        presenter.bindListeners();
        presenter.loadTags();
        presenter.bindSubmitButton(getActivity(),tvSubmit);// 绑定提交按钮
        presenter.bindAddButton(mLlAddTags1);

        presenter.bindItemClick();

        presenter.toggleBatchMode();

    }

    @Override
    public void initListener() {
        presenter = new UserTagPresenter(this,getActivity());//AddLabelFragment管理者是AddLabelActivity
        // The cast requires the host activity to be AddLabelActivity; any other host throws
        // ClassCastException here. If the "title" extra is absent, getStringExtra returns null and
        // that null is passed on.
        String labelTitle = ((AddLabelActivity) activity).getIntent().getStringExtra("title");

        // The "info" extra carries the existing tags as a Serializable. It is handed to the
        // presenter as is, and is null when the extra was not set.
        Serializable tags = ((AddLabelActivity) activity).getIntent().getSerializableExtra("info");

        // The argument order must match UserTagPresenter.bindViews exactly. Several parameters
        // share a type (TextView, LinearLayout, ImageView), so a swapped pair would still compile.
        presenter.bindViews(mTvTitle,mIvSignOut,mEdtTagsName,mEdtTagsPrice,mTvAddTags,mLlAddTags,
                mTvUpdate,mTvDelete,mLlOperation,mFlShowView,mIvSignOut1,mListview,
                mTvEdit,mCkbEdit,mTvDelete1,mFlEditBar,labelTitle,tags,mTvExplain);//绑定相关控件

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, which brackets the page
        // between resume and pause for analytics.
        com.umeng.analytics.MobclickAgent.onPageStart("名片-添加标签");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("名片-添加标签");
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view returned by the base class; onDestroyView
        // clears them again.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so nothing may touch them until a new
        // view is created.
        ButterKnife.unbind(this);
    }
}
