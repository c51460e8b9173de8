/*
 * Connects FlightDynamicFgt to its inflated view tree and later releases it. The constructor looks
 * up every view the fragment declares with BindView, assigns it to the matching package-private
 * field, and gives each of the nine ids in the fragment's OnClick list a DebouncingOnClickListener
 * that forwards to target.onClick. Views that carry listeners are also kept in private fields so
 * that unbind can detach them. unbind then clears all fragment fields and may run only once per
 * binding.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class FlightDynamicFgt_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind nulls it first, so a second unbind call throws instead of clearing
   * again.
   */
  private FlightDynamicFgt target;

  /**
   * Each view that carries a listener is kept here, including rl_right and ly_air_time, which have
   * no fragment field, so that unbind can remove every listener.
   */
  private View ivBackView;

  private View rlLeftView;

  private View tvQueryAirView;

  private View rlLeftCityView;

  private View tvQueryCityView;

  private View ivExchangeView;

  private View rlRightCityView;

  private View rlRightView;

  private View lyAirTimeView;

  @UiThread
  public FlightDynamicFgt_ViewBinding(final FlightDynamicFgt target, View source) {
    this.target = target;

    View view;
    // A view that has both a field and a click handler is looked up once, then cast, stored in the
    // fragment and the holder field, and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled,
    // so rapid repeated taps don't reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call; viewStatusbar, airLine and cityLine are plain View fields, so they need
    // no cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitle'", TextView.class);
    target.viewStatusbar = Utils.findRequiredView(source, R.id.title_statusbar, "field 'viewStatusbar'");
    target.tvCallMe = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    target.tvAirCode = Utils.findRequiredViewAsType(source, R.id.tv_air_code, "field 'tvAirCode'", TextView.class);
    target.airLine = Utils.findRequiredView(source, R.id.air_line, "field 'airLine'");
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyAir = Utils.findRequiredViewAsType(source, R.id.ly_air, "field 'lyAir'", LinearLayout.class);
    target.lyCity = Utils.findRequiredViewAsType(source, R.id.ly_city, "field 'lyCity'", LinearLayout.class);
    target.edtAirCode = Utils.findRequiredViewAsType(source, R.id.edt_air_code, "field 'edtAirCode'", ClearEditText.class);
    target.tvAirTime = Utils.findRequiredViewAsType(source, R.id.tv_air_time, "field 'tvAirTime'", TextView.class);
    target.tvAirWeek = Utils.findRequiredViewAsType(source, R.id.tv_air_week, "field 'tvAirWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_air, "field 'tvQueryAir' and method 'onClick'");
    target.tvQueryAir = Utils.castView(view, R.id.tv_query_air, "field 'tvQueryAir'", TextView.class);
    tvQueryAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left_city, "field 'rlLeftCity' and method 'onClick'");
    target.rlLeftCity = Utils.castView(view, R.id.rl_left_city, "field 'rlLeftCity'", RelativeLayout.class);
    rlLeftCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    ivExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_city, "field 'rlRightCity' and method 'onClick'");
    target.rlRightCity = Utils.castView(view, R.id.rl_right_city, "field 'rlRightCity'", RelativeLayout.class);
    rlRightCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCityTime = Utils.findRequiredViewAsType(source, R.id.tv_city_time, "field 'tvCityTime'", TextView.class);
    target.tvCityWeek = Utils.findRequiredViewAsType(source, R.id.tv_city_week, "field 'tvCityWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_city, "field 'tvQueryCity' and method 'onClick'");
    target.tvQueryCity = Utils.castView(view, R.id.tv_query_city, "field 'tvQueryCity'", TextView.class);
    tvQueryCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_right and ly_air_time are click targets only, so the looked-up view is kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_air_time, "method 'onClick'");
    lyAirTimeView = view;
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
    FlightDynamicFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old view tree; they stay null
    // until a new binding assigns them again.
    target.ivBack = null;
    target.tvTitle = null;
    target.viewStatusbar = null;
    target.tvCallMe = null;
    target.tvAirCode = null;
    target.airLine = null;
    target.tvCityName = null;
    target.cityLine = null;
    target.rlLeft = null;
    target.lyAir = null;
    target.lyCity = null;
    target.edtAirCode = null;
    target.tvAirTime = null;
    target.tvAirWeek = null;
    target.tvQueryAir = null;
    target.tvStartAddress = null;
    target.rlLeftCity = null;
    target.ivExchange = null;
    target.tvEndAddress = null;
    target.rlRightCity = null;
    target.tvCityTime = null;
    target.tvCityWeek = null;
    target.tvQueryCity = null;

    // Removing each listener breaks the view's link back to the fragment, held by the anonymous
    // listener through target, before the holder field is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvQueryAirView.setOnClickListener(null);
    tvQueryAirView = null;
    rlLeftCityView.setOnClickListener(null);
    rlLeftCityView = null;
    ivExchangeView.setOnClickListener(null);
    ivExchangeView = null;
    rlRightCityView.setOnClickListener(null);
    rlRightCityView = null;
    tvQueryCityView.setOnClickListener(null);
    tvQueryCityView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    lyAirTimeView.setOnClickListener(null);
    lyAirTimeView = null;
  }
}
