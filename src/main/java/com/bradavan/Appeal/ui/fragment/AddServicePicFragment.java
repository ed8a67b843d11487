/*
 * Screen for adding service pictures and a service summary, driven by AddServicePicPresenter.
 * initListener creates the presenter and sets up the RecyclerView. initData then hooks the done
 * button to uploading and the submit button to saving the text from the summary box. Results of
 * activities started from here are forwarded to the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AddServicePicPresenter;
import com.bradavan.Development.app.BaseFragment;

public class AddServicePicFragment extends BaseFragment {

    private AddServicePicPresenter presenter;
    @Bind(R.id.rcy_view)
    RecyclerView mRcyView;
    @Bind(R.id.tv_done)
    TextView mTvDone;
    @Bind(R.id.edit_service_summary)
    EditText mEditServiceSummary;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_service_pic;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    /**
     * Requires initListener to have created the presenter first.
     */
    @Override
    public void initData() {
        presenter.bindUploadButton(mTvDone);
        presenter.bindIntroSaveButton(mTvSubmit, mEditServiceSummary);
    }

    @Override
    public void initListener() {
        presenter = new AddServicePicPresenter(this, activity);
        presenter.initRecyclerView(mRcyView);//初始化RecyclerView
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter receives the request code, result code and data before the base
        // implementation runs.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Here the base class's onDestroy runs first, and the presenter is released and dropped
        // afterwards.
        super.onDestroy();
        presenter.release();
        presenter = null;
    }
}
