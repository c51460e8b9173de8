/*
 * Wires the filter screen's views to a TravelApprovalFilterAty instance so the activity can read
 * and update them. bind looks up each view by id in the given source, casts it to its field's type
 * and stores it on the target, and attaches click listeners that all forward to the single
 * target.onClick, which tells views apart by id. Eighteen views go into fields and fourteen get
 * listeners, six of those only a listener and no field. unbind nulls the same eighteen fields
 * after the screen is done with them.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The type bound lets bind write the activity's package-private view fields directly, which only
 * works because this class sits in the same package.
 */
public class TravelApprovalFilterAty$$ViewBinder<T extends TravelApprovalFilterAty> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are looked up in source, so the same code can bind against an
   * activity's window or a view tree; every id below must exist in that layout.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing instead of returning null. The description
    // string only feeds that error message, naming the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against the field's declared type, so a layout that uses a
    // different widget for this id fails here rather than later in the activity.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener drops a second click that arrives before clicks are
    // re-enabled on the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ly_address, "field 'lyAddress' and method 'onClick'");
    target.lyAddress = finder.castView(view, R.id.ly_address, "field 'lyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_start_date, "field 'tvCommitStartDate'");
    target.tvCommitStartDate = finder.castView(view, R.id.tv_commit_start_date, "field 'tvCommitStartDate'");
    view = finder.findRequiredView(source, R.id.iv_commit_date_clear, "field 'ivCommitDateClear' and method 'onClick'");
    target.ivCommitDateClear = finder.castView(view, R.id.iv_commit_date_clear, "field 'ivCommitDateClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_commit_start_date, "field 'lyCommitStartDate' and method 'onClick'");
    target.lyCommitStartDate = finder.castView(view, R.id.ly_commit_start_date, "field 'lyCommitStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_end_date, "field 'tvCommitEndDate' and method 'onClick'");
    target.tvCommitEndDate = finder.castView(view, R.id.tv_commit_end_date, "field 'tvCommitEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel_start_date, "field 'tvTravelStartDate'");
    target.tvTravelStartDate = finder.castView(view, R.id.tv_travel_start_date, "field 'tvTravelStartDate'");
    view = finder.findRequiredView(source, R.id.ly_travel_start_date, "field 'lyTravelStartDate' and method 'onClick'");
    target.lyTravelStartDate = finder.castView(view, R.id.ly_travel_start_date, "field 'lyTravelStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel_end_date, "field 'tvTravelEndDate' and method 'onClick'");
    target.tvTravelEndDate = finder.castView(view, R.id.tv_travel_end_date, "field 'tvTravelEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six status views and flowLayout get fields here but no listener. Their clicks come from
    // the listener the activity's initView sets on flowLayout's children.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_wait_approval, "field 'tvWaitApproval'");
    target.tvWaitApproval = finder.castView(view, R.id.tv_wait_approval, "field 'tvWaitApproval'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui'");
    target.tvBohui = finder.castView(view, R.id.tv_bohui, "field 'tvBohui'");
    // flowLayout's children are walked and cast to TextView by the activity, so its layout must
    // hold only TextViews.
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    // The person row and the five clear icons below are only clicked and never read, so they are
    // looked up just to attach the forwarding listener.
    view = finder.findRequiredView(source, R.id.ly_person, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_person_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_address_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_commit_end_date_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_travel_start_date_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_travel_end_date_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eighteen fields are released. The listeners stay on their views and still point at
   * the target until those views are dropped.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvConfirm = null;
    target.tvAddress = null;
    target.lyAddress = null;
    target.tvCommitStartDate = null;
    target.ivCommitDateClear = null;
    target.lyCommitStartDate = null;
    target.tvCommitEndDate = null;
    target.tvTravelStartDate = null;
    target.lyTravelStartDate = null;
    target.tvTravelEndDate = null;
    target.tvAll = null;
    target.tvWaitApproval = null;
    target.tvPass = null;
    target.tvPerson = null;
    target.tvCancel = null;
    target.tvBohui = null;
    target.flowLayout = null;
  }
}
