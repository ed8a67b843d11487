/*
 * Shows a score summary through an EvaluationScorePresenter. initListener builds the presenter and
 * calls loadScore on the three score labels. initData hands the rule label and the host activity's
 * fragment list to the presenter. That makes the rule label's click handling depend on the host's
 * fragments.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.presenter.EvaluationScorePresenter;
import com.bradavan.Development.app.BaseFragment;

import java.util.List;

/**
 * @Description:综合评分
 */
public class EvaluationScoreFragment extends BaseFragment {
    @Bind(R.id.tv_pre_score)
    TextView mTvPreScore;
    @Bind(R.id.tv_pass_rate)
    TextView mTvPassRate;
    @Bind(R.id.tv_total_rate)
    TextView mTvTotalRate;
    @Bind(R.id.tv_rule)
    TextView tv_rule;
    private EvaluationScorePresenter presenter;
    /**
     * This is the host BaseFragentActivity's own list reference, not a copy, so changes made by
     * the host are visible here.
     */
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_score;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Uses presenter and fragments, which are set only in initListener, so initListener must
        // run before this.
        this.presenter.setNextFragmentOnClick(tv_rule,fragments);
    }

    @Override
    public void initListener() {
        // The host must be a BaseFragentActivity, or this cast throws.
        fragments = ((BaseFragentActivity) getActivity()).fragments;
        presenter = new EvaluationScorePresenter(this, activity);
        presenter.loadScore(getActivity(), mTvPreScore, mTvPassRate, mTvTotalRate);
    }

    @Override
    public void onViewClick(View view, int id) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // release runs before super.onDestroy, and the field is then nulled.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
