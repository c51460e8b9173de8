/*
 * Binds the views of ItnWriteHotelOrderAty's layout to the activity's fields, sends taps on six of
 * them to the activity's single onClick(View), and undoes all of this in unbind. The constructor
 * finds each view by resource id under one root view, casts it to the field's type and stores it
 * on the target. The six clickable views are also kept in this class's own fields, so unbind can
 * still detach their listeners after the target reference is gone. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.JustifyTextView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class ItnWriteHotelOrderAty_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as cleared and makes a second unbind
     * throw.
     */
    private ItnWriteHotelOrderAty target;

    /**
     * Clickable views are kept here rather than read back from the target, because unbind nulls
     * the target's fields before it clears these views' listeners.
     */
    private View view7f0b0770;
    private View view7f0b0ca6;
    private View view7f0b0c8a;
    private View view7f0b051a;
    private View view7f0b091f;
    private View view7f0b051b;

    @UiThread
    public ItnWriteHotelOrderAty_ViewBinding(ItnWriteHotelOrderAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItnWriteHotelOrderAty_ViewBinding(final ItnWriteHotelOrderAty target, View source) {
        this.target = target;

        View view;
        // The local view variable is reused for each clickable view so that the same instance can
        // be cast into the target field and also kept in this class's field.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0b0770 = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, so a fast double tap reaches onClick once; every clickable
        // view here calls the same onClick, which must tell them apart by the passed view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", JustifyTextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        view7f0b0ca6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view7f0b0c8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
        target.tvRoomTypeName = Utils.findRequiredViewAsType(source, R.id.tv_room_type_name, "field 'tvRoomTypeName'", TextView.class);
        target.tvBedKind = Utils.findRequiredViewAsType(source, R.id.tv_bed_kind, "field 'tvBedKind'", TextView.class);
        target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
        target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
        target.tvRoomPeopelNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_peopel_number, "field 'tvRoomPeopelNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_people_question, "field 'ivPeopleQuestion' and method 'onClick'");
        target.ivPeopleQuestion = Utils.castView(view, R.id.iv_people_question, "field 'ivPeopleQuestion'", ImageView.class);
        view7f0b091f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
        target.ryStayRoom = Utils.findRequiredViewAsType(source, R.id.ry_stay_room, "field 'ryStayRoom'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onClick'");
        target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        view7f0b051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
        // ivPayTypeQuestion is bound as a field only and gets no click listener here, unlike
        // ivPayType below it.
        target.ivPayTypeQuestion = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_question, "field 'ivPayTypeQuestion'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_pay_type, "field 'ivPayType' and method 'onClick'");
        target.ivPayType = Utils.castView(view, R.id.iv_pay_type, "field 'ivPayType'", ImageView.class);
        view7f0b051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCancelContent = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content, "field 'tvCancelContent'", TextView.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        target.etContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'etContactPerson'", ClearEditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", ClearEditText.class);
        target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.m_nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItnWriteHotelOrderAty target = this.target;
        // Reading target into a local and nulling the field first means a second call fails fast
        // with IllegalStateException instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy once
        // unbinding is done.
        target.view = null;
        target.ivBack = null;
        target.tvTitleTop = null;
        target.tvDuration = null;
        target.tvGoPay = null;
        target.tvDetail = null;
        target.tvPrice = null;
        target.lyBottom = null;
        target.tvRoomTypeName = null;
        target.tvBedKind = null;
        target.tvBreakfast = null;
        target.tvCheckInTime = null;
        target.tvCheckOutTime = null;
        target.tvRoomPeopelNumber = null;
        target.ivPeopleQuestion = null;
        target.tvNationality = null;
        target.ryStayRoom = null;
        target.tvAreaCode = null;
        target.etEmail = null;
        target.ivPayTypeQuestion = null;
        target.ivPayType = null;
        target.tvCancelContent = null;
        target.multiplestatusview = null;
        target.etContactPerson = null;
        target.etContactNumber = null;
        target.mNestedScrollview = null;

        // Removing the listeners matters because each anonymous listener captures target, so a
        // view that outlives unbind would otherwise keep the activity reachable.
        view7f0b0770.setOnClickListener(null);
        view7f0b0770 = null;
        view7f0b0ca6.setOnClickListener(null);
        view7f0b0ca6 = null;
        view7f0b0c8a.setOnClickListener(null);
        view7f0b0c8a = null;
        view7f0b091f.setOnClickListener(null);
        view7f0b091f = null;
        view7f0b051a.setOnClickListener(null);
        view7f0b051a = null;
        view7f0b051b.setOnClickListener(null);
        view7f0b051b = null;
    }
}
