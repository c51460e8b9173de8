/*
 * Pages through a list of prebuilt views, using each View object itself as the page key.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 热门城市分页：每页一个 GridView（FlightOneFgt / FlightTwoFgt）
 */
public class HotCityPageAdapter extends PagerAdapter {

    private List<View> views;

    public HotCityPageAdapter(List<View> views) {
        this.views = views;
    }

    /**
     * Swaps the list without notifying the pager; getCount is read again only after the caller
     * calls notifyDataSetChanged().
     */
    public void setViews(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView is skipped when the view already has a parent, because adding a view that
        // already has a parent throws IllegalStateException. A view still attached to another
        // container is returned without being added.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
