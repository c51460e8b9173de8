/*
 * View binding for PayActivity. The constructor looks up each view by id in the source view and
 * casts it into the matching activity field. For clickable views, it also attaches a debouncing
 * listener that forwards clicks to PayActivity.onClick. References to the clickable views are kept
 * here so that unbind() can detach their listeners. unbind() nulls every bound activity field and
 * listener reference and may run only once per binding; the activity fields are usable only
 * between construction and unbind().
 */
package com.talritix.shanglvwuyou.common.pay.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, which marks the binding as
   * cleared.
   */
  private PayActivity target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners; the fields they
   * are bound to live on the target.
   */
  private View yuEView;
  private View shouXinView;
  private View alipayView;
  private View uppayView;
  private View wechatpayView;
  private View orderDetailView;
  private View detailView;
  private View payView;
  private View backView;
  private View mixedPayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or, for typed lookups, if the view is not
   * of the given class; the description string names the field or method in that error. This runs
   * on the UI thread and must finish before the activity touches any bound field.
   */
  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view while its field is cast and its listener attached.
    View view;
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tvTime4'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so the same reference serves both
    // the activity field and the listener holder.
    view = Utils.findRequiredView(source, R.id.yu_e, "field 'yuEPay' and method 'onClick'");
    target.yuEPay = Utils.castView(view, R.id.yu_e, "field 'yuEPay'", LinearLayout.class);
    yuEView = view;
    // The debouncing listener keeps a rapid repeat tap from reaching onClick twice. All clickable
    // views share target.onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouxin, "field 'shouXinPay' and method 'onClick'");
    target.shouXinPay = Utils.castView(view, R.id.shouxin, "field 'shouXinPay'", LinearLayout.class);
    shouXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onClick'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.uppay, "field 'uppay' and method 'onClick'");
    target.uppay = Utils.castView(view, R.id.uppay, "field 'uppay'", LinearLayout.class);
    uppayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatpay, "field 'wechatpay' and method 'onClick'");
    target.wechatpay = Utils.castView(view, R.id.wechatpay, "field 'wechatpay'", LinearLayout.class);
    wechatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The icons, discount labels and limit labels for each payment option are display-only, so
    // they get no listener and no holder field.
    target.ivUppay = Utils.findRequiredViewAsType(source, R.id.iv_uppay, "field 'ivUppay'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWechatpay = Utils.findRequiredViewAsType(source, R.id.iv_wechatpay, "field 'ivWechatpay'", ImageView.class);
    target.ivYuE = Utils.findRequiredViewAsType(source, R.id.iv_yu_e, "field 'ivYuE'", ImageView.class);
    target.ivShouXin = Utils.findRequiredViewAsType(source, R.id.iv_shouxin, "field 'ivShouXin'", ImageView.class);
    target.tvWechatpayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_wechatpay_discount, "field 'tvWechatpayDiscount'", TextView.class);
    target.tvYuEDiscount = Utils.findRequiredViewAsType(source, R.id.tv_yu_e_discount, "field 'tvYuEDiscount'", TextView.class);
    target.tvShouXinDiscount = Utils.findRequiredViewAsType(source, R.id.tv_shou_xin_discount, "field 'tvShouXinDiscount'", TextView.class);
    target.tvAlipayDoscount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_discount, "field 'tvAlipayDoscount'", TextView.class);
    target.tvUppayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_uppay_discount, "field 'tvUppayDiscount'", TextView.class);
    target.tvYuELimit = Utils.findRequiredViewAsType(source, R.id.tv_yu_e_limit, "field 'tvYuELimit'", TextView.class);
    target.tvShouXinLimit = Utils.findRequiredViewAsType(source, R.id.tv_shou_xin_limit, "field 'tvShouXinLimit'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvShouldPrice = Utils.findRequiredViewAsType(source, R.id.tv_should_price, "field 'tvShouldPrice'", TextView.class);
    // The order detail text and the detail icon both forward clicks, so onClick can receive either
    // view.
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onClick'");
    target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    orderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.layout_order_detail, "field 'layoutOrderDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onClick'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id content_view is bound as a SwipeRefreshLayout; a layout with a different view type at
    // that id fails the cast here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Like every clickable view here, the pay button calls the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These remaining display-only views cover scrolling, times, totals and the company/personal
    // amount split.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.llPayTotal = Utils.findRequiredViewAsType(source, R.id.ll_pay_total, "field 'llPayTotal'", LinearLayout.class);
    target.llPayDiscounts = Utils.findRequiredViewAsType(source, R.id.ll_pay_discount, "field 'llPayDiscounts'", LinearLayout.class);
    target.llPayCompany = Utils.findRequiredViewAsType(source, R.id.ll_pay_company, "field 'llPayCompany'", LinearLayout.class);
    target.llPayPersonal = Utils.findRequiredViewAsType(source, R.id.ll_pay_personal, "field 'llPayPersonal'", LinearLayout.class);
    target.tvPayCompany = Utils.findRequiredViewAsType(source, R.id.tv_pay_company, "field 'tvPayCompany'", TextView.class);
    target.tvPayPersonal = Utils.findRequiredViewAsType(source, R.id.tv_pay_personal, "field 'tvPayPersonal'", TextView.class);
    target.llMixedPay = Utils.findRequiredViewAsType(source, R.id.ll_mixed_pay, "field 'llMixedPay'", LinearLayout.class);
    target.tvPersonAmount = Utils.findRequiredViewAsType(source, R.id.tv_personal_amount, "field 'tvPersonAmount'", TextView.class);
    target.tvMixPay = Utils.findRequiredViewAsType(source, R.id.tv_mix_pay, "field 'tvMixPay'", TextView.class);
    // The back view and the mixed-pay view get a listener but no activity field, so only their
    // holder fields keep them for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mixed_pay, "method 'onClick'");
    mixedPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the binding; a second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() call hits the check above.
    this.target = null;

    // Nulling the activity fields drops the activity's references to these views; the activity
    // must not use them after this.
    target.multipleStatusView = null;
    target.tvPrice = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.yuEPay = null;
    target.shouXinPay = null;
    target.alipay = null;
    target.uppay = null;
    target.wechatpay = null;
    target.ivUppay = null;
    target.ivAlipay = null;
    target.ivWechatpay = null;
    target.ivYuE = null;
    target.ivShouXin = null;
    target.tvWechatpayDiscount = null;
    target.tvYuEDiscount = null;
    target.tvShouXinDiscount = null;
    target.tvAlipayDoscount = null;
    target.tvUppayDiscount = null;
    target.tvYuELimit = null;
    target.tvShouXinLimit = null;
    target.tvPerson = null;
    target.tv3 = null;
    target.tvDiscountPrice = null;
    target.tvShouldPrice = null;
    target.tvOrderDetail = null;
    target.layoutOrderDetail = null;
    target.ivDetail = null;
    target.swipeRefreshLayout = null;
    target.btnPay = null;
    target.mScrollView = null;
    target.layoutTime = null;
    target.tv2 = null;
    target.tv1 = null;
    target.llPayTotal = null;
    target.llPayDiscounts = null;
    target.llPayCompany = null;
    target.llPayPersonal = null;
    target.tvPayCompany = null;
    target.tvPayPersonal = null;
    target.llMixedPay = null;
    target.tvPersonAmount = null;
    target.tvMixPay = null;

    // Listeners are removed so the views stop holding the anonymous listeners, each of which
    // references the target activity.
    yuEView.setOnClickListener(null);
    yuEView = null;
    shouXinView.setOnClickListener(null);
    shouXinView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    uppayView.setOnClickListener(null);
    uppayView = null;
    wechatpayView.setOnClickListener(null);
    wechatpayView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
    // This is the last holder; after it the binding holds no views and no activity.
    mixedPayView.setOnClickListener(null);
    mixedPayView = null;
  }
}
