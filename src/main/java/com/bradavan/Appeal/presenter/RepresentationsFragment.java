/*
 * Shows a complaint and hands an edit field, two image views and a submit view to a
 * ComplaintPresenter5, which does the work. initView binds the views through ButterKnife.
 * initListener creates the presenter and fills the complaint views from the intent's "bean" and
 * "type" extras. initData then passes the editable views to that presenter, so initListener must
 * have run before initData. Activity results are forwarded to the presenter, and teardown unbinds
 * the views and releases the presenter.
 */
package com.bradavan.Appeal.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

public class RepresentationsFragment extends BaseFragment {
    @Bind(R.id.tv_Complaint_time)
    TextView tvComplaintTime;
    @Bind(R.id.tv_Complaint_name)
    TextView tvComplaintName;
    @Bind(R.id.tv_Complaint_content)
    TextView tvComplaintContent;
    @Bind(R.id.tv_Complaint_title)
    TextView tvComplaintTitle;
    @Bind(R.id.iv_Complaint1)
    ImageView ivComplaint1;
    @Bind(R.id.iv_Complaint2)
    ImageView ivComplaint2;
    @Bind(R.id.edt_representations_content)
    EditText edtRepresentationsContent;
    @Bind(R.id.iv_representations1)
    ImageView ivRepresentations1;
    @Bind(R.id.iv_representations2)
    ImageView ivRepresentations2;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private ComplaintPresenter5 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_representations;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void initData() {
        presenter.initViews(activity, edtRepresentationsContent, ivRepresentations1, ivRepresentations2,tvSubmit);
    }

    @Override
    public void initListener() {
        presenter = new ComplaintPresenter5(this, activity);
        presenter.showComplaint(activity.getIntent().getSerializableExtra("bean"), activity.getIntent().getStringExtra("type"),
                tvComplaintTime, tvComplaintName, tvComplaintContent, tvComplaintTitle, ivComplaint1, ivComplaint2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before initListener has created the presenter, or after onDestroy
        // has cleared it, are not forwarded.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Relies on initListener having run; the presenter is released before the base teardown
        // and then dropped.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
