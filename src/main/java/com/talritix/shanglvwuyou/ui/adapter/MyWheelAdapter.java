/*
 * Supplies rows for a region wheel picker, where each row is a centred text view showing the name
 * of the region at that position in the inherited list.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.talritix.basiclib.view.wheelview.adapter.BaseWheelAdapter;
import com.talritix.shanglvwuyou.main.model.ProvinceBean;

/**
 * 地区滚轮的适配器：每行一个居中的TextView，显示地区名
 */
public class MyWheelAdapter extends BaseWheelAdapter<ProvinceBean> {

    private Context context;

    public MyWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // A recycled row already has its gravity and size, so only a new view needs setting up.
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // Rows fill the width and are 45 dp tall, converted to pixels for the screen density;
            // at density 2.0 that is 90 px.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics())));
        }
        textView.setText(mList.get(position).getName());
        return textView;
    }
}
