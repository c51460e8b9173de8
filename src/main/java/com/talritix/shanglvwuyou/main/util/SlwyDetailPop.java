/*
 * Shows an order's price breakdown in a full-screen popup: the total, the service price and the
 * send price, plus a room-fee row when type is "Hotel". The amounts are copied into fields at
 * construction and bound once by initUI, so changing them later does not update the view. A tap on
 * the background or the close icon dismisses the popup.
 */
package com.talritix.shanglvwuyou.main.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;

/**
 * 订单价格详情
 */

public class SlwyDetailPop extends PopupWindow{
    private double orderAmount;
    private double ActualRoomAmount;
    private double servicePrice;
    private double sendPrice;
    private String type;

    /**
     * Every amount is stored before initUI runs, because initUI reads the fields to fill the text
     * views.
     */
    public SlwyDetailPop(Context context,String type,double orderAmount, double ActualRoomAmount, double servicePrice, double sendPrice){
        super(context);
        setFocusable(true);
        // An empty ColorDrawable background, together with focusable and outside-touchable, lets
        // taps outside and the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        this.type = type;
        this.orderAmount = orderAmount;
        this.ActualRoomAmount = ActualRoomAmount;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;

        initUI( context);
    }

    private void initUI(Context context) {
         View view= LayoutInflater.from(context).inflate(R.layout.popu_plane_ticket_order_detail,null);
         setContentView(view);
        // MATCH_PARENT in both directions makes the popup cover the screen, so a tap on the root
        // view acts as a tap on the dimmed area around the content.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Taps on the root view dismiss the popup. Child views that handle their own clicks, such
        // as the close icon, consume those taps instead.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView ivClose = (ImageView)view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout layoutVipOne = (LinearLayout) view.findViewById(R.id.layout_vip_one);
        LinearLayout layoutVipTwo = (LinearLayout) view.findViewById(R.id.layout_vip_two);
        LinearLayout layoutChildOne = (LinearLayout) view.findViewById(R.id.layout_child_one);
        LinearLayout layoutChildTwo = (LinearLayout) view.findViewById(R.id.layout_child_two);

        TextView tvPersonKind = (TextView)view.findViewById(R.id.tv_person_kind);
        TextView tvPrice = (TextView)view.findViewById(R.id.tv_price);
        TextView tvSendPrice = (TextView)view.findViewById(R.id.tv_send_price);
        TextView tvPersonPrice = (TextView) view.findViewById(R.id.tv_person_price);
        TextView tvService = (TextView)view.findViewById(R.id.tv_service_price);

        // The total is shown without the ¥ prefix that the other amounts receive.
        tvPrice.setText(CommonUtil.getDecimalDouble(orderAmount));

        // The check is an exact, case-sensitive match on "Hotel". Any other type leaves the
        // person-kind row and the four VIP and child layouts as the XML defines them.
        if("Hotel".equals(type)){
            //机票还有
            tvPersonKind.setText("房费");
            tvPersonPrice.setText("¥"+CommonUtil.getDecimalDouble(ActualRoomAmount));
            //其它不显示

            layoutVipOne.setVisibility(View.GONE);
            layoutVipTwo.setVisibility(View.GONE);
            layoutChildOne.setVisibility(View.GONE);
            layoutChildTwo.setVisibility(View.GONE);
        }

        // The service and send prices are filled in for every type, including hotels.
        tvService.setText("¥"+CommonUtil.getDecimalDouble(servicePrice));
        tvSendPrice.setText("¥"+CommonUtil.getDecimalDouble(sendPrice));
    }
}
