/*
 * Looks up each view of the hotel detail screen by resource id, stores it in the activity's
 * fields, and connects six of those views to the activity's single onClick(View) method. unbind()
 * undoes all of this. The constructor runs on the UI thread after the layout exists. Each lookup
 * throws an IllegalStateException naming the field if the id is missing or the view has the wrong
 * type. The binder also keeps its own references to the six clickable views, so unbind() can
 * detach their listeners after the activity fields are cleared.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.view.groupedadapter.widget.StickyHeaderLayout;
import com.talritix.shanglvwuyou.R;

/**
 * Serves one activity instance only, because unbind() clears the target for good.
 */
public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects a
   * repeated call.
   */
  private HotelDetailActivity target;

  /**
   * This and the five fields below are kept apart from the activity's own fields. unbind() nulls
   * the activity fields before it removes listeners, so these are the only path left to the
   * clickable views.
   */
  private View ivMapView;

  private View lyDetailView;

  private View lyModifyHotelTimeView;

  private View titleStatusBarView;

  private View ivLeftView;

  private View rlTitleView;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Searches the window's decor view, so this must run after the content view is set; otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvHeaderImgCount = Utils.findRequiredViewAsType(source, R.id.tv_header_img_count, "field 'tvHeaderImgCount'", TextView.class);
    // Clickable views use findRequiredView and then castView. The raw View is kept for the
    // listener while the field gets the typed view, and the description names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onClick'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    // The anonymous listener captures the final target, which keeps the activity reachable until
    // unbind() removes the listener. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same handler and pass the clicked view, so onClick must
        // branch on p0's id.
        target.onClick(p0);
      }
    });
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelOther = Utils.findRequiredViewAsType(source, R.id.tv_hotel_other, "field 'tvHotelOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_detail, "field 'lyDetail' and method 'onClick'");
    target.lyDetail = Utils.castView(view, R.id.ly_detail, "field 'lyDetail'", RelativeLayout.class);
    lyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMapRight = Utils.findRequiredViewAsType(source, R.id.iv_map_right, "field 'ivMapRight'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.lyHeader = Utils.findRequiredViewAsType(source, R.id.ly_header, "field 'lyHeader'", ConstraintLayout.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_modify_hotel_time, "field 'lyModifyHotelTime' and method 'onClick'");
    target.lyModifyHotelTime = Utils.castView(view, R.id.ly_modify_hotel_time, "field 'lyModifyHotelTime'", LinearLayout.class);
    lyModifyHotelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    // In this layout the id content_view must resolve to a RecyclerView; any other widget type
    // makes binding throw here rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_statusbar, "field 'titleStatusBar' and method 'onClick'");
    // titleStatusBar is a plain View, so unlike the other clickable views it needs no cast step.
    target.titleStatusBar = view;
    titleStatusBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
    target.stickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.stickyHeaderLayout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A binder cannot be reused; a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binder no longer holds the activity; the fields are cleared through the
    // local copy.
    this.target = null;

    // Every view field becomes null, so activity code that reads these fields after unbind() must
    // allow for null.
    target.banner = null;
    target.tvHeaderImgCount = null;
    target.ivMap = null;
    target.tvHotelName = null;
    target.tvHotelOther = null;
    target.lyDetail = null;
    target.ivMapRight = null;
    target.tvAddress = null;
    target.lyHeader = null;
    target.tvCheckInTime = null;
    target.tvDuration = null;
    target.tvCheckOutTime = null;
    target.lyModifyHotelTime = null;
    target.appBarlayout = null;
    target.recyclerView = null;
    target.titleStatusBar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.title = null;
    target.clContent = null;
    target.stickyHeaderLayout = null;
    target.multipleStatusView = null;
    target.nestedScrollView = null;

    // Removing each listener breaks the link from the view back to the activity that the listener
    // captured. This step uses the saved view fields because the activity's fields are already
    // null.
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    lyDetailView.setOnClickListener(null);
    lyDetailView = null;
    lyModifyHotelTimeView.setOnClickListener(null);
    lyModifyHotelTimeView = null;
    titleStatusBarView.setOnClickListener(null);
    titleStatusBarView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
  }
}
