/*
 * Entry screen with two tappable text views. initListener creates a navigation presenter, and
 * initData hands it both views along with the activity and its fragments, so the presenter owns
 * the click handling. Views unbind in onDestroyView and the presenter is released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.FragmentNavigationPresenter;
import com.bradavan.Development.app.BaseFragment;

public class AddContactsFragment1 extends BaseFragment {

    @Bind(R.id.tv_phone_add_contacts)
    TextView tvPhoneAddContacts;
    @Bind(R.id.tv_add_friends)
    TextView tvAddFriends;
    private FragmentNavigationPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_contacts1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {
        // This relies on initListener having already created mPresenter. Each text view is wired
        // separately with the activity's fragments.
        mPresenter.bindNextFragment(activity, activity.fragments, tvPhoneAddContacts);
        mPresenter.bindAddFriendsClick(activity, activity.fragments, tvAddFriends);
    }

    @Override
    public void initListener() {
        mPresenter = new FragmentNavigationPresenter(this, activity);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    @Override
   public void onDestroy() {
        // No null check here, so a fragment destroyed before initListener ran would throw.
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }
}
