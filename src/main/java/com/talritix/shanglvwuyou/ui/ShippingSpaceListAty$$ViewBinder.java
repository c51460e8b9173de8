/*
 * Looks up the activity's views by id, casts each one, and stores it in the matching field of the
 * target activity. The back button's click goes through a debouncing listener to the target's
 * onClick. unbind clears the same six fields that bind set, so the fields can be used only between
 * the two calls.
 */
package com.talritix.shanglvwuyou.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;

public class ShippingSpaceListAty$$ViewBinder<T extends ShippingSpaceListAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports an error with this description when the id is missing from the
        // layout, so every bound id must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // ButterKnife's debouncing listener filters out rapid repeated clicks before passing the
        // click on to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The layout id content_view is bound to the field swipeRefreshLayout, so the id and the
        // field name do not match here.
        view = finder.findRequiredView(source, R.id.content_view, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.content_view, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
        target.multiplestatusview = (MultipleStatusView) finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
        view = finder.findRequiredView(source, R.id.tv_one_time, "field 'tvOneTime'");
        target.tvOneTime = (TextView) finder.castView(view, R.id.tv_one_time, "field 'tvOneTime'");
        view = finder.findRequiredView(source, R.id.tv_one_address, "field 'tvOneAddress'");
        target.tvOneAddress = (TextView) finder.castView(view, R.id.tv_one_address, "field 'tvOneAddress'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener stays attached to the back
        // button view.
        target.ivBack = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.multiplestatusview = null;
        target.tvOneTime = null;
        target.tvOneAddress = null;
    }
}
