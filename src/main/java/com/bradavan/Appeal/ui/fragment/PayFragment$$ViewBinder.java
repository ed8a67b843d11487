/*
 * Binds six views of a PayFragment layout to the fragment's fields and nulls them in unbind. They
 * are a price text, a pay text, and an image plus a frame for each of two payment options. No
 * click listeners are attached here. A missing id or a view of the wrong type makes bind throw,
 * with the quoted field name in the message.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class PayFragment$$ViewBinder<T extends PayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay'");
    // tv_alipay is cast to ImageView, so the layout must hold an ImageView under that id or
    // castView fails. The same applies to tv_weixin_pay below.
    target.mTvAlipay = (ImageView) finder.castView(view, R.id.tv_alipay, "field 'mTvAlipay'");
    view = finder.findRequiredView(source, R.id.fl_alipay, "field 'mFlAlipay'");
    target.mFlAlipay = (FrameLayout) finder.castView(view, R.id.fl_alipay, "field 'mFlAlipay'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay'");
    target.mTvPay = (TextView) finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
    view = finder.findRequiredView(source, R.id.tv_weixin_pay, "field 'mTvWeixinPay'");
    target.mTvWeixinPay = (ImageView) finder.castView(view, R.id.tv_weixin_pay, "field 'mTvWeixinPay'");
    view = finder.findRequiredView(source, R.id.fl_weixin_pay, "field 'mFlWeixinPay'");
    target.mFlWeixinPay = (FrameLayout) finder.castView(view, R.id.fl_weixin_pay, "field 'mFlWeixinPay'");
  }

  @Override
  public void unbind(T target) {
    target.mTvPrice = null;
    target.mTvAlipay = null;
    target.mFlAlipay = null;
    target.mTvPay = null;
    target.mTvWeixinPay = null;
    target.mFlWeixinPay = null;
  }
}
