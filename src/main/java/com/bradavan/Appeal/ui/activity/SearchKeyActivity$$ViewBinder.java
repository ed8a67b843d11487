/*
 * Binds views for SearchKeyActivity through ButterKnife. bind looks up five views by id in the
 * given source and stores each in its matching field. unbind sets all five back to null.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class SearchKeyActivity$$ViewBinder<T extends SearchKeyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent.
        // castView fails if the view is not of the field's type. A layout mismatch therefore shows
        // up at bind time rather than at first use.
        view = finder.findRequiredView(source, R.id.edt_keyword, "field 'edtKeyword'");
        target.edtKeyword = (EditText) finder.castView(view, R.id.edt_keyword, "field 'edtKeyword'");
        view = finder.findRequiredView(source, R.id.ll_hotkey, "field 'llHotkey'");
        target.llHotkey = (LinearLayout) finder.castView(view, R.id.ll_hotkey, "field 'llHotkey'");
        view = finder.findRequiredView(source, R.id.lv_key_list, "field 'lvKeyList'");
        target.lvKeyList = (ListView) finder.castView(view, R.id.lv_key_list, "field 'lvKeyList'");
        view = finder.findRequiredView(source, R.id.gv_hot_key, "field 'mGvHotKey'");
        target.mGvHotKey = (GridView) finder.castView(view, R.id.gv_hot_key, "field 'mGvHotKey'");
        view = finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'");
        target.mTvHot = (TextView) finder.castView(view, R.id.tv_hot, "field 'mTvHot'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once it is unbound.
        target.edtKeyword = null;
        target.llHotkey = null;
        target.lvKeyList = null;
        target.mGvHotKey = null;
        target.mTvHot = null;
    }
}
