/*
 * Connects DistributionAty to its layout. The constructor looks up each required view by id in
 * source, stores it in the activity's field, and routes clicks on tv_complete, ly_area and iv_back
 * to the activity's onClick through ButterKnife's DebouncingOnClickListener. unbind reverses this
 * by clearing the fields and listeners, and may run only once. The single-argument constructor
 * uses the window's decor view as source, so it must run after the content view is set.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.SwitchToggleButton;
import com.talritix.shanglvwuyou.R;

public class DistributionAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as its already-cleared marker.
   */
  private DistributionAty target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View tvCompleteView;

  private View lyAreaView;

  private View ivBackView;

  @UiThread
  public DistributionAty_ViewBinding(DistributionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionAty_ViewBinding(final DistributionAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from source, so
    // layout ids and activity fields must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cedtName = Utils.findRequiredViewAsType(source, R.id.cedt_name, "field 'cedtName'", ClearEditText.class);
    target.cedtPhone = Utils.findRequiredViewAsType(source, R.id.cedt_phone, "field 'cedtPhone'", ClearEditText.class);
    target.cedtContactPhone = Utils.findRequiredViewAsType(source, R.id.cedt_contact_phone, "field 'cedtContactPhone'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.cedtAddress = Utils.findRequiredViewAsType(source, R.id.cedt_address, "field 'cedtAddress'", ClearEditText.class);
    target.cedtBill = Utils.findRequiredViewAsType(source, R.id.cedt_bill, "field 'cedtBill'", ClearEditText.class);
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.ly_area, "field 'lyArea' and method 'onClick'");
    target.lyArea = Utils.castView(view, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    lyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", SwitchToggleButton.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ScrollView.class);
    target.lyService = Utils.findRequiredView(source, R.id.ly_service, "field 'lyService'");
    // iv_back has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.cedtName = null;
    target.cedtPhone = null;
    target.cedtContactPhone = null;
    target.tvArea = null;
    target.cedtAddress = null;
    target.cedtBill = null;
    target.lyBill = null;
    target.multiplestatusview = null;
    target.lyArea = null;
    target.tvSwitch = null;
    target.contentView = null;
    target.lyService = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    lyAreaView.setOnClickListener(null);
    lyAreaView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
