/*
 * ButterKnife binding for AssInfoActivity. The constructor looks up each annotated view in the
 * source view by id, casts it, writes it into the activity's package-private fields, and routes
 * the buy-button click to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source. unbind reverses this work, nulling every field and detaching the
 * listener; a second unbind throws IllegalStateException.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class AssInfoActivity_ViewBinding implements Unbinder {
  private AssInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View lyButNowView;

  @UiThread
  public AssInfoActivity_ViewBinding(AssInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssInfoActivity_ViewBinding(final AssInfoActivity target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is absent from the inflated layout or the view has
    // another type, so the layout must contain every one of these ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    View view = Utils.findRequiredView(source, R.id.ly_buy_now, "field 'lyButNow' and method 'onClick'");
    target.lyButNow = Utils.castView(view, R.id.ly_buy_now, "field 'lyButNow'", LinearLayout.class);
    lyButNowView = view;
    // DebouncingOnClickListener drops further clicks until the re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivAssCompany = Utils.findRequiredViewAsType(source, R.id.iv_ass_company, "field 'ivAssCompany'", ImageView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvAssAge = Utils.findRequiredViewAsType(source, R.id.tv_ass_age, "field 'tvAssAge'", TextView.class);
    target.tvAssSalveDate = Utils.findRequiredViewAsType(source, R.id.tv_ass_salve_date, "field 'tvAssSalveDate'", TextView.class);
    target.tvAssMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_ass_min_price, "field 'tvAssMinPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.multipleStatusView = null;
    target.lyButNow = null;
    target.ivAssCompany = null;
    target.tvAssName = null;
    target.tvAssAge = null;
    target.tvAssSalveDate = null;
    target.tvAssMinPrice = null;

    lyButNowView.setOnClickListener(null);
    lyButNowView = null;
  }
}
