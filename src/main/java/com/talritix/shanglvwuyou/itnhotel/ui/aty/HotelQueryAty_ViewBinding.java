/*
 * Binds the hotel query screen's views to fields of HotelQueryAty and sends clicks on sixteen of
 * them to that activity's single onClick(View) method. The two-argument constructor looks up every
 * view by id under a root view and assigns it to a field of the target. For each clickable view it
 * also keeps the plain View in a private field here, so the listener can be detached later.
 * unbind() clears the target's fields, then removes those listeners and drops the held views.
 * Construction must happen on the UI thread once the layout exists, and unbind may run only once
 * per instance.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.R;
import com.talritix.basiclib.custumview.MultipleStatusView;

public class HotelQueryAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private HotelQueryAty target;

  /**
   * Each field from here down holds a view that got a click listener. It is kept only so unbind()
   * can remove that listener; views bound without a listener have no field here.
   */
  private View tvCityView;
  private View lyCheckInTimeView;
  private View lyLeaveTimeView;
  private View tvLeftView;
  private View tvRightView;
  private View ivTitleLeftView;
  private View hotelTvMyLocationView;
  private View tvQueryView;
  private View ivClearView;
  private View tvTravelView;
  private View tvItnhotelCitynameView;
  private View rlItntimeView;
  private View layoutForFilteView;
  private View rlItnpeopleView;
  private View tvViewMoreApplicationView;
  private View linearLayoutHotelTipView;

  /**
   * Must run on the main thread, because it reads the view tree and attaches listeners.
   */
  @UiThread
  public HotelQueryAty_ViewBinding(HotelQueryAty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order they appear below. The first missing or mistyped id throws, which
   * leaves the target partly bound and no binding object returned.
   */
  @UiThread
  public HotelQueryAty_ViewBinding(final HotelQueryAty target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, cast for the
    // target's field, and kept uncast here for listener cleanup.
    View view;
    // This id is resolved through the imported library R class, while every other id below comes
    // from the app's own R; either way it must exist in the inflated layout. The description
    // string only feeds the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    // castView throws IllegalStateException naming the field if the found view is not a TextView,
    // so a changed widget type fails here at bind time rather than later.
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread, has run, so a fast double tap reaches onClick once. Every listener here passes
    // the clicked view to the same target.onClick, which has to tell the sixteen sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and type check in one
    // call and attaches no listener.
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckInWeek = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_check_in_week, "field 'tvCheckInWeek'", TextView.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.ly_check_in_time, "field 'lyCheckInTime' and method 'onClick'");
    target.lyCheckInTime = Utils.castView(view, com.talritix.shanglvwuyou.R.id.ly_check_in_time, "field 'lyCheckInTime'", LinearLayout.class);
    lyCheckInTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvLeaveWeek = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_leave_week, "field 'tvLeaveWeek'", TextView.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.ly_leave_time, "field 'lyLeaveTime' and method 'onClick'");
    target.lyLeaveTime = Utils.castView(view, com.talritix.shanglvwuyou.R.id.ly_leave_time, "field 'lyLeaveTime'", LinearLayout.class);
    lyLeaveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edtKeyword is checked only as a TextView, so the widget under this id may be a TextView or
    // any subclass of it, such as EditText.
    target.edtKeyword = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.edt_keyword, "field 'edtKeyword'", TextView.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, com.talritix.shanglvwuyou.R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.talritix.shanglvwuyou.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, com.talritix.shanglvwuyou.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.hotel_tv_my_location, "field 'hotelTvMyLocation' and method 'onClick'");
    target.hotelTvMyLocation = Utils.castView(view, com.talritix.shanglvwuyou.R.id.hotel_tv_my_location, "field 'hotelTvMyLocation'", TextView.class);
    hotelTvMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, com.talritix.shanglvwuyou.R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, com.talritix.shanglvwuyou.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDayCenter = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_day_center, "field 'tvDayCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.tv_travel, "field 'tvTravel' and method 'onClick'");
    target.tvTravel = Utils.castView(view, com.talritix.shanglvwuyou.R.id.tv_travel, "field 'tvTravel'", TextView.class);
    tvTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MultipleStatusView comes from the shared library, but its id must still be present in this
    // activity's layout.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    // lineLeft and lineRight are bound as plain View with no cast, so any widget type under these
    // ids is accepted.
    target.lineLeft = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.line_right, "field 'lineRight'");
    target.layoutHotel = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.layout_hotel, "field 'layoutHotel'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.tv_itnhotel_cityname, "field 'tvItnhotelCityname' and method 'onClick'");
    target.tvItnhotelCityname = Utils.castView(view, com.talritix.shanglvwuyou.R.id.tv_itnhotel_cityname, "field 'tvItnhotelCityname'", TextView.class);
    tvItnhotelCitynameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItnweekIn = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itnweek_in, "field 'tvItnweekIn'", TextView.class);
    target.tvItndateIn = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itndate_in, "field 'tvItndateIn'", TextView.class);
    target.tvItnweekOut = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itnweek_out, "field 'tvItnweekOut'", TextView.class);
    target.tvItndateOut = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itndate_out, "field 'tvItndateOut'", TextView.class);
    // The whole RelativeLayout is the click target here, not the date TextViews bound just above
    // it, so a tap anywhere in that row reaches onClick with this layout as the view.
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.rl_itntime, "field 'rlItntime' and method 'onClick'");
    target.rlItntime = Utils.castView(view, com.talritix.shanglvwuyou.R.id.rl_itntime, "field 'rlItntime'", RelativeLayout.class);
    rlItntimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItnPeopleNum = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itn_people_num, "field 'tvItnPeopleNum'", TextView.class);
    target.tvItnChildNum = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itn_child_num, "field 'tvItnChildNum'", TextView.class);
    target.tvTotalRoomNum = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_total_room_num, "field 'tvTotalRoomNum'", TextView.class);
    target.tvItnTotalDay = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.tv_itntotal_day, "field 'tvItnTotalDay'", TextView.class);
    target.layoutItnhotel = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.layout_itnhotel, "field 'layoutItnhotel'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.layout_for_filte, "field 'layoutForFilte' and method 'onClick'");
    target.layoutForFilte = Utils.castView(view, com.talritix.shanglvwuyou.R.id.layout_for_filte, "field 'layoutForFilte'", RelativeLayout.class);
    layoutForFilteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLeft = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivHotelIndexBg = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.iv_hotel_index_bg, "field 'ivHotelIndexBg'", ImageView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.rl_itnpeople, "field 'rlItnpeople' and method 'onClick'");
    target.rlItnpeople = Utils.castView(view, com.talritix.shanglvwuyou.R.id.rl_itnpeople, "field 'rlItnpeople'", RelativeLayout.class);
    rlItnpeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
    // class.
    target.recyclerViewApplication = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.recyclerView_application_hotel, "field 'recyclerViewApplication'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.tv_view_more_application, "field 'tvViewMoreApplication' and method 'onClick'");
    target.tvViewMoreApplication = Utils.castView(view, com.talritix.shanglvwuyou.R.id.tv_view_more_application, "field 'tvViewMoreApplication'", TextView.class);
    tvViewMoreApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutApplication = Utils.findRequiredViewAsType(source, com.talritix.shanglvwuyou.R.id.ll_layout_application, "field 'layoutApplication'", LinearLayout.class);
    // The layout id ll_hotel_epidemic_prevention feeds the field linearLayoutHotelTip. Error
    // messages report the field name, not the id, so search by id when one of them fails.
    view = Utils.findRequiredView(source, com.talritix.shanglvwuyou.R.id.ll_hotel_epidemic_prevention, "field 'linearLayoutHotelTip' and method 'onClick'");
    target.linearLayoutHotelTip = Utils.castView(view, com.talritix.shanglvwuyou.R.id.ll_hotel_epidemic_prevention, "field 'linearLayoutHotelTip'", LinearLayout.class);
    linearLayoutHotelTipView = view;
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
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then sees null and throws IllegalStateException instead of touching the views again.
    HotelQueryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no reference to the bound views, and any later
    // access to these fields gets null.
    target.tvCity = null;
    target.tvCheckInTime = null;
    target.tvCheckInWeek = null;
    target.lyCheckInTime = null;
    target.tvLeaveTime = null;
    target.tvLeaveWeek = null;
    target.lyLeaveTime = null;
    target.edtKeyword = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ivTitleLeft = null;
    target.hotelTvMyLocation = null;
    target.tvQuery = null;
    target.ivClear = null;
    target.tvDayCenter = null;
    target.tvTravel = null;
    target.multipleStatusView = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.layoutHotel = null;
    target.tvItnhotelCityname = null;
    target.tvItnweekIn = null;
    target.tvItndateIn = null;
    target.tvItnweekOut = null;
    target.tvItndateOut = null;
    target.rlItntime = null;
    target.tvItnPeopleNum = null;
    target.tvItnChildNum = null;
    target.tvTotalRoomNum = null;
    target.tvItnTotalDay = null;
    target.layoutItnhotel = null;
    target.layoutForFilte = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.ivHotelIndexBg = null;
    target.layoutTime = null;
    target.rlItnpeople = null;
    target.recyclerViewApplication = null;
    target.tvViewMoreApplication = null;
    target.layoutApplication = null;
    target.linearLayoutHotelTip = null;

    // Each anonymous listener captured target. Detaching them stops the view tree from keeping the
    // activity reachable through its listeners, and dropping the held views removes this object's
    // last references to them.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    lyCheckInTimeView.setOnClickListener(null);
    lyCheckInTimeView = null;
    lyLeaveTimeView.setOnClickListener(null);
    lyLeaveTimeView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    hotelTvMyLocationView.setOnClickListener(null);
    hotelTvMyLocationView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvTravelView.setOnClickListener(null);
    tvTravelView = null;
    tvItnhotelCitynameView.setOnClickListener(null);
    tvItnhotelCitynameView = null;
    rlItntimeView.setOnClickListener(null);
    rlItntimeView = null;
    layoutForFilteView.setOnClickListener(null);
    layoutForFilteView = null;
    rlItnpeopleView.setOnClickListener(null);
    rlItnpeopleView = null;
    tvViewMoreApplicationView.setOnClickListener(null);
    tvViewMoreApplicationView = null;
    linearLayoutHotelTipView.setOnClickListener(null);
    linearLayoutHotelTipView = null;
  }
}
