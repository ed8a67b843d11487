/*
 * Wires two click targets to open the same password-change fragment, and the two differ only in
 * the changeType value set before the fragment is shown. Each click appends a new fragment to the
 * caller's shared fragment list and then passes the whole list to FragmentUtil.nextFragment, so
 * the list grows by one on every click.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Development.util.FragmentUtil;

import java.util.List;

public class ChangePwdPresenter extends BaseViewPresenter {

    public ChangePwdPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    // 点击进入修改密码页面，类型 3
    public void bindChangeLoginPwdClick(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayoutChangeLoginPwd) {
        frameLayoutChangeLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserChangePwdFragment fragment = new UserChangePwdFragment();
                // The type must be set before the fragment joins the list and is shown; 3 here
                // versus 4 in the other handler is the only difference between the two clicks.
                fragment.changeType = 3;
                // The fragment is added before nextFragment runs, since that call receives the
                // whole list.
                fragments.add(fragment);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    // 点击进入修改密码页面，类型 4
    public void bindChangePayPwdClick(final Activity activity, final List<Fragment> fragments, FrameLayout frameLayoutChangePayPwd) {
        frameLayoutChangePayPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserChangePwdFragment fragment = new UserChangePwdFragment();
                fragment.changeType = 4;
                fragments.add(fragment);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }
}
