/*
 * Fills navigationHolder's three annotated text fields from a view by id when binding, and sets
 * them back to null on unbind. findRequiredView is given each field's name so that a missing id
 * can be reported. The field tvTrim is bound to the tv_distance view.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class navigationHolder$$ViewBinder<T extends navigationHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.tvTitle= finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTrim= finder.castView((View) finder.findRequiredView(source, R.id.tv_distance, "field 'tvTrim'"), R.id.tv_distance, "field 'tvTrim'");
        target.tvTime= finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");

    }

    @Override
    public void unbind(T target) {
        target.tvTitle =null;
        target.tvTrim= null;
        target.tvTime= null;

    }
}
