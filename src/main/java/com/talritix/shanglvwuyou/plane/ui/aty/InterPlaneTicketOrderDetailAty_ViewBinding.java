/*
 * Connects the views of the order detail layout to fields of InterPlaneTicketOrderDetailAty and
 * routes clicks on five of them to the activity's single onClick. The two-argument constructor
 * does every lookup in one pass over the given root view. It keeps each clickable view in a
 * private field as well. unbind later nulls every activity field the constructor filled, detaches
 * those five listeners and drops the target. A binding can be unbound only once, and the
 * activity's view fields are null before construction and after unbind.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

/**
 * The binding holds the activity only between construction and unbind, and a null target is what
 * marks the binding as cleared.
 */
public class InterPlaneTicketOrderDetailAty_ViewBinding implements Unbinder {
    private InterPlaneTicketOrderDetailAty target;

    /**
     * Each clickable view is kept here as well as in the activity field because unbind nulls the
     * activity fields first and still needs these references to remove the listeners.
     */
    private View tvPriceDetailView;
    private View tvTipRefundChangeView;
    private View tvCancelView;
    private View tvPayView;
    private View tvCallView;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be set; otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public InterPlaneTicketOrderDetailAty_ViewBinding(InterPlaneTicketOrderDetailAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of a different class from the one named,
     * makes ButterKnife throw with the quoted field description in its message. The layout and
     * these fields must therefore change together, and the first failing lookup stops the rest.
     */
    @UiThread
    public InterPlaneTicketOrderDetailAty_ViewBinding(final InterPlaneTicketOrderDetailAty target, View source) {
        this.target = target;

        target.tvVoyageTime = Utils.findRequiredViewAsType(source, R.id.tv_voyage_time, "field 'tvVoyageTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);

        // Clickable views are found untyped first so that one View reference can be both cast into
        // the activity field and kept for unbind; the description names both the field and the
        // method, so a failure message points at either.
        View view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onClick'");
        target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
        this.tvPriceDetailView = view;
        // The debouncing listener ignores rapid repeated clicks and passes the view to the
        // activity's shared onClick, which has to tell the five click sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.lyVoyageInfo = Utils.findRequiredViewAsType(source, R.id.ly_voyage_info, "field 'lyVoyageInfo'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_tip_refund_change, "field 'tvTipRefundChange' and method 'onClick'");
        target.tvTipRefundChange = Utils.castView(view, R.id.tv_tip_refund_change, "field 'tvTipRefundChange'", TextView.class);
        this.tvTipRefundChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactTel = Utils.findRequiredViewAsType(source, R.id.tv_contact_tel, "field 'tvContactTel'", TextView.class);
        target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
        target.tvNameCost = Utils.findRequiredViewAsType(source, R.id.tv_name_cost, "field 'tvNameCost'", TextView.class);
        target.tvCostName = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tvCostName'", TextView.class);
        target.layoutCostChild = Utils.findRequiredViewAsType(source, R.id.layout_cost_child, "field 'layoutCostChild'", LinearLayout.class);
        target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", TextView.class);
        target.ivSendKind = Utils.findRequiredViewAsType(source, R.id.iv_sendKind, "field 'ivSendKind'", ImageView.class);
        target.tvSendNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_name_and_phone, "field 'tvSendNameAndPhone'", TextView.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvSendCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_send_companyname, "field 'tvSendCompanyname'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The id content_view fills the swipeRefreshLayout field, so renaming either side means
        // keeping this pairing by hand.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);

        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        this.tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.layoutWaitPay = Utils.findRequiredViewAsType(source, R.id.layout_wait_pay, "field 'layoutWaitPay'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        this.tvCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
        target.tvResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tvResidueTime'", TextView.class);
        target.layoutResidueTime = Utils.findRequiredViewAsType(source, R.id.layout_residue_time, "field 'layoutResidueTime'", LinearLayout.class);
        target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type, "field 'layoutPayType'", LinearLayout.class);
        target.layoutPayTime = Utils.findRequiredViewAsType(source, R.id.layout_pay_time, "field 'layoutPayTime'", LinearLayout.class);
        target.layoutSend = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
        target.layoutPassenger = Utils.findRequiredViewAsType(source, R.id.layout_passenger, "field 'layoutPassenger'", LinearLayout.class);
        target.layoutRefundInfo = Utils.findRequiredViewAsType(source, R.id.layout_refund_info, "field 'layoutRefundInfo'", LinearLayout.class);
        target.layoutRefundTicket = Utils.findRequiredViewAsType(source, R.id.layout_refund_ticket, "field 'layoutRefundTicket'", FrameLayout.class);
        target.layoutChangeInfo = Utils.findRequiredViewAsType(source, R.id.layout_change_info, "field 'layoutChangeInfo'", LinearLayout.class);
        target.layoutChangeTicket = Utils.findRequiredViewAsType(source, R.id.layout_change_ticket, "field 'layoutChangeTicket'", FrameLayout.class);
    }

    /**
     * CallSuper obliges any subclass that overrides unbind to call this method, so these fields
     * still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        InterPlaneTicketOrderDetailAty target = this.target;
        // A second call finds the target already null and throws rather than passing silently; for
        // example, calling unbind twice fails on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so after this line the binding
        // itself no longer references the activity.
        this.target = null;

        // Nulling the view fields lets the views be collected even if the activity object lives
        // on; any code that reads these fields after unbind sees null.
        target.tvVoyageTime = null;
        target.tvState = null;
        target.tvCreateTime = null;
        target.tvOrderNumber = null;
        target.tvPayType = null;
        target.tvPayTime = null;
        target.tvOrderPrice = null;
        target.tvPriceDetail = null;
        target.tvStartDate = null;
        target.lyVoyageInfo = null;
        target.tvTipRefundChange = null;
        target.tvContactName = null;
        target.tvContactTel = null;
        target.tvContactEmail = null;
        target.tvNameCost = null;
        target.tvCostName = null;
        target.layoutCostChild = null;
        target.tv100 = null;
        target.ivSendKind = null;
        target.tvSendNameAndPhone = null;
        target.tvSendAddress = null;
        target.tvSendCompanyname = null;
        target.scrollView = null;
        target.swipeRefreshLayout = null;
        target.multiplestatusview = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.layoutWaitPay = null;
        target.tvCall = null;
        target.layoutCreateTime = null;
        target.tvResidueTime = null;
        target.layoutResidueTime = null;
        target.layoutPayType = null;
        target.layoutPayTime = null;
        target.layoutSend = null;
        target.layoutPassenger = null;
        target.layoutRefundInfo = null;
        target.layoutRefundTicket = null;
        target.layoutChangeInfo = null;
        target.layoutChangeTicket = null;

        // The listeners are removed because each anonymous listener captures the final target, so
        // the views would otherwise keep the activity reachable.
        this.tvPriceDetailView.setOnClickListener(null);
        this.tvPriceDetailView = null;
        this.tvTipRefundChangeView.setOnClickListener(null);
        this.tvTipRefundChangeView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.tvPayView.setOnClickListener(null);
        this.tvPayView = null;
        this.tvCallView.setOnClickListener(null);
        this.tvCallView = null;
    }
}
