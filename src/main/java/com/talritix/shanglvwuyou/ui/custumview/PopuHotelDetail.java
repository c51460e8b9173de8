/*
 * Shows a hotel order's price breakdown in a popup as wide as the screen. The popup is filled
 * once, at construction, with the delivery, service, room and total amounts. The constructor
 * inflates the layout, measures it to cache its natural height, then fills the text views. showUp
 * uses that cached height to put the popup's bottom edge at the anchor's top, and keeps a
 * caller-supplied dimming view visible only while the popup is open.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

public class PopuHotelDetail extends PopupWindow {
    private Context context;

    private  String roomPrice;
    /**
     * Service and send amounts arrive as ints but go through the same MoneyUtil decimal formatter
     * as the double amounts.
     */
    private  int servicePrice;
    private  int sendPrice;

    private View view;
    private int popupWidth;
    private int popupHeight;
    private TextView tvTicketPrice;
    private TextView tvServicePrice;
    private TextView tvSendPrice;
    private TextView tvFuelPrice;
    private TextView tvTotalPrice;
    private double price;
    private double totalPrice;
    private int night;
    private int roomNumber;
    private LinearLayout lyBg;

    public PopuHotelDetail(Context context, String roomPrice, int servicePrice, int sendPrice, double totalPrice, int night, double price, int roomNumber ) {
        this.context = context;
        this.roomPrice = roomPrice;
        this.price = price;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        this.totalPrice = totalPrice;
        this.night = night;
        this.roomNumber = roomNumber;

        // Focusable and outside-touchable, with a background drawable set, let a tap outside the
        // popup or the back key close it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        view= LayoutInflater.from(context).inflate(R.layout.popu__hotel_detail, null);
        setContentView(view);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with spec 0 (unspecified) gives the layout's natural size before it is ever
        // shown; popupHeight is what showUp subtracts from the anchor's y.
        view.measure(0,0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        initUI();

        setAnimationStyle(R.style.popwin_anim_style);

    }
    private void initUI(){
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_room_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView) getContentView().findViewById(R.id.tv_send_price);
        tvTotalPrice = (TextView) getContentView().findViewById(R.id.tv_total_price);

        // Each amount is prefixed with the yuan sign and formatted by MoneyUtil; the room line is
        // filled from the numeric price argument.
        tvSendPrice.setText("¥" + MoneyUtil.getDecimalDouble(sendPrice));
        tvServicePrice.setText("¥" + MoneyUtil.getDecimalDouble(servicePrice));
        tvTicketPrice.setText("¥" + MoneyUtil.getDecimalDouble(price));
        tvTotalPrice.setText("¥" + MoneyUtil.getDecimalDouble(totalPrice));

    }
    public void showUp(View v, LinearLayout lyBg) {
        int[] location = new int[2];
        // location[1] is the anchor's top edge on screen, so an anchor at y 1800 with a 600 px
        // popup gives y 1200, leaving the popup just above the anchor at x 0.
        v.getLocationOnScreen(location);
        showAtLocation(v,
                Gravity.NO_GRAVITY, 0, location[1]-popupHeight);
        lyBg.setVisibility(View.VISIBLE);
        // Hides the dimming view whenever the popup closes, whether by outside tap, back key or
        // dismiss(); the listener is replaced on every showUp call.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lyBg.setVisibility(View.GONE);
            }
        });

    }
}
