/*
 * Wires the views of SearchPersonAty's layout into the activity's fields and routes taps on the
 * back icon and the complete label to its onClick; unbind clears the fields again. Each lookup
 * uses findRequiredView, so a layout lacking any of these ids fails at bind time with the quoted
 * description in the error, rather than leaving a null field. castView then casts each view to the
 * declared field type.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.basiclib.custumview.SideBar;

public class SearchPersonAty$$ViewBinder<T extends SearchPersonAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Bind order does not matter here; each pair finds one view by id and casts it to the
        // field's type.
        view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
        view = finder.findRequiredView(source, R.id.sortlist, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.sortlist, "field 'sortListView'");
        view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
        view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
        view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
        view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on complete reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon has no field, only a click listener, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners set in bind stay on their views.
        target.mClearEditText = null;
        target.sortListView = null;
        target.dialog = null;
        target.sideBar = null;
        target.multiplestatusview = null;
        target.tvComplete = null;
    }
}
