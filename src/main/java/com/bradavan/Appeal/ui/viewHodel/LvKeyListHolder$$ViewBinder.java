/*
 * Connects each view field of an LvKeyListHolder to its view in an inflated item row, and later
 * releases those references. bind looks up eleven ids in source through the finder, casts each
 * result to the field's declared type and stores it on the target. unbind sets the same eleven
 * fields back to null. bind must run on the inflated row before the holder reads any of these
 * fields.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LvKeyListHolder$$ViewBinder<T extends LvKeyListHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup is required. If the row lacks this id, the finder fails with a message
		// naming the quoted field. These ids must match the ones in the holder's @Bind
		// annotations.
		view = finder.findRequiredView(source, R.id.iv_headerImg, "field 'ivHeaderImg'");
		target.ivHeaderImg = finder.castView(view, R.id.iv_headerImg, "field 'ivHeaderImg'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
		target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
		target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		view = finder.findRequiredView(source, R.id.tv_callby, "field 'tvCallby'");
		target.tvCallby = finder.castView(view, R.id.tv_callby, "field 'tvCallby'");
		view = finder.findRequiredView(source, R.id.tv_praiseRate, "field 'tvPraiseRate'");
		target.tvPraiseRate = finder.castView(view, R.id.tv_praiseRate, "field 'tvPraiseRate'");
		view = finder.findRequiredView(source, R.id.tv_p_c, "field 'tvPC'");
		target.tvPC = finder.castView(view, R.id.tv_p_c, "field 'tvPC'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
		target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
		// llPhone is cast to a plain LinearLayout. llDetailed, on the next lookup, comes back as
		// the AutoLinearLayout type that the holder declares.
		view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
		target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
		view = finder.findRequiredView(source, R.id.ll_detailed, "field 'llDetailed'");
		target.llDetailed = finder.castView(view, R.id.ll_detailed, "field 'llDetailed'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every field drops the holder's references to the row's views. The fields must
		// not be used again until bind has run once more.
		target.ivHeaderImg = null;
		target.tvName = null;
		target.tvVip = null;
		target.tvPhone = null;
		target.tvCallby = null;
		target.tvPraiseRate = null;
		target.tvPC = null;
		target.tvAddress = null;
		target.tvDistance = null;
		target.llPhone = null;
		target.llDetailed = null;
	}
}
