/*
 * Connects each @BindView field of MyStandardActivity to its view, and later releases those views.
 * The constructors look up every id under a root view, check the view's type and assign it to the
 * field. unbind sets the same fields back to null, so the activity no longer holds its views.
 * Binding has to happen after the activity's layout is set, because the lookups fail otherwise,
 * and unbind works only once.
 */
package com.talritix.shanglvwuyou.common.beyond.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class MyStandardActivity_ViewBinding implements Unbinder {
  private MyStandardActivity target;

  @UiThread
  public MyStandardActivity_ViewBinding(MyStandardActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStandardActivity_ViewBinding(MyStandardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted field description is used only in that exception's
    // message.
    target.btnPlane = Utils.findRequiredViewAsType(source, R.id.btnPlane, "field 'btnPlane'", RadioButton.class);
    target.btnHotel = Utils.findRequiredViewAsType(source, R.id.btnHotel, "field 'btnHotel'", RadioButton.class);
    target.btnTrain = Utils.findRequiredViewAsType(source, R.id.btnTrain, "field 'btnTrain'", RadioButton.class);
    target.btnCar = Utils.findRequiredViewAsType(source, R.id.btnCar, "field 'btnCar'", RadioButton.class);
    target.mChooseGroup = Utils.findRequiredViewAsType(source, R.id.mChooseGroup, "field 'mChooseGroup'", RadioGroup.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.ivLine4 = Utils.findRequiredViewAsType(source, R.id.iv_line4, "field 'ivLine4'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStandardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlane = null;
    target.btnHotel = null;
    target.btnTrain = null;
    target.btnCar = null;
    target.mChooseGroup = null;
    target.tv1 = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;
    target.ivLine4 = null;
    target.recyclerView = null;
  }
}
