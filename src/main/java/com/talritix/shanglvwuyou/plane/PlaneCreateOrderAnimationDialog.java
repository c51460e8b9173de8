/*
 * Shows a dialog with four text lines for route, flight, time and passengers. The constructor
 * binds the views and setData fills them, so setData works whether it runs before or after show().
 */
package com.talritix.shanglvwuyou.plane;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;

/**
 * 国内单程机票创单时的等待框：显示航线、航班、起飞时间和乘机人，创单返回后由页面关闭
 */
public class PlaneCreateOrderAnimationDialog extends Dialog {

    private TextView tvRoute;
    private TextView tvFlight;
    private TextView tvTime;
    private TextView tvPassengers;

    public PlaneCreateOrderAnimationDialog(@NonNull Context context) {
        super(context);
        // Inflated with a null parent, so layout_* attributes on the layout's root are not
        // applied. The four views are looked up on root before it becomes the content view.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_plane_create_order_animation, null);
        tvRoute = root.findViewById(R.id.tv_create_order_route);
        tvFlight = root.findViewById(R.id.tv_create_order_flight);
        tvTime = root.findViewById(R.id.tv_create_order_time);
        tvPassengers = root.findViewById(R.id.tv_create_order_passengers);
        setContentView(root);
        // Together with setCanceledOnTouchOutside(false), neither the back key nor an outside tap
        // closes the dialog; only a dismiss() call from code does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setData(String route, String flight, String time, String passengers) {
        tvRoute.setText(route);
        tvFlight.setText(flight);
        tvTime.setText(time);
        tvPassengers.setText(passengers);
    }
}
