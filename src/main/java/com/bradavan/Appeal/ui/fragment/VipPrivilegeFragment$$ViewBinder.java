/*
 * Connects VipPrivilegeFragment's view fields to the views in its layout and sends taps on six of
 * them to onViewClicked. bind looks up each id in source through the finder, casts the view to the
 * field's type and stores it on the target. When a field also handles clicks, the same view gets a
 * debounced click listener. unbind clears all twenty-two fields that bind set, so the two are used
 * as a pair: bind once the layout exists, unbind when its views are discarded.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

/**
 * ButterKnife.bind on the fragment finds this binder by the fragment's class name plus the
 * $$ViewBinder suffix. The bound on T lets the same binder serve subclasses of the fragment.
 */
public class VipPrivilegeFragment$$ViewBinder<T extends VipPrivilegeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, here the root view passed to ButterKnife.bind.
   * findRequiredView fails with an error containing the description text when the id is absent,
   * and castView fails when the view's class does not fit the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Clickable views are kept in the local view so the same instance can be stored and given a
    // listener. The description names both the field and the method, so a missing id reports both
    // uses.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // dispatched, so one quick double tap reaches onViewClicked once. The view itself is passed
    // through so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in a single expression. The id is
    // repeated so a cast failure can name it.
    target.tvStreet = finder.castView(finder.findRequiredView(source, R.id.tv_street, "field 'tvStreet'"), R.id.tv_street, "field 'tvStreet'");
    target.lin1 = finder.castView(finder.findRequiredView(source, R.id.lin1, "field 'lin1'"), R.id.lin1, "field 'lin1'");
    target.lin2 = finder.castView(finder.findRequiredView(source, R.id.lin2, "field 'lin2'"), R.id.lin2, "field 'lin2'");
    target.llMoney = finder.castView(finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'"), R.id.ll_money, "field 'llMoney'");
    target.llAllContext = finder.castView(finder.findRequiredView(source, R.id.ll_all_context, "field 'llAllContext'"), R.id.ll_all_context, "field 'llAllContext'");
    // The refresh row is bound the same way as the address row. It is the only tappable view shown
    // while the content area is hidden.
    view = finder.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = finder.castView(view, R.id.ll_refresh, "field 'llRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvChooseMoney = finder.castView(finder.findRequiredView(source, R.id.tv_chooseMoney, "field 'tvChooseMoney'"), R.id.tv_chooseMoney, "field 'tvChooseMoney'");
    target.tvCruuentLevel = finder.castView(finder.findRequiredView(source, R.id.tv_cruuentLevel, "field 'tvCruuentLevel'"), R.id.tv_cruuentLevel, "field 'tvCruuentLevel'");
    // Submit taps go through the same onViewClicked dispatcher as the other five clickable views.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvItem gets no layout manager here; the fragment installs one in setSpanCount.
    target.rvItem = finder.castView(finder.findRequiredView(source, R.id.rv_item, "field 'rvItem'"), R.id.rv_item, "field 'rvItem'");
    target.tvRemark1 = finder.castView(finder.findRequiredView(source, R.id.tv_remark1, "field 'tvRemark1'"), R.id.tv_remark1, "field 'tvRemark1'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    target.tvP = finder.castView(finder.findRequiredView(source, R.id.tv_p, "field 'tvP'"), R.id.tv_p, "field 'tvP'");
    target.tvC = finder.castView(finder.findRequiredView(source, R.id.tv_c, "field 'tvC'"), R.id.tv_c, "field 'tvC'");
    target.tvA = finder.castView(finder.findRequiredView(source, R.id.tv_a, "field 'tvA'"), R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.ll_street, "field 'llStreet' and method 'onViewClicked'");
    target.llStreet = finder.castView(view, R.id.ll_street, "field 'llStreet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llServiceDepartment = finder.castView(finder.findRequiredView(source, R.id.ll_service_department, "field 'llServiceDepartment'"), R.id.ll_service_department, "field 'llServiceDepartment'");
  }

  /**
   * Sets every field that bind assigned to null, in the same order. Click listeners stay on the
   * views, which are no longer reachable through the fragment afterwards.
   */
  @Override public void unbind(T target) {
    target.llAddress = null;
    target.tvStreet = null;
    target.lin1 = null;
    target.lin2 = null;
    target.llMoney = null;
    target.llAllContext = null;
    target.llRefresh = null;
    target.tvTitle = null;
    target.tvChooseMoney = null;
    target.tvCruuentLevel = null;
    target.tvSubmit = null;
    target.tvBalance = null;
    target.tvVip = null;
    target.llBalance = null;
    target.rvItem = null;
    target.tvRemark1 = null;
    target.tvTips = null;
    target.tvP = null;
    target.tvC = null;
    target.tvA = null;
    target.llStreet = null;
    target.llServiceDepartment = null;
  }
}
