/*
 * Wires four clickable rows on the angel category screen. Each click appends a new fragment of one
 * type (love, fubao, bean or value) to the caller's fragments list and calls
 * FragmentUtil.nextFragment to show it. The list is owned by the caller and grows by one entry on
 * each click. The presenter keeps no state besides hostActivity, and release only defers to the
 * base class.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.AngelBeanFragment1;
import com.bradavan.Appeal.ui.fragment.AngelFubaoFragment1;
import com.bradavan.Appeal.ui.fragment.AngelLoveFragment1;
import com.bradavan.Appeal.ui.fragment.AngelValueFragment1;
import com.bradavan.Development.util.FragmentUtil;

import java.util.List;

public class AngelCategoryPresenter extends BaseViewPresenter {
    /**
     * Stored from the constructor; the click listeners use their own activity argument, not this
     * field.
     */
    private Activity hostActivity;
    public AngelCategoryPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity=activity;
    }

    /**
     * A fresh fragment is created on every click, so tapping the same row twice adds two separate
     * entries to the shared list.
     */
    public void setLoveClickListener(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelLoveFragment1());
               FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    public void setFubaoClickListener(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelFubaoFragment1());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }

    public void setBeanClickListener(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    fragments.add(new AngelBeanFragment1());
                    FragmentUtil.nextFragment(activity,fragments);

            }
        });
    }

    public void setValueClickListener(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new AngelValueFragment1());
                FragmentUtil.nextFragment(activity,fragments);
            }
        });
    }


    @Override
    public void release() {
        super.release();
    }
}
