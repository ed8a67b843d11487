/*
 * Shows message reminders. initView binds the RecyclerView, then initListener creates a
 * MessageReminderPresenter and asks it to load messages into that list, so binding must come
 * first. Page visits are reported to MobclickAgent between resume and pause, and onDestroy
 * releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.MessageReminderPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public class MesFragment extends BaseFragment {

    @Bind(R.id.rv_hint)
    RecyclerView rvHint;
    private MessageReminderPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_hint;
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
        presenter = new MessageReminderPresenter(this, getActivity());
        presenter.loadMessages(rvHint);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("消息");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消息");
    }
    @Override
    public void onDestroy() {
        // Relies on initListener having created the presenter.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
