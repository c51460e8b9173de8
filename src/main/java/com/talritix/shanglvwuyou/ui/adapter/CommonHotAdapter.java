package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;

import java.util.List;

/**
 * 热门城市网格的适配器：每格显示一个城市名
 */
public class CommonHotAdapter extends BaseAdapter {

    private final Context context;
    private final List<AirCityAty.AirModel> list;

    public CommonHotAdapter(Context context, List<AirCityAty.AirModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AirCityAty.AirModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            float density = context.getResources().getDisplayMetrics().density;
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (32 * density)));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(Math.max(1, (int) (0.5f * density)), Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(3 * density);
            tv.setBackground(bg);
        }
        tv.setText(list.get(position).getName());
        return tv;
    }
}
