/*
 * ListView adapter over mList that, when looping, reports a huge count and maps each list position
 * back to position % size, so the list seems endless in both directions. Subclasses draw items in
 * bindView, which receives the wrapped data index rather than the list position. Any change of
 * data or loop flag calls notifyDataSetChanged so the list rebuilds.
 */
package com.talritix.basiclib.view.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView 的数据适配器：子类在 bindView 中给出第position项的view
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<>();
    //循环时列表看作无限长，第position项为第position%size个数据
    private boolean loop;

    public void setLoop(boolean loop) {
        this.loop = loop;
        notifyDataSetChanged();
    }

    public boolean isLoop() {
        // An empty list never loops, so getCount then returns 0 instead of a huge count.
        return loop && !mList.isEmpty();
    }

    public void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With looping, positions repeat the data; e.g. with 3 items, positions 0, 3 and 6 all
        // show item 0.
        return isLoop() ? Integer.MAX_VALUE / 2 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position % mList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(mList.isEmpty() ? position : position % mList.size(), convertView, parent);
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
