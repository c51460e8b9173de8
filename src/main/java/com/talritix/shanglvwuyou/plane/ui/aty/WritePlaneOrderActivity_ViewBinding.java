/*
 * Binds the views of a plane-order form to the fields of WritePlaneOrderActivity and routes taps
 * on fifteen of them to that activity's single onClick method, then undoes both in unbind. The
 * constructor finds each view by resource ID under a source view, casts it to the field's declared
 * type and assigns it to the activity. Each clickable view is also kept in one of this class's own
 * fields so that its listener can be removed later. The one-argument constructor searches the
 * window's decor view. The bindings can be cleared only once; unbind throws on a second call.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class WritePlaneOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind. A null value means the bindings are already
   * cleared, and unbind uses that as its guard.
   */
  private WritePlaneOrderActivity target;

  /**
   * The fifteen fields from here down hold the views that get a click listener, so that unbind can
   * detach them. Two of them, rlVoyageInfoView and lyAddPersonView, have no matching field on the
   * activity, so these fields are the only references this class keeps to those views.
   */
  private View tvDetailView;
  private View tvGoPayView;
  private View tvShowRemarkStringOneView;
  private View ivVipOneDetailView;
  private View rlVipOneView;
  private View ivVipTwoDetailView;
  private View rlVipTwoView;
  private View ivPayTypeView;
  private View tvNoneView;
  private View tvPersonView;
  private View tvCompanyView;
  private View lySendInfoView;
  private View layoutSendTypeView;
  private View rlVoyageInfoView;
  private View lyAddPersonView;

  @UiThread
  public WritePlaneOrderActivity_ViewBinding(WritePlaneOrderActivity target) {
    // The decor view is the root of the whole window, so every ID is searched across the
    // activity's full hierarchy. The activity's content view must already be set, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritePlaneOrderActivity_ViewBinding(final WritePlaneOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. The result must be an
    // instance of the given class, or the cast fails with the same field description.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // For views that also get a listener, the lookup and the cast are split. That keeps the raw
    // View for the listener and for the matching field of this class. The description names both
    // the field and onClick, so a missing ID reports both bindings.
    View view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on the
    // main thread. In ButterKnife that enabled flag is static and shared by every such listener,
    // so a second tap on any other bound view in the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick with the tapped view. onClick must therefore
        // tell the fifteen views apart, for example by p0's ID.
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each clickable view. Each one must be stored in its
    // own field before view is reassigned, or unbind could no longer reach it.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
    target.ivTo = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'ivTo'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_info_one, "field 'tvInfoOne'", TextView.class);
    // No cast type is given, so splitLine is bound as a plain View. The same holds for dividerVip,
    // sendDivider, lineSendType and personDivider.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvInfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_info_two, "field 'tvInfoTwo'", TextView.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.tvTaxOne = Utils.findRequiredViewAsType(source, R.id.tv_tax_one, "field 'tvTaxOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_remark_string_one, "field 'tvShowRemarkStringOne' and method 'onClick'");
    target.tvShowRemarkStringOne = Utils.castView(view, R.id.tv_show_remark_string_one, "field 'tvShowRemarkStringOne'", TextView.class);
    tvShowRemarkStringOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", TextView.class);
    target.ivAddPerson = Utils.findRequiredViewAsType(source, R.id.iv_add_person, "field 'ivAddPerson'", TextView.class);
    // ScrollListView comes from the app's custom view package. The layout element with this ID
    // must be that class or a subclass, or the cast throws.
    target.planePersonListView = Utils.findRequiredViewAsType(source, R.id.plane_person_list_view, "field 'planePersonListView'", ScrollListView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This ClearEditText is the one from the app's sortlist package, as imported. tvNote further
    // down uses a different class with the same simple name.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", ClearEditText.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", ClearEditText.class);
    target.tvVipOne = Utils.findRequiredViewAsType(source, R.id.tv_vip_one, "field 'tvVipOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_one_detail, "field 'ivVipOneDetail' and method 'onClick'");
    target.ivVipOneDetail = Utils.castView(view, R.id.iv_vip_one_detail, "field 'ivVipOneDetail'", ImageView.class);
    ivVipOneDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCostVipOne = Utils.findRequiredViewAsType(source, R.id.tv_cost_vip_one, "field 'tvCostVipOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_one, "field 'rlVipOne' and method 'onClick'");
    target.rlVipOne = Utils.castView(view, R.id.rl_vip_one, "field 'rlVipOne'", RelativeLayout.class);
    rlVipOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerVip = Utils.findRequiredView(source, R.id.divider_vip, "field 'dividerVip'");
    target.tvVipTwo = Utils.findRequiredViewAsType(source, R.id.tv_vip_two, "field 'tvVipTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_two_detail, "field 'ivVipTwoDetail' and method 'onClick'");
    target.ivVipTwoDetail = Utils.castView(view, R.id.iv_vip_two_detail, "field 'ivVipTwoDetail'", ImageView.class);
    ivVipTwoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCostVipTwo = Utils.findRequiredViewAsType(source, R.id.tv_cost_vip_two, "field 'tvCostVipTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_two, "field 'rlVipTwo' and method 'onClick'");
    target.rlVipTwo = Utils.castView(view, R.id.rl_vip_two, "field 'rlVipTwo'", RelativeLayout.class);
    rlVipTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyVip = Utils.findRequiredViewAsType(source, R.id.ly_vip, "field 'lyVip'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivSetCompanyPay = Utils.findRequiredViewAsType(source, R.id.iv_set_company_pay, "field 'ivSetCompanyPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_type, "field 'ivPayType' and method 'onClick'");
    target.ivPayType = Utils.castView(view, R.id.iv_pay_type, "field 'ivPayType'", ImageView.class);
    ivPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_none, "field 'tvNone' and method 'onClick'");
    target.tvNone = Utils.castView(view, R.id.tv_none, "field 'tvNone'", TextView.class);
    tvNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onClick'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNone, tvPerson and tvCompany are three separate click targets, all sent to the same
    // onClick. Which one was chosen is decided there, from the tapped view's ID.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.sendRdg = Utils.findRequiredViewAsType(source, R.id.send_rdg, "field 'sendRdg'", LinearLayout.class);
    target.sendDivider = Utils.findRequiredView(source, R.id.send_divider, "field 'sendDivider'");
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.ivSendKind = Utils.findRequiredViewAsType(source, R.id.iv_sendKind, "field 'ivSendKind'", ImageView.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    // The name is fully qualified because the imported ClearEditText is a different class. The
    // tv_note element must be the basiclib version, or the cast fails.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", com.talritix.basiclib.view.ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ly_send_info, "field 'lySendInfo' and method 'onClick'");
    target.lySendInfo = Utils.castView(view, R.id.ly_send_info, "field 'lySendInfo'", LinearLayout.class);
    lySendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSendJiantou = Utils.findRequiredViewAsType(source, R.id.iv_send_jiantou, "field 'ivSendJiantou'", ImageView.class);
    target.lySend = Utils.findRequiredViewAsType(source, R.id.ly_send, "field 'lySend'", LinearLayout.class);
    target.lineSendType = Utils.findRequiredView(source, R.id.line_send_type, "field 'lineSendType'");
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_send_type, "field 'layoutSendType' and method 'onClick'");
    target.layoutSendType = Utils.castView(view, R.id.layout_send_type, "field 'layoutSendType'", LinearLayout.class);
    layoutSendTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreen = Utils.findRequiredViewAsType(source, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
    target.lyRule = Utils.findRequiredViewAsType(source, R.id.ly_rule, "field 'lyRule'", LinearLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.nScrollContent = Utils.findRequiredViewAsType(source, R.id.nScroll_content, "field 'nScrollContent'", NestedScrollView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.personDivider = Utils.findRequiredView(source, R.id.person_divider, "field 'personDivider'");
    // rl_voyageInfo is bound only for its click, with no field on the activity. The description
    // therefore names just the method.
    view = Utils.findRequiredView(source, R.id.rl_voyageInfo, "method 'onClick'");
    rlVoyageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ly_add_person is also bound only for its click. Taps on this container reach onClick, while
    // ivAddPerson above is bound as a field only.
    view = Utils.findRequiredView(source, R.id.ly_add_person, "method 'onClick'");
    lyAddPersonView = view;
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
    // The field is read into a local and nulled before any clearing. A second call then finds null
    // and throws, even if the first call got only partway through.
    WritePlaneOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view tree once
    // unbound. Any later use of these fields on the activity throws NullPointerException.
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvGoPay = null;
    target.lyBottom = null;
    target.ivTo = null;
    target.tvOne = null;
    target.tvInfoOne = null;
    target.splitLine = null;
    target.tvTwo = null;
    target.tvInfoTwo = null;
    target.tvPriceOne = null;
    target.tvTaxOne = null;
    target.tvShowRemarkStringOne = null;
    target.tv100 = null;
    target.ivAddPerson = null;
    target.planePersonListView = null;
    target.tvName = null;
    target.tvContactName = null;
    target.tvCall = null;
    target.editContactPhone = null;
    target.tvVipOne = null;
    target.ivVipOneDetail = null;
    target.tvCostVipOne = null;
    target.rlVipOne = null;
    target.dividerVip = null;
    target.tvVipTwo = null;
    target.ivVipTwoDetail = null;
    target.tvCostVipTwo = null;
    target.rlVipTwo = null;
    target.lyVip = null;
    target.tvPayType = null;
    target.ivSetCompanyPay = null;
    target.ivPayType = null;
    target.tvSendTip = null;
    target.tvNone = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.tvSpace = null;
    target.sendRdg = null;
    target.sendDivider = null;
    target.tvSend = null;
    target.ivSendKind = null;
    target.tvConsigner = null;
    target.tvConsignerPhone = null;
    target.tvConsignerAddress = null;
    target.tvNote = null;
    target.lySendInfo = null;
    target.ivSendJiantou = null;
    target.lySend = null;
    target.lineSendType = null;
    target.tvSendType = null;
    target.layoutSendType = null;
    target.tvAgreen = null;
    target.lyRule = null;
    target.lyContent = null;
    target.nScrollContent = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.personDivider = null;

    // Each listener is an anonymous class that captures target, so clearing the listeners stops
    // the views from keeping the activity reachable. Each listener must be detached before its
    // field is nulled, because the field is the only handle this class keeps on that view.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvShowRemarkStringOneView.setOnClickListener(null);
    tvShowRemarkStringOneView = null;
    ivVipOneDetailView.setOnClickListener(null);
    ivVipOneDetailView = null;
    rlVipOneView.setOnClickListener(null);
    rlVipOneView = null;
    ivVipTwoDetailView.setOnClickListener(null);
    ivVipTwoDetailView = null;
    rlVipTwoView.setOnClickListener(null);
    rlVipTwoView = null;
    ivPayTypeView.setOnClickListener(null);
    ivPayTypeView = null;
    tvNoneView.setOnClickListener(null);
    tvNoneView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    lySendInfoView.setOnClickListener(null);
    lySendInfoView = null;
    layoutSendTypeView.setOnClickListener(null);
    layoutSendTypeView = null;
    // These last two views have no activity field to clear. Detaching their listeners here is the
    // only cleanup they get.
    rlVoyageInfoView.setOnClickListener(null);
    rlVoyageInfoView = null;
    lyAddPersonView.setOnClickListener(null);
    lyAddPersonView = null;
  }
}
