/*
 * Connects the travel-journey activity's views to its fields and its click handler through
 * ButterKnife's Finder. bind looks up each view by id in source, casts it into the matching field
 * of target, and for clickable ids attaches a listener that forwards to target.onClick. unbind
 * clears the same fields. bind must run once the layout holding these ids is in place, and unbind
 * should run when the target goes away so its fields stop holding views.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

/**
 * Binds to any AddJourneyAty subtype, writing straight into its package-visible fields.
 */
public class AddJourneyAty$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.AddJourneyAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference, reused for each lookup below.
        View view;
        // findRequiredView fails if the id is absent from source. The description string names the
        // field or method the id was meant for, so that failure points at the right member.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
        // target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These display fields get no listener, because the activity only reads and writes their
        // text.
        view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
        target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
        view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'");
        target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
        view = finder.findRequiredView(source, R.id.tv_address_start, "field 'tvAddressStart'");
        target.tvAddressStart = finder.castView(view, R.id.tv_address_start, "field 'tvAddressStart'");
        view = finder.findRequiredView(source, R.id.tv_address_end, "field 'tvAddressEnd'");
        target.tvAddressEnd = finder.castView(view, R.id.tv_address_end, "field 'tvAddressEnd'");
        view = finder.findRequiredView(source, R.id.tv_travel_kind, "field 'tvTravelKind'");
        target.tvTravelKind = finder.castView(view, R.id.tv_travel_kind, "field 'tvTravelKind'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_apply_person, "field 'tvApplyPerson'");
        target.tvApplyPerson = finder.castView(view, R.id.tv_apply_person, "field 'tvApplyPerson'");
        // ly is both stored in a field and clickable, so it gets a cast and a listener.
        view = finder.findRequiredView(source, R.id.ly, "field 'ly' and method 'onClick'");
        target.ly = finder.castView(view, R.id.ly, "field 'ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_reason, "field 'edtReason'");
        target.edtReason = finder.castView(view, R.id.edt_reason, "field 'edtReason'");
        view = finder.findRequiredView(source, R.id.toggle, "field 'toggleButton'");
        target.toggleButton = finder.castView(view, R.id.toggle, "field 'toggleButton'");
        // From here on the ids are click-only. No field is assigned, which is why unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ply_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_date_start, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_date_end, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_travel_kind, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_address_start, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_address_end, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the eleven fields that bind assigned. The listeners stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.tvAddressStart = null;
        target.tvAddressEnd = null;
        target.tvTravelKind = null;
        target.tvSubmit = null;
        target.tvApplyPerson = null;
        target.ly = null;
        target.edtReason = null;
        target.toggleButton = null;
    }
}
