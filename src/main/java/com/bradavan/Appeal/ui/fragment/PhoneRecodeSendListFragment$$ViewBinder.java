/*
 * Finds the pull-to-refresh list and the no-data LinearLayout of PhoneRecodeSendListFragment by id
 * in the given source and assigns them, throwing if either is missing or of another type. unbind
 * nulls both fields again.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PhoneRecodeSendListFragment$$ViewBinder<T extends PhoneRecodeSendListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.plv_recode, "field 'plvRecode'");
        target.plvRecode = finder.castView(view, R.id.plv_recode, "field 'plvRecode'");
        view = finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
        target.ll_nodata = finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
    }

    @Override public void unbind(T target) {
        target.plvRecode = null;
        target.ll_nodata = null;
    }
}
