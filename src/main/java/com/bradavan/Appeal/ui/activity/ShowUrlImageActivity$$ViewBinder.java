/*
 * Binds views for ShowUrlImageActivity through ButterKnife. It binds a ViewPager and a back bar
 * layout by id, and clears both fields on unbind.
 */
package com.bradavan.Appeal.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShowUrlImageActivity$$ViewBinder<T extends ShowUrlImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The pager field is bound from id iv_content. The quoted text names the field in the
        // error raised if the view is missing or is not a ViewPager.
        view = finder.findRequiredView(source, R.id.iv_content, "field 'vpContent'");
        target.vpContent = (ViewPager) finder.castView(view, R.id.iv_content, "field 'vpContent'");
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        target.rlBack = (AutoRelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
    }

    @Override
    public void unbind(T target) {
        target.vpContent = null;
        target.rlBack = null;
    }
}
