/*
 * Binds two navigation clicks. Each click appends a freshly created fragment to the caller's
 * fragment list and passes the list to FragmentUtil.nextFragment to move to it. The presenter
 * keeps no state of its own beyond what the base presenter holds.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.ZhaobiFragment3;
import com.bradavan.Appeal.ui.fragment.ZhaobiToFragment3;
import com.bradavan.Development.util.FragmentUtil;

import java.util.List;

public class CoinNavPresenter extends BaseViewPresenter {


    public CoinNavPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    /**
     * Every tap creates a new instance, so repeated taps grow the list by one fragment each.
     */
    public void bindFragment3Click(final Activity activity, final List<Fragment> fragments, TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiFragment3());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Same pattern, opening a ZhaobiToFragment3 on each tap.
     */
    public void bindLayoutClick(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiToFragment3());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }
}
