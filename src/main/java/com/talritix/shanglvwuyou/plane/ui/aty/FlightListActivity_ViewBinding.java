/*
 * Connects FlightListActivity to its layout. The constructor finds every required view under a
 * root and assigns it to the activity's fields. For nine ids it only finds and stores the view,
 * with no listener, and for seven clickable ids it attaches a debounced listener that forwards to
 * the activity's one onClick(View). The clickable views are also remembered here, and unbind uses
 * them to remove listeners after nulling the activity's fields. The binding is single-use: unbind
 * throws if it has already run.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.common.PullRecyclerViewGroup;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class FlightListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. The null set by unbind marks the binding as cleared.
   */
  private FlightListActivity target;

  /**
   * These seven fields hold exactly the views that got a click listener. Five of them are also
   * exposed on the activity, while ivBack and calendar are not.
   */
  private View rdoDefaultView;

  private View rdoLevelView;

  private View rdoPriceView;

  private View tvTravelView;

  private View llCalendarView;

  private View ivBackView;

  private View calendarView;

  @UiThread
  public FlightListActivity_ViewBinding(FlightListActivity target) {
    // Uses the window's decor view as the search root, so each id only has to exist somewhere in
    // the window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightListActivity_ViewBinding(final FlightListActivity target, View source) {
    this.target = target;

    // The calendar strip is bound to R.id.recyclerView, not to an id named after the field.
    // Renaming that id in the layout would make this lookup throw, quoting the field text.
    target.calendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'calendarRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_parent, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The view is looked up once, cast for the field, and reused for the listener, so the field
    // and the click source are the same instance.
    View view = Utils.findRequiredView(source, R.id.rdo_default, "field 'rdoDefault' and method 'onClick'");
    target.rdoDefault = Utils.castView(view, R.id.rdo_default, "field 'rdoDefault'", RadioButton.class);
    rdoDefaultView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. All seven listeners call target.onClick, so that method must
    // branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_level, "field 'rdoLevel' and method 'onClick'");
    // rdoLevel is checked as a TextView, not a RadioButton, so the layout may use any TextView
    // subclass for this id.
    target.rdoLevel = Utils.castView(view, R.id.rdo_level, "field 'rdoLevel'", TextView.class);
    rdoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_price, "field 'rdoPrice' and method 'onClick'");
    target.rdoPrice = Utils.castView(view, R.id.rdo_price, "field 'rdoPrice'", RadioButton.class);
    rdoPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.lyFilterTips = Utils.findRequiredViewAsType(source, R.id.ly_filter_tips, "field 'lyFilterTips'", LinearLayout.class);
    // bottom is taken as a plain View with no class check, so any view type with this id is
    // accepted. The same holds for title and ivBg.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    view = Utils.findRequiredView(source, R.id.tv_travel, "field 'tvTravel' and method 'onClick'");
    target.tvTravel = Utils.castView(view, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    tvTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven views show the chosen dates and only receive values. Clicks on the row go
    // through llCalendar, which gets its own listener below.
    target.lyCalendarOne = Utils.findRequiredViewAsType(source, R.id.ly_calendar_one, "field 'lyCalendarOne'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.ivCalendarCenter = Utils.findRequiredViewAsType(source, R.id.iv_calendar_center, "field 'ivCalendarCenter'", ImageView.class);
    target.tvDayCenter = Utils.findRequiredViewAsType(source, R.id.tv_day_center, "field 'tvDayCenter'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onClick'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    llCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.ivBg = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.pullGroup = Utils.findRequiredViewAsType(source, R.id.pullGroup, "field 'pullGroup'", PullRecyclerViewGroup.class);
    // The ViewStub is stored as found. Any later inflation happens in the activity, and this
    // binding keeps no reference to what it inflates.
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'viewStub'", ViewStub.class);
    // The back and calendar views have listeners but no activity field. A missing id throws,
    // quoting "method 'onClick'".
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar, "method 'onClick'");
    calendarView = view;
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
    // The field is read into a local and then nulled, so a second call fails the check below
    // before any view is touched.
    FlightListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor filled means the activity keeps no view references after
    // unbinding.
    target.calendarRecyclerView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
    target.radioGroup = null;
    target.rdoDefault = null;
    target.rdoLevel = null;
    target.rdoPrice = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.lyFilterTips = null;
    target.bottom = null;
    target.tvTravel = null;
    target.lyCalendarOne = null;
    target.tvStartDate = null;
    target.tvStartWeek = null;
    target.ivCalendarCenter = null;
    target.tvDayCenter = null;
    target.tvEndDate = null;
    target.tvEndWeek = null;
    target.llCalendar = null;
    target.title = null;
    target.ivBg = null;
    target.pullGroup = null;
    target.viewStub = null;

    // Each listener captures target, so clearing them stops the views from keeping the activity
    // reachable.
    rdoDefaultView.setOnClickListener(null);
    rdoDefaultView = null;
    rdoLevelView.setOnClickListener(null);
    rdoLevelView = null;
    rdoPriceView.setOnClickListener(null);
    rdoPriceView = null;
    tvTravelView.setOnClickListener(null);
    tvTravelView = null;
    llCalendarView.setOnClickListener(null);
    llCalendarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
