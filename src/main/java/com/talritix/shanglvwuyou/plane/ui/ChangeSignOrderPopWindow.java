/*
 * Builds a full-width popup that breaks down the charges for changing a ticket: the change fee,
 * then ticket, procedure, fuel and service prices, each multiplied by the ticket count. The
 * constructor inflates the layout and writes all five amounts. showAtUp measures the content and
 * places the popup directly above an anchor view, storing the measured height in popupHeight.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class ChangeSignOrderPopWindow extends PopupWindow {
    private int popupHeight;

    public ChangeSignOrderPopWindow(Context context, double changePrice, double ticketPrice, double procedurePrice, double oilPrice, double servicePrice, int ticketCount) {
        //设置可获取焦点
        setFocusable(true);
        //设置可触摸
        setTouchable(true);
        //点击外部隐藏
        setOutsideTouchable(true);
        // A ColorDrawable created with no color is transparent. It gives the popup a non-null
        // background, which outside-touch dismissal relies on.
        ColorDrawable colorDrawable = new ColorDrawable();
        setBackgroundDrawable(colorDrawable);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(context).inflate(R.layout.change_sign_flight_order_pop_layout, null));
        //改签费用
        TextView tvChangePrice = getContentView().findViewById(R.id.tv_change_price);
        // The change fee is shown once. The other four amounts are each followed by "*" and
        // ticketCount, so a ticket price of 500 for 2 tickets reads as the currency sign, the
        // formatted 500, then "*2".
        tvChangePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(changePrice));
        //机票价格
        TextView tvTicketPrice = getContentView().findViewById(R.id.tv_ticket_price);
        tvTicketPrice.setText(CommonUtil.getRMB()  + CommonUtil.getDecimalDouble(ticketPrice)+ "*" + ticketCount);
        //手续费价格
        TextView tvProcedurePrice = getContentView().findViewById(R.id.tv_procedure_price);
        tvProcedurePrice.setText(CommonUtil.getRMB()  + CommonUtil.getDecimalDouble(procedurePrice) + "*" + ticketCount);
        //燃油费价格
        TextView tvOilPrice = getContentView().findViewById(R.id.tv_oil_price);
        tvOilPrice.setText(CommonUtil.getRMB()  + CommonUtil.getDecimalDouble(oilPrice) + "*" + ticketCount);
        //服务费
        TextView tvServicePrice = getContentView().findViewById(R.id.tv_service_price);
        tvServicePrice.setText(CommonUtil.getRMB()  + CommonUtil.getDecimalDouble(servicePrice) + "*" + ticketCount);
    }

    /**
     * 展示在触发view的上方
     *
     * @param v
     */
    public void showAtUp(View v) {
        // The content has not been laid out yet, so it is measured with UNSPECIFIED specs to get
        // its natural height before it is shown.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = getContentView().getMeasuredHeight();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The y position is the anchor's top on screen minus the popup height, so the popup's
        // bottom edge meets the anchor's top. For an anchor top at 1500 and a popup height of 600,
        // y is 900. x is 0 because the popup spans the screen width.
        showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popupHeight);
    }
}
