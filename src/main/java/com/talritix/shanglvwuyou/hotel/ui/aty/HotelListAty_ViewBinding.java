/*
 * Connects HotelListAty's view fields to views found by id under a root view, and routes clicks on
 * eight of those views to the activity's single onClick(View) method. Each clickable view is also
 * kept in a private field of this binding, because unbind needs it to remove the listener after
 * the activity's own fields have been nulled. Construction must happen after the layout is in
 * place, since every lookup is required. unbind reverses the work and can run only once.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class HotelListAty_ViewBinding implements Unbinder {
  /**
   * Set at construction and kept until unbind; unbind uses null here to detect a second call.
   */
  private HotelListAty target;

  /**
   * Clickable views held only so unbind can detach their listeners; backView has no matching field
   * on the activity at all.
   */
  private View filter01View;
  private View filter02View;
  private View filter03View;
  private View filter04View;
  private View searchTopView;
  private View clearView;
  private View listSearchView;
  private View backView;

  @UiThread
  public HotelListAty_ViewBinding(HotelListAty target) {
    // Using the window's decor view as the root lets lookups find any id in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListAty_ViewBinding(final HotelListAty target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, quoting the description text, if
    // the id is missing or the view has a different type. A layout change that drops or retypes
    // one of these ids therefore breaks construction.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'layoutMain'", LinearLayout.class);
    target.hotelListTvIn = Utils.findRequiredViewAsType(source, R.id.hotel_list_tv_in, "field 'hotelListTvIn'", TextView.class);
    target.hotelListTvOut = Utils.findRequiredViewAsType(source, R.id.hotel_list_tv_out, "field 'hotelListTvOut'", TextView.class);
    target.hotelListFilterMain = Utils.findRequiredViewAsType(source, R.id.hotel_list_filter_main, "field 'hotelListFilterMain'", LinearLayout.class);
    // The variable view is reused for every clickable lookup. findRequiredView fetches the view,
    // castView checks its type for the field, and the same instance is stored for unbind and given
    // a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_01, "field 'layoutDefaultPop' and method 'onClick'");
    target.layoutDefaultPop = Utils.castView(view, R.id.hotel_list_filter_01, "field 'layoutDefaultPop'", LinearLayout.class);
    filter01View = view;
    // DebouncingOnClickListener drops a quick repeat click that arrives before it re-enables
    // itself on the main thread, so a double tap is handled once. doClick just forwards the
    // clicked view, so onClick must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second, third and fourth filter tabs repeat the first tab's steps: bind the field, store
    // the reference, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_02, "field 'layoutStartPop' and method 'onClick'");
    target.layoutStartPop = Utils.castView(view, R.id.hotel_list_filter_02, "field 'layoutStartPop'", LinearLayout.class);
    filter02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_03, "field 'layoutLocationPop' and method 'onClick'");
    target.layoutLocationPop = Utils.castView(view, R.id.hotel_list_filter_03, "field 'layoutLocationPop'", LinearLayout.class);
    filter03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_04, "field 'layoutFilterPop' and method 'onClick'");
    target.layoutFilterPop = Utils.castView(view, R.id.hotel_list_filter_04, "field 'layoutFilterPop'", LinearLayout.class);
    filter04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels, the four arrow icons and the eleven check texts are bound without listeners,
    // so this binding sends none of their taps to onClick.
    target.tvFilteroop = Utils.findRequiredViewAsType(source, R.id.tv_filter_pop, "field 'tvFilteroop'", TextView.class);
    target.tvStartPricePop = Utils.findRequiredViewAsType(source, R.id.tv_start_price_pop, "field 'tvStartPricePop'", TextView.class);
    target.tvLocationPop = Utils.findRequiredViewAsType(source, R.id.tv_location_pop, "field 'tvLocationPop'", TextView.class);
    target.tvDefaultPop = Utils.findRequiredViewAsType(source, R.id.tv_default_pop, "field 'tvDefaultPop'", TextView.class);
    target.ivDefaultUpDown = Utils.findRequiredViewAsType(source, R.id.iv_default_up_down, "field 'ivDefaultUpDown'", ImageView.class);
    target.ivLocationUpDown = Utils.findRequiredViewAsType(source, R.id.iv_location_up_down, "field 'ivLocationUpDown'", ImageView.class);
    target.ivStartUpDown = Utils.findRequiredViewAsType(source, R.id.iv_start_up_down, "field 'ivStartUpDown'", ImageView.class);
    target.ivFilterUpDownl = Utils.findRequiredViewAsType(source, R.id.iv_filter_up_down, "field 'ivFilterUpDownl'", ImageView.class);
    target.hotel_filter_tv_rtop = Utils.findRequiredViewAsType(source, R.id.hotel_filter_tv_rtop, "field 'hotel_filter_tv_rtop'", TextView.class);
    target.listFilterCheck01 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_01, "field 'listFilterCheck01'", TextView.class);
    target.listFilterCheck02 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_02, "field 'listFilterCheck02'", TextView.class);
    target.listFilterCheck03 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_03, "field 'listFilterCheck03'", TextView.class);
    target.listFilterCheck04 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_04, "field 'listFilterCheck04'", TextView.class);
    target.listFilterCheck05 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_05, "field 'listFilterCheck05'", TextView.class);
    target.listFilterCheck06 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_06, "field 'listFilterCheck06'", TextView.class);
    target.listFilterCheck07 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_07, "field 'listFilterCheck07'", TextView.class);
    target.listFilterCheck08 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_08, "field 'listFilterCheck08'", TextView.class);
    target.listFilterCheck09 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_09, "field 'listFilterCheck09'", TextView.class);
    target.listFilterCheck010 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_010, "field 'listFilterCheck010'", TextView.class);
    target.listFilterCheck011 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_011, "field 'listFilterCheck011'", TextView.class);
    target.tvMapOrList = Utils.findRequiredViewAsType(source, R.id.tv_map_list, "field 'tvMapOrList'", TextView.class);
    // layoutMost, lineDefault and rlTop are bound as plain View with no cast, so any view type
    // under those ids is accepted.
    target.layoutMost = Utils.findRequiredView(source, R.id.layout_most, "field 'layoutMost'");
    // The top search bar is clickable and forwards to onClick like the filter tabs.
    view = Utils.findRequiredView(source, R.id.hotel_layout_search_top, "field 'hotelLayoutSearchTop' and method 'onClick'");
    target.hotelLayoutSearchTop = Utils.castView(view, R.id.hotel_layout_search_top, "field 'hotelLayoutSearchTop'", LinearLayout.class);
    searchTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", HorizontalScrollView.class);
    target.lineDefault = Utils.findRequiredView(source, R.id.line_default, "field 'lineDefault'");
    // The clear icon and the search text both forward to the same onClick, which can tell them
    // apart only by view id.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_list_search, "field 'hotelListSearch' and method 'onClick'");
    target.hotelListSearch = Utils.castView(view, R.id.hotel_list_search, "field 'hotelListSearch'", TextView.class);
    listSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // The back icon is looked up for its click only; no activity field receives it, so backView is
    // its sole reference in this binding.
    view = Utils.findRequiredView(source, R.id.hotel_iv_back, "method 'onClick'");
    backView = view;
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
    HotelListAty target = this.target;
    // target is nulled before anything else, so any second unbind throws here instead of running
    // the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected even if the activity
    // object outlives its layout.
    target.layoutMain = null;
    target.hotelListTvIn = null;
    target.hotelListTvOut = null;
    target.hotelListFilterMain = null;
    target.layoutDefaultPop = null;
    target.layoutStartPop = null;
    target.layoutLocationPop = null;
    target.layoutFilterPop = null;
    target.tvFilteroop = null;
    target.tvStartPricePop = null;
    target.tvLocationPop = null;
    target.tvDefaultPop = null;
    target.ivDefaultUpDown = null;
    target.ivLocationUpDown = null;
    target.ivStartUpDown = null;
    target.ivFilterUpDownl = null;
    target.hotel_filter_tv_rtop = null;
    target.listFilterCheck01 = null;
    target.listFilterCheck02 = null;
    target.listFilterCheck03 = null;
    target.listFilterCheck04 = null;
    target.listFilterCheck05 = null;
    target.listFilterCheck06 = null;
    target.listFilterCheck07 = null;
    target.listFilterCheck08 = null;
    target.listFilterCheck09 = null;
    target.listFilterCheck010 = null;
    target.listFilterCheck011 = null;
    target.tvMapOrList = null;
    target.layoutMost = null;
    target.hotelLayoutSearchTop = null;
    target.layoutFilter = null;
    target.lineDefault = null;
    target.ivClear = null;
    target.hotelListSearch = null;
    target.rlTop = null;
    target.multiplestatusview = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null. Removing them also drops each anonymous listener's reference to the activity.
    filter01View.setOnClickListener(null);
    filter01View = null;
    filter02View.setOnClickListener(null);
    filter02View = null;
    filter03View.setOnClickListener(null);
    filter03View = null;
    filter04View.setOnClickListener(null);
    filter04View = null;
    searchTopView.setOnClickListener(null);
    searchTopView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    listSearchView.setOnClickListener(null);
    listSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
