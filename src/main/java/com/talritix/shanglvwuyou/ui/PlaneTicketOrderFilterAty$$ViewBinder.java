/*
 * Binds the order-filter screen's views to its fields and sets up its click handling. bind looks
 * up each view by id and stores it in the matching field of the target. It also hooks the back
 * icon and the confirm button to the target's onClick. unbind later clears those same fields. bind
 * must run after the layout is set, so that every id can be found.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

import org.apmem.tools.layouts.FlowLayout;

public class PlaneTicketOrderFilterAty$$ViewBinder<T extends PlaneTicketOrderFilterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every id listed here must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops repeated taps that land in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay'");
    target.tvWaitPay = finder.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'");
    view = finder.findRequiredView(source, R.id.tv_had_ticket, "field 'tvHadTicket'");
    target.tvHadTicket = finder.castView(view, R.id.tv_had_ticket, "field 'tvHadTicket'");
    view = finder.findRequiredView(source, R.id.tv_wait_ticket, "field 'tvWaitTicket'");
    target.tvWaitTicket = finder.castView(view, R.id.tv_wait_ticket, "field 'tvWaitTicket'");
    view = finder.findRequiredView(source, R.id.tv_fail, "field 'tvFail'");
    target.tvFail = finder.castView(view, R.id.tv_fail, "field 'tvFail'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity holds no view references after unbinding.
    // The listeners that bind attached stay on the views.
    target.ivBack = null;
    target.flowLayout = null;
    target.tvAll = null;
    target.tvWaitPay = null;
    target.tvHadTicket = null;
    target.tvWaitTicket = null;
    target.tvFail = null;
    target.tvCancel = null;
    target.tvRefund = null;
    target.tvConfirm = null;
  }
}
