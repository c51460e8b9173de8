/*
 * Shows a fixed list of ready-made views as pager pages, with titles read from a parallel list at
 * the same index. instantiateItem attaches the view and returns that same view as the page key.
 * isViewFromObject can therefore compare by identity, and destroyItem can cast the key back to a
 * View to detach it.
 */
package com.talritix.shanglvwuyou.assurance.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages made of ready views, one title per page (for a TabLayout set up with the pager).
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<View> views;
    /**
     * Needs an entry for every index of views, or getPageTitle throws IndexOutOfBoundsException
     * for the extra pages.
     */
    private final List<String> titles;

    public ViewPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
