/*
 * Wires the coin home screen. Three click binders each push a new fragment onto the caller's
 * fragment list and let FragmentUtil navigate to it, and showCoinBalance prints the balance saved
 * in shared preferences. The constructor reads the host's "zhaobi" intent extra into zhaobiType.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.ZhaobiActivity;
import com.bradavan.Appeal.ui.fragment.ZhaobiFragment1;
import com.bradavan.Appeal.ui.fragment.ZhaobiFragment2;
import com.bradavan.Appeal.ui.fragment.ZhaobiRecodeFragment;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;

import java.util.List;

public class CoinHomePresenter extends BaseViewPresenter {
    private String zhaobiType;

    public CoinHomePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // The host must be a ZhaobiActivity; any other activity makes this cast throw
        // ClassCastException.
        zhaobiType = ((ZhaobiActivity) activity).getIntent().getStringExtra("zhaobi");
    }

    /**
     * The caller's list is changed on each click, so every tap appends one more fragment instance
     * before navigating.
     */
    public void bindRecordClick(final Activity activity, final List<Fragment> fragments, LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiRecodeFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Same pattern as bindRecordClick, opening a ZhaobiFragment1 instance on each tap.
     */
    public void bindFragment1Click(final Activity activity, final List<Fragment> fragments, TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiFragment1());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    /**
     * Same pattern again, opening a ZhaobiFragment2 instance on each tap.
     */
    public void bindFragment2Click(final Activity activity, final List<Fragment> fragments, TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ZhaobiFragment2());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }


    public void showCoinBalance(TextView textView) {
        // Reads the "zhaobi" key from the "usersp" store and appends the 币 unit before display.
        textView.setText(SharedUtils.getString("usersp", "zhaobi") + "币");
    }

    @Override
    public void release() {
        super.release();
    }
}
