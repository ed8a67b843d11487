/*
 * Finds the two LinearLayout containers of PhoneRecodeFragment by id in the given source and
 * assigns them, throwing if either is missing or has another type. unbind nulls both, so neither
 * view is still held through the fragment after unbinding.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class PhoneRecodeFragment$$ViewBinder<T extends PhoneRecodeFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_phone_recode, "field 'llPhoneRecode'");
        target.llPhoneRecode = finder.castView(view, R.id.ll_phone_recode, "field 'llPhoneRecode'");
        view = finder.findRequiredView(source, R.id.ll_phone_recode_send, "field 'llPhoneRecodeSend'");
        target.llPhoneRecodeSend = finder.castView(view, R.id.ll_phone_recode_send, "field 'llPhoneRecodeSend'");
    }

    @Override public void unbind(T target) {
        target.llPhoneRecode = null;
        target.llPhoneRecodeSend = null;
    }
}
