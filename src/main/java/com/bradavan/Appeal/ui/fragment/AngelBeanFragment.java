/*
 * Shows four category rows and gives each one to an AngelCategoryPresenter, together with the host
 * activity and its fragments list, so the presenter's click handlers can act on them. initListener
 * creates the presenter and initData uses it, so initListener has to run first or initData meets a
 * null presenter. The rows come from initView, which must also run before initData.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AngelCategoryPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

/**
 *天使充值豆
 */

public class AngelBeanFragment extends BaseFragment {

    @Bind(R.id.ll_angel_love)
    AutoLinearLayout mLlAngelLove;
    @Bind(R.id.LL_angel_fubao)
    AutoLinearLayout mLLAngelFubao;
    @Bind(R.id.ll_angel_bean)
    AutoLinearLayout mLlAngelBean;
    @Bind(R.id.LL_angel_value)
    AutoLinearLayout mLLAngelValue;
    /**
     * Created in initListener and released and cleared in onDestroy; it is null outside that span.
     */
    private AngelCategoryPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_bean;
    }

    @Override
    public void initView() {
        // Fills the four @Bind fields from rootView; until this runs they are null and the
        // presenter calls in initData would get nulls.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

        // Each row gets its own setter but the same activity and fragments list, so all four
        // handlers work on one shared fragment collection.
        presenter.setLoveClickListener(activity, activity.fragments, mLlAngelLove);
        presenter.setFubaoClickListener(activity,activity.fragments, mLLAngelFubao);
        presenter.setBeanClickListener(activity, activity.fragments,mLlAngelBean);
        presenter.setValueClickListener(activity, activity.fragments,mLLAngelValue);
    }

    @Override
    public void initListener() {
        presenter = new AngelCategoryPresenter(this,activity);
    }


    @Override
    public void onViewClick(View v, int id) {

    }
    @Override
    public void onDestroy() {
        presenter.release();
        // After release the field is cleared, so any later use fails at once on null instead of
        // reaching a released presenter.
        presenter=null;
        super.onDestroy();

    }
}
