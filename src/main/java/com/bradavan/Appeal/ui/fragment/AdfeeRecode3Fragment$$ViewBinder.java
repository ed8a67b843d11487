/*
 * ButterKnife view binder for AdfeeRecode3Fragment. bind finds the required pull-to-refresh record
 * list and no-data layout in the source and stores them in mLvRecode and mLlNoData. unbind sets
 * both fields back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AdfeeRecode3Fragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AdfeeRecode3Fragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.lv_recode, "field 'mLvRecode'");
        target.mLvRecode = finder.castView(view, R.id.lv_recode, "field 'mLvRecode'");
        view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'");
        target.mLlNoData = finder.castView(view, R.id.ll_nodata, "field 'mLlNoData'");
    }

    @Override
    public void unbind(T target) {
        target.mLvRecode = null;
        target.mLlNoData = null;
    }
}
