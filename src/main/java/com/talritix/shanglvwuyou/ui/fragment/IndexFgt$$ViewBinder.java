/*
 * Connects the home screen's greeting label to IndexFgt and sends taps on its six service entries
 * to one handler. bind looks up each view by id in source. Only tv_name is stored in a field; the
 * other views get just a listener that forwards to target.onClick, where they are told apart by
 * id. unbind clears that one field.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

/**
 * T is bounded by IndexFgt so tvName can be assigned directly; it must stay non-private there.
 */
public class IndexFgt$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.fragment.IndexFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The service entries have no fields, only listeners, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.tv_plane_ticket, "method 'onClick'");
    // The debouncing listener drops a second tap that comes before the first has been handled,
    // which keeps one tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hotel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_train_ticket, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_huiyi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuche, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only tvName was assigned in bind, so it is the only field cleared.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
