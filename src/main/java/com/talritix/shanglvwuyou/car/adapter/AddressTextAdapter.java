package com.talritix.shanglvwuyou.car.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talritix.basiclib.view.wheel.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of names (provinces, cities, districts): one centred text a row, the row at currentIndex in
 * maxsize and the others in minsize. The rows it made are kept so the caller can resize them
 * while the wheel turns.
 */
public class AddressTextAdapter implements WheelViewAdapter {

    private final Context context;
    private final List<String> list;
    private final int currentIndex;
    private final int maxsize;
    private final int minsize;
    private final ArrayList<View> textViews = new ArrayList<>();

    public AddressTextAdapter(Context context, List<String> list, int currentIndex, int maxsize, int minsize) {
        this.context = context;
        this.list = list == null ? new ArrayList<String>() : list;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getName(index));
        textView.setTextSize(index == currentIndex ? maxsize : minsize);
        if (!textViews.contains(textView)) {
            textViews.add(textView);
        }
        return textView;
    }

    /**
     * The name of a row, "" when there is no such row.
     */
    public String getName(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : "";
    }

    public ArrayList<View> getTextViews() {
        return textViews;
    }
}
