/*
 * Binds the hotel list activity's views by id from a root view onto the activity's fields. It
 * routes clicks on the back button and the three filter bars to the activity's single onClick. The
 * one-argument constructor searches the window's decor view; the two-argument constructor looks up
 * each view and fails if a required id is absent. It keeps the four clickable views in its own
 * fields so unbind can later detach their listeners. unbind may run once after construction,
 * because it clears the target reference and a second call throws.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class ItnHotelListAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this fills; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private ItnHotelListAty target;

  /**
   * The clickable views are kept here and not only in the activity, because unbind nulls the
   * activity's fields before it removes these listeners.
   */
  private View ivBackView;
  private View hotelListFilterPriceView;
  private View hotelListFilterStarView;
  private View hotelListFilterDefaultView;

  @UiThread
  public ItnHotelListAty_ViewBinding(ItnHotelListAty target) {
    // Searches the whole window, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItnHotelListAty_ViewBinding(final ItnHotelListAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItnTimeIn = Utils.findRequiredViewAsType(source, R.id.itn_time_in, "field 'tvItnTimeIn'", TextView.class);
    target.tvItnTimeOut = Utils.findRequiredViewAsType(source, R.id.itn_time_out, "field 'tvItnTimeOut'", TextView.class);
    target.tvItnRoomNumber = Utils.findRequiredViewAsType(source, R.id.itn_room_number, "field 'tvItnRoomNumber'", TextView.class);
    target.tvItnPeopleNumber = Utils.findRequiredViewAsType(source, R.id.itn_people_number, "field 'tvItnPeopleNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvDefaultPop = Utils.findRequiredViewAsType(source, R.id.tv_default_pop, "field 'tvDefaultPop'", TextView.class);
    // This field is bound as a plain View, with no cast to a narrower type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvPricePop = Utils.findRequiredViewAsType(source, R.id.tv_price_pop, "field 'tvPricePop'", TextView.class);
    target.ivPriceUpDown = Utils.findRequiredViewAsType(source, R.id.iv_price_up_down, "field 'ivPriceUpDown'", ImageView.class);
    // Same lookup, cast, remember and listen sequence as the back button; all four clickable views
    // share one onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_price, "field 'hotelListFilterPrice' and method 'onClick'");
    target.hotelListFilterPrice = Utils.castView(view, R.id.hotel_list_filter_price, "field 'hotelListFilterPrice'", LinearLayout.class);
    hotelListFilterPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStarPop = Utils.findRequiredViewAsType(source, R.id.tv_star_pop, "field 'tvStarPop'", TextView.class);
    target.ivStarUpDown = Utils.findRequiredViewAsType(source, R.id.iv_star_up_down, "field 'ivStarUpDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_star, "field 'hotelListFilterStar' and method 'onClick'");
    target.hotelListFilterStar = Utils.castView(view, R.id.hotel_list_filter_star, "field 'hotelListFilterStar'", LinearLayout.class);
    hotelListFilterStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_list_filter_default, "field 'hotelListFilterDefault' and method 'onClick'");
    target.hotelListFilterDefault = Utils.castView(view, R.id.hotel_list_filter_default, "field 'hotelListFilterDefault'", LinearLayout.class);
    hotelListFilterDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewShade = Utils.findRequiredView(source, R.id.view_shade, "field 'viewShade'");
    target.tvItnhotelCityname = Utils.findRequiredViewAsType(source, R.id.tv_itnhotel_cityname, "field 'tvItnhotelCityname'", TextView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItnHotelListAty target = this.target;
    // Reading and then clearing the target makes a second unbind fail at once instead of writing
    // into an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvItnTimeIn = null;
    target.tvItnTimeOut = null;
    target.tvItnRoomNumber = null;
    target.tvItnPeopleNumber = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvDefaultPop = null;
    target.view = null;
    target.tvPricePop = null;
    target.ivPriceUpDown = null;
    target.hotelListFilterPrice = null;
    target.tvStarPop = null;
    target.ivStarUpDown = null;
    target.hotelListFilterStar = null;
    target.hotelListFilterDefault = null;
    target.viewShade = null;
    target.tvItnhotelCityname = null;
    target.multiplestatusview = null;

    // Listeners are removed through the remembered views, since the matching activity fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    hotelListFilterPriceView.setOnClickListener(null);
    hotelListFilterPriceView = null;
    hotelListFilterStarView.setOnClickListener(null);
    hotelListFilterStarView = null;
    hotelListFilterDefaultView.setOnClickListener(null);
    hotelListFilterDefaultView = null;
  }
}
