/*
 * Adapts a list of city models to a grid, showing each model's name in a text view from the grid
 * item layout and reusing recycled views when the grid supplies them. Taps are left to the grid's
 * own item click listener.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;

import java.util.List;

/**
 * 热门城市网格的一页（城市名），点击由 GridView 的 OnItemClickListener 处理
 */
public class CommonHotAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<AirCityAty.AirModel> mDataList;

    public CommonHotAdapter(Activity activity, List<AirCityAty.AirModel> data) {
        this.mActivity = activity;
        this.mDataList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no items instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public AirCityAty.AirModel getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With attachToRoot false, the parent's layout params still apply, but the grid adds
            // the view itself.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.air_city_grid_item_layout, parent, false);
        }
        TextView tvCity = (TextView) convertView.findViewById(R.id.tv_city);
        tvCity.setText(getItem(position).getName());
        return convertView;
    }
}
