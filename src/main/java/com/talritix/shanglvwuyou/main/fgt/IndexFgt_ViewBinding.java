/*
 * Connects IndexFgt to its inflated layout. The constructor looks up each required view under the
 * given root and stores it in the matching IndexFgt field. Clickable views also get a debounced
 * listener that forwards the clicked view to target.onViewClicked, which tells them apart by that
 * argument. Each clickable view is kept in a field here so unbind can later detach its listener.
 * unbind is the required second step: it nulls every IndexFgt field and listener set up here, and
 * it can run only once, since a second call throws.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.MyScrollView;

/**
 * Implements Unbinder, so the object returned by ButterKnife.bind for an IndexFgt can be held, as
 * in the bind field of BaseFragment, and released with unbind when the view goes away.
 */
public class IndexFgt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it already ran.
   */
  private IndexFgt target;

  /**
   * Clickable views held only so unbind can remove their listeners. Five of them (travel1Rl,
   * travel2Rl, travel3Rl, ivMsgIndex, lyExtendedTraining) have no IndexFgt field, so these holders
   * are the only references kept to them.
   */
  private View tvLocationView;
  private View layoutFlightDynamicsView;
  private View layoutOnlineCheckinView;
  private View lyPlaneTicketView;
  private View lyHotelView;
  private View lyTrainTicketView;
  private View lyJiesongjiView;
  private View lyTravelView;
  private View lyVipView;
  private View lyHuiyiView;
  private View lyAssView;
  private View linearLayoutTipView;
  private View travel1RlView;
  private View travel2RlView;
  private View travel3RlView;
  private View ivMsgIndexView;
  private View lyExtendedTrainingView;

  /**
   * Runs on the UI thread against an already inflated root. Target fields are assigned directly,
   * so by Java access rules they cannot be private in IndexFgt.
   */
  @UiThread
  public IndexFgt_ViewBinding(final IndexFgt target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result. A missing id or a
    // view of another class throws IllegalStateException, with the quoted field description in the
    // message, so layout ids and field types have to stay in step.
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'bannerViewPager'", ConvenientBanner.class);
    target.indexFgtTemperatureTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_temperature_tv, "field 'indexFgtTemperatureTv'", TextView.class);
    target.indexFgtDateTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_date_tv, "field 'indexFgtDateTv'", TextView.class);
    target.indexFgtWeekTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_week_tv, "field 'indexFgtWeekTv'", TextView.class);
    target.indexFgtWeatherDescTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_weatherDesc_tv, "field 'indexFgtWeatherDescTv'", TextView.class);
    target.indexFgtTemperatureRangeTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_temperatureRange_tv, "field 'indexFgtTemperatureRangeTv'", TextView.class);
    target.tvPlaneTicket = Utils.findRequiredViewAsType(source, R.id.tv_plane_ticket, "field 'tvPlaneTicket'", TextView.class);
    target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
    target.tvTrainTicket = Utils.findRequiredViewAsType(source, R.id.tv_train_ticket, "field 'tvTrainTicket'", TextView.class);
    target.tvJiesongji = Utils.findRequiredViewAsType(source, R.id.tv_jiesongji, "field 'tvJiesongji'", TextView.class);
    target.tvTravel = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvHuiyi = Utils.findRequiredViewAsType(source, R.id.tv_huiyi, "field 'tvHuiyi'", TextView.class);
    target.tvAss = Utils.findRequiredViewAsType(source, R.id.tv_ass, "field 'tvAss'", TextView.class);
    // Bound as the platform AdapterViewFlipper; a layout that declares a subclass still passes the
    // cast, while another widget type throws.
    target.indexFgtAdpViewFlipper = Utils.findRequiredViewAsType(source, R.id.index_fgt_adpViewFlipper, "field 'indexFgtAdpViewFlipper'", AdapterViewFlipper.class);
    target.tvTravelDot2 = Utils.findRequiredViewAsType(source, R.id.tv_travel_dot_2, "field 'tvTravelDot2'", TextView.class);
    target.tvTravelDot3 = Utils.findRequiredViewAsType(source, R.id.tv_travel_dot_3, "field 'tvTravelDot3'", TextView.class);
    // Clickable views take two steps. First a plain lookup whose description names both the field
    // and the handler, then castView for the typed field, so a failure message says which binding
    // broke.
    View view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a quick double tap reaches onViewClicked once. The
    // anonymous class captures the constructor's target parameter, not this.target, which is why
    // unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexFgtCompNameTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_compName_tv, "field 'indexFgtCompNameTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", RelativeLayout.class);
    target.idContainer = Utils.findRequiredViewAsType(source, R.id.id_container, "field 'idContainer'", RelativeLayout.class);
    // The same local view variable is reused for each clickable lookup; each value is copied into
    // its own holder field before the next assignment overwrites it.
    view = Utils.findRequiredView(source, R.id.layout_flight_dynamics, "field 'layoutFlightDynamics' and method 'onViewClicked'");
    target.layoutFlightDynamics = Utils.castView(view, R.id.layout_flight_dynamics, "field 'layoutFlightDynamics'", RelativeLayout.class);
    layoutFlightDynamicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_online_checkin, "field 'layoutOnlineCheckin' and method 'onViewClicked'");
    target.layoutOnlineCheckin = Utils.castView(view, R.id.layout_online_checkin, "field 'layoutOnlineCheckin'", RelativeLayout.class);
    layoutOnlineCheckinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyScrollView is the app's own class; the layout must declare it or a subclass, otherwise the
    // cast throws.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'myScrollView'", MyScrollView.class);
    // Bound as a plain View because no cast type is given for this field; the lookup still throws
    // if the id is absent.
    target.layoutNews = Utils.findRequiredView(source, R.id.layout_news, "field 'layoutNews'");
    target.statusBarView = Utils.findRequiredView(source, R.id.index_fgt_statusbar, "field 'statusBarView'");
    target.ivPlaneTicket = Utils.findRequiredViewAsType(source, R.id.iv_plane_ticket, "field 'ivPlaneTicket'", ImageView.class);
    target.ivHotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'ivHotel'", ImageView.class);
    target.ivTrainTicket = Utils.findRequiredViewAsType(source, R.id.iv_train_ticket, "field 'ivTrainTicket'", ImageView.class);
    target.ivJiesongji = Utils.findRequiredViewAsType(source, R.id.iv_jiesongji, "field 'ivJiesongji'", ImageView.class);
    target.ivTravel = Utils.findRequiredViewAsType(source, R.id.iv_travel, "field 'ivTravel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivHuiyi = Utils.findRequiredViewAsType(source, R.id.iv_huiyi, "field 'ivHuiyi'", ImageView.class);
    target.ivAss = Utils.findRequiredViewAsType(source, R.id.iv_ass, "field 'ivAss'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_plane_ticket, "field 'lyPlaneTicket' and method 'onViewClicked'");
    target.lyPlaneTicket = Utils.castView(view, R.id.ly_plane_ticket, "field 'lyPlaneTicket'", LinearLayout.class);
    lyPlaneTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_hotel, "field 'lyHotel' and method 'onViewClicked'");
    target.lyHotel = Utils.castView(view, R.id.ly_hotel, "field 'lyHotel'", LinearLayout.class);
    lyHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_train_ticket, "field 'lyTrainTicket' and method 'onViewClicked'");
    target.lyTrainTicket = Utils.castView(view, R.id.ly_train_ticket, "field 'lyTrainTicket'", LinearLayout.class);
    lyTrainTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_jiesongji, "field 'lyJiesongji' and method 'onViewClicked'");
    target.lyJiesongji = Utils.castView(view, R.id.ly_jiesongji, "field 'lyJiesongji'", LinearLayout.class);
    lyJiesongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_travel, "field 'lyTravel' and method 'onViewClicked'");
    target.lyTravel = Utils.castView(view, R.id.ly_travel, "field 'lyTravel'", LinearLayout.class);
    lyTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_vip, "field 'lyVip' and method 'onViewClicked'");
    target.lyVip = Utils.castView(view, R.id.ly_vip, "field 'lyVip'", LinearLayout.class);
    lyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_huiyi, "field 'lyHuiyi' and method 'onViewClicked'");
    target.lyHuiyi = Utils.castView(view, R.id.ly_huiyi, "field 'lyHuiyi'", LinearLayout.class);
    lyHuiyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ass, "field 'lyAss' and method 'onViewClicked'");
    target.lyAss = Utils.castView(view, R.id.ly_ass, "field 'lyAss'", LinearLayout.class);
    lyAssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dot, travelContentView and applyContentView are plain lookups with no listener, so unbind
    // only nulls them.
    target.dot = Utils.findRequiredView(source, R.id.view_dot_index, "field 'dot'");
    target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'layoutIndicator'", LinearLayout.class);
    target.travelContentView = Utils.findRequiredView(source, R.id.index_content_layout, "field 'travelContentView'");
    target.applyContentView = Utils.findRequiredView(source, R.id.ll_apply_content, "field 'applyContentView'");
    // The id ll_epidemic_prevention feeds the field linearLayoutTip. Field names and ids need not
    // match, and renaming either side means changing this line and the matching unbind line.
    view = Utils.findRequiredView(source, R.id.ll_epidemic_prevention, "field 'linearLayoutTip' and method 'onViewClicked'");
    target.linearLayoutTip = Utils.castView(view, R.id.ll_epidemic_prevention, "field 'linearLayoutTip'", LinearLayout.class);
    linearLayoutTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each view only gets a listener and has no IndexFgt field, so onViewClicked
    // sees these views only through its argument.
    view = Utils.findRequiredView(source, R.id.travel_1_rl, "method 'onViewClicked'");
    travel1RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_2_rl, "method 'onViewClicked'");
    travel2RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_3_rl, "method 'onViewClicked'");
    travel3RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_index, "method 'onViewClicked'");
    ivMsgIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. A new clickable view needs a holder field, a block like this one, and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ly_extended_training, "method 'onViewClicked'");
    lyExtendedTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    IndexFgt target = this.target;
    // Throws on a second call because the first call cleared target, so each binding can be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the work done on the local copy, so the check above fails on any later
    // call.
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view tree, so the views can
    // be freed while the fragment object itself lives on.
    target.bannerViewPager = null;
    target.indexFgtTemperatureTv = null;
    target.indexFgtDateTv = null;
    target.indexFgtWeekTv = null;
    target.indexFgtWeatherDescTv = null;
    target.indexFgtTemperatureRangeTv = null;
    target.tvPlaneTicket = null;
    target.tvHotel = null;
    target.tvTrainTicket = null;
    target.tvJiesongji = null;
    target.tvTravel = null;
    target.tvVip = null;
    target.tvHuiyi = null;
    target.tvAss = null;
    target.indexFgtAdpViewFlipper = null;
    target.tvTravelDot2 = null;
    target.tvTravelDot3 = null;
    target.tvLocation = null;
    target.indexFgtCompNameTv = null;
    target.titleLayout = null;
    target.idContainer = null;
    target.layoutFlightDynamics = null;
    target.layoutOnlineCheckin = null;
    target.myScrollView = null;
    target.layoutNews = null;
    target.statusBarView = null;
    target.ivPlaneTicket = null;
    target.ivHotel = null;
    target.ivTrainTicket = null;
    target.ivJiesongji = null;
    target.ivTravel = null;
    target.ivVip = null;
    target.ivHuiyi = null;
    target.ivAss = null;
    target.lyPlaneTicket = null;
    target.lyHotel = null;
    target.lyTrainTicket = null;
    target.lyJiesongji = null;
    target.lyTravel = null;
    target.lyVip = null;
    target.lyHuiyi = null;
    target.lyAss = null;
    target.dot = null;
    target.layoutIndicator = null;
    target.travelContentView = null;
    target.applyContentView = null;
    // Last of the target fields; each of the 47 fields assigned in the constructor has a matching
    // null here.
    target.linearLayoutTip = null;

    // Listeners are removed too, because each one holds the IndexFgt through its captured target;
    // each holder field is then nulled. The holders are non-null here, since the constructor sets
    // all of them before it returns.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    layoutFlightDynamicsView.setOnClickListener(null);
    layoutFlightDynamicsView = null;
    layoutOnlineCheckinView.setOnClickListener(null);
    layoutOnlineCheckinView = null;
    lyPlaneTicketView.setOnClickListener(null);
    lyPlaneTicketView = null;
    lyHotelView.setOnClickListener(null);
    lyHotelView = null;
    lyTrainTicketView.setOnClickListener(null);
    lyTrainTicketView = null;
    lyJiesongjiView.setOnClickListener(null);
    lyJiesongjiView = null;
    lyTravelView.setOnClickListener(null);
    lyTravelView = null;
    lyVipView.setOnClickListener(null);
    lyVipView = null;
    lyHuiyiView.setOnClickListener(null);
    lyHuiyiView = null;
    lyAssView.setOnClickListener(null);
    lyAssView = null;
    linearLayoutTipView.setOnClickListener(null);
    linearLayoutTipView = null;
    travel1RlView.setOnClickListener(null);
    travel1RlView = null;
    travel2RlView.setOnClickListener(null);
    travel2RlView = null;
    travel3RlView.setOnClickListener(null);
    travel3RlView = null;
    ivMsgIndexView.setOnClickListener(null);
    ivMsgIndexView = null;
    lyExtendedTrainingView.setOnClickListener(null);
    lyExtendedTrainingView = null;
  }
}
