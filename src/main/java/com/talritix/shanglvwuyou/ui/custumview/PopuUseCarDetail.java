/*
 * Shows a car order's car, service and delivery fees in a popup as wide as the screen, with its
 * height set to fill the parent. The constructor inflates and measures the layout to cache its
 * natural height, fills the text views, and makes a backdrop region inside the layout dismiss the
 * popup. showUp places the popup using that cached height and keeps a caller-supplied dimming view
 * visible until the popup closes.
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

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class PopuUseCarDetail extends PopupWindow {

    private Context context;
    private String carPrice,servicePrice,sendPrice;
    private View view;
    private int popupHeight;
    private TextView tvCarPrice;
    private TextView tvServicePrice;
    private TextView tvSendPrice;

    public PopuUseCarDetail(Context context, String carPrice, String servicePrice,String sendPrice) {
        this.context = context;
        this.carPrice = carPrice;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        view= LayoutInflater.from(context).inflate(R.layout.popu_use_car_detail, null);
        setContentView(view);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        view.measure(0,0);
        // Measured before initUI writes any text, so popupHeight reflects the layout with its
        // default contents.
        popupHeight = view.getMeasuredHeight();
        initUI();
        setAnimationStyle(R.style.popwin_anim_style);
        getContentView().measure(0, 0);
    }

    private void initUI() {
        tvCarPrice = (TextView) getContentView().findViewById(R.id.tv_car_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView) getContentView().findViewById(R.id.tv_send_price);
        // Assigns the field declared further down; this in-layout region closes the popup when
        // tapped.
        lyBg  = (LinearLayout)  getContentView().findViewById(R.id.ly_bg);
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // All three amounts are preformatted strings, shown after the currency prefix unchanged.
        tvCarPrice.setText(CommonUtil.getRMB() + carPrice);
        tvServicePrice.setText(CommonUtil.getRMB() + servicePrice);
        tvSendPrice.setText(CommonUtil.getRMB() + sendPrice);

    }
    private LinearLayout lyBg;
    /**
     * The lyBg parameter shadows the field, so this method shows and hides the caller's view, not
     * the in-layout backdrop.
     */
    public void showUp(View v, LinearLayout lyBg) {
        int[] location = new int[2];
        // The y offset is the anchor's top minus the cached height, e.g. 1800 − 500 = 1300.
        v.getLocationOnScreen(location);
        showAtLocation(v,
                Gravity.NO_GRAVITY, 0, location[1]-popupHeight);
        lyBg.setVisibility(View.VISIBLE);
        // Replaced on each call; hides the caller's dimming view once the popup closes by any
        // route.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lyBg.setVisibility(View.GONE);
            }
        });

    }
}
