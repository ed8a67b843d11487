/*
 * Inflates fragment_evaluation_rule and binds it to this fragment in initView; it loads no data
 * and registers no listeners or click handling.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseFragment;

public class EvaluationRuleFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_rule;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View v, int id) {

    }

}
