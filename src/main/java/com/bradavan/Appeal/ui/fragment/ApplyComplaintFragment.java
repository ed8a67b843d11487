/*
 * Presents the appeal and dispute menu as three frames whose clicks are set up by a
 * ComplaintPresenter. initListener creates the presenter and initView binds the frames. initData
 * passes each frame, with the activity and its fragment list, to one presenter bind method.
 * onDestroyView unbinds the frames and onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ComplaintPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 申诉纠纷Fragment
 */

public class ApplyComplaintFragment extends BaseFragment {

    @Bind(R.id.fl_apply_complaint)
    FrameLayout flApplyComplaint;
    @Bind(R.id.fl_complaint)
    FrameLayout flComplaint;
    @Bind(R.id.fl_be_complaint)
    FrameLayout flBeComplaint;
    private ComplaintPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_complaint;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {
        // presenter is assigned only in initListener and the frames only in initView, so both must
        // have run before this.
        presenter.bindComplaintApplyClick(activity,activity.fragments,flApplyComplaint);
        presenter.bindMyComplaintClick(activity,activity.fragments,flComplaint);
        presenter.bindMyBeComplaintClick(activity,activity.fragments,flBeComplaint);
    }

    @Override
    public void initListener() {
        presenter = new ComplaintPresenter(this,activity);
    }

    @Override
    public void onViewClick(View v, int resId) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
