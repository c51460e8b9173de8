/*
 * Connects DistributionAty to its layout. bind looks up each view by id in source, stores the cast
 * views in the activity's fields, and routes clicks on the back button, the complete button and
 * the area row to the activity's single onClick, which tells them apart by view id. unbind clears
 * only the stored fields, so it is meant to follow bind.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

public class DistributionAty$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.DistributionAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the bound
    // layout, so every id used here must exist there.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a repeat click that arrives before it resets, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cedt_name, "field 'cedtName'");
    target.cedtName = finder.castView(view, R.id.cedt_name, "field 'cedtName'");
    view = finder.findRequiredView(source, R.id.cedt_phone, "field 'cedtPhone'");
    target.cedtPhone = finder.castView(view, R.id.cedt_phone, "field 'cedtPhone'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.cedt_address, "field 'cedtAddress'");
    target.cedtAddress = finder.castView(view, R.id.cedt_address, "field 'cedtAddress'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    // The area row is needed only for its click, so no field is stored for it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ly_area, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the field references are set to null here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.cedtName = null;
    target.cedtPhone = null;
    target.tvArea = null;
    target.cedtAddress = null;
    target.multiplestatusview = null;
  }
}
