/*
 * Opens the received and sent phone-record lists: each bound click adds a fresh list fragment to a
 * caller-owned fragment list and hands that list to FragmentUtil.nextFragment.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.PhoneRecodeListFragment;
import com.bradavan.Appeal.ui.fragment.PhoneRecodeSendListFragment;
import com.bradavan.Development.util.FragmentUtil;

import java.util.List;

public class PhoneRecodeListPresenter extends BaseViewPresenter {
    public PhoneRecodeListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    /**
     * A new PhoneRecodeListFragment is created on every click, so repeated taps add one entry each
     * to the shared list.
     */
    public void bindListFragmentClick(final Activity activity, final List<Fragment> fragments, LinearLayout
            receive) {
        receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new PhoneRecodeListFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Same as the received-list binding, but it adds PhoneRecodeSendListFragment and passes the
     * fragment-hosting base activity.
     */
    public void bindSendListFragmentClick(final BaseFragentActivity baseActivity, final List<Fragment> fragments,
                                          LinearLayout send) {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new PhoneRecodeSendListFragment());
                FragmentUtil.nextFragment(baseActivity, fragments);
            }
        });
    }
}
