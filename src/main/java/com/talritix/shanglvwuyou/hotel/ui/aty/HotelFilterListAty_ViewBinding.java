/*
 * Binds the hotel filter and search screen's views to fields of HotelFilterListAty and sends
 * clicks on the search button and the clear icon to its onClick(View). Lookups run in the
 * constructor on the UI thread. Each one throws an IllegalStateException naming the field when an
 * id is missing or the view has the wrong type. unbind() clears every field, then detaches the two
 * listeners through references the binder keeps for itself, and it throws if called twice.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class HotelFilterListAty_ViewBinding implements Unbinder {
  private HotelFilterListAty target;

  /**
   * Saved copies of the two clickable views. unbind() needs them because it nulls target.tvSearch
   * and target.ivClear before it removes the listeners.
   */
  private View tvSearchView;

  private View ivClearView;

  @UiThread
  public HotelFilterListAty_ViewBinding(HotelFilterListAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelFilterListAty_ViewBinding(final HotelFilterListAty target, View source) {
    this.target = target;

    View view;
    // The category lists are each checked to be a RecyclerView, so a layout that uses another
    // widget for one of them fails during binding.
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mHistory'", RecyclerView.class);
    target.mShangQuan = Utils.findRequiredViewAsType(source, R.id.recycler_shang_quan, "field 'mShangQuan'", RecyclerView.class);
    target.mJiaoTong = Utils.findRequiredViewAsType(source, R.id.recycler_jiao_tong, "field 'mJiaoTong'", RecyclerView.class);
    target.mXingZheng = Utils.findRequiredViewAsType(source, R.id.recycler_xing_zheng_qu, "field 'mXingZheng'", RecyclerView.class);
    target.mZhuTi = Utils.findRequiredViewAsType(source, R.id.recycler_zhu_ti, "field 'mZhuTi'", RecyclerView.class);
    target.mPingPai = Utils.findRequiredViewAsType(source, R.id.recycler_ping_pai, "field 'mPingPai'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mSearchRecycler = Utils.findRequiredViewAsType(source, R.id.mSearchRecycler, "field 'mSearchRecycler'", RecyclerView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    target.tvSearchMap = Utils.findRequiredViewAsType(source, R.id.tv_search_map, "field 'tvSearchMap'", TextView.class);
    // In this layout content_view must be a NestedScrollView, a different type from the one the
    // same id holds on the hotel detail screen.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mScrollView'", NestedScrollView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'searchLayout'", LinearLayout.class);
    // The raw view is kept for the listener, while the field receives the same view cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Both listeners call the same onClick with the clicked view, so the handler must branch on
    // its id. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six card fields take the found View without any type check, unlike cardJingDian below,
    // which must be a RelativeLayout.
    target.cardHistory = Utils.findRequiredView(source, R.id.card_history, "field 'cardHistory'");
    target.cardShangQuan = Utils.findRequiredView(source, R.id.card_shang_quan, "field 'cardShangQuan'");
    target.cardJiaoTong = Utils.findRequiredView(source, R.id.card_jiao_tong, "field 'cardJiaoTong'");
    target.cardXingZheng = Utils.findRequiredView(source, R.id.card_xing_zheng, "field 'cardXingZheng'");
    target.cardPingPai = Utils.findRequiredView(source, R.id.card_ping_pai, "field 'cardPingPai'");
    target.cardZhuTi = Utils.findRequiredView(source, R.id.card_zhu_ti, "field 'cardZhuTi'");
    target.mJingdian = Utils.findRequiredViewAsType(source, R.id.recycler_jingdian, "field 'mJingdian'", RecyclerView.class);
    target.cardJingDian = Utils.findRequiredViewAsType(source, R.id.card_jing_dian, "field 'cardJingDian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFilterListAty target = this.target;
    // A second unbind() throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistory = null;
    target.mShangQuan = null;
    target.mJiaoTong = null;
    target.mXingZheng = null;
    target.mZhuTi = null;
    target.mPingPai = null;
    target.multipleStatusView = null;
    target.ivLoading = null;
    target.etSearch = null;
    target.mSearchRecycler = null;
    target.tvSearchTip = null;
    target.tvSearchMap = null;
    target.mScrollView = null;
    target.searchLayout = null;
    target.tvSearch = null;
    target.ivClear = null;
    target.cardHistory = null;
    target.cardShangQuan = null;
    target.cardJiaoTong = null;
    target.cardXingZheng = null;
    target.cardPingPai = null;
    target.cardZhuTi = null;
    target.mJingdian = null;
    target.cardJingDian = null;

    // Detaching removes the link from each view back to the activity that its anonymous listener
    // captured. It goes through the saved views because the activity fields are already null.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
