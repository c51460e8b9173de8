/*
 * Builds a full-screen popup from popu_car_price_detail whose title, list adapter and price-row
 * visibility come from three abstract methods. The constructor queries all three once. Afterwards
 * callers may only change the total text and the list divider height.
 */
package com.talritix.shanglvwuyou.car.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;

/**
 * 用车费用明细弹框: a title, the list the subclass supplies and, if isShowPrice, the total.
 * The adapter is asked for once, while the popup is built; tapping outside the list closes it.
 */
public abstract class CarPopupWindow extends PopupWindow {

    private ListView listView;
    private TextView tvPrice;

    /**
     * Runs the abstract getters inside the superclass constructor, before any subclass field
     * initializer or constructor body, so overrides must not rely on subclass fields.
     */
    public CarPopupWindow(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_car_price_detail, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The fill is semi-transparent black, and because the window matches the parent in both
        // directions it dims the whole screen behind the content.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        ((TextView) view.findViewById(R.id.tv_title)).setText(getTitle());
        tvPrice = view.findViewById(R.id.tv_price);
        // GONE rather than INVISIBLE, so a hidden price row takes no space in the layout.
        view.findViewById(R.id.ly_price).setVisibility(isShowPrice() ? View.VISIBLE : View.GONE);
        listView = view.findViewById(R.id.listView);
        listView.setAdapter(getAdapter());
        view.findViewById(R.id.ly_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract ListAdapter getAdapter();

    public abstract String getTitle();

    public abstract boolean isShowPrice();

    /**
     * Prefixes the text from CommonUtil.getRMB() to the price as given; if isShowPrice was false
     * the text is set but the row stays hidden.
     */
    public void setPrice(Context context, String price) {
        tvPrice.setText(CommonUtil.getRMB() + price);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }
}
