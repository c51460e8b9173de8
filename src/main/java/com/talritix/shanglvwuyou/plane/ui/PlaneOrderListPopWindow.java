/*
 * Shows a full-width drop-down of order categories and switches between their order list screens.
 * The constructor's type marks the current category as selected. Clicking that same category
 * returns without doing anything. Any other category starts its order list activity with its
 * extras, then finishes the host when the context is an Activity. The type field is stored after
 * init runs, but init uses its own parameter, and the field is read only when a click arrives.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderListWebAty;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderListActivity;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderListAty;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderListAty;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderListAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderListActivity;
import com.talritix.shanglvwuyou.vip.ui.aty.FourVipAty;

/**
 * 订单 下拉筛选 类型框
 *
 */
public class PlaneOrderListPopWindow extends PopupWindow implements View.OnClickListener{
    /**
     * Category codes for the constructor's type. A value outside 0 to 7 leaves no entry selected
     * and lets every click navigate.
     */
    public static final int TYPE_PLANE=0;
    public static final int TYPE_INTER_PLANE=1;
    public static final int TYPE_HOTEL=2;
    public static final int TYPE_INTER_HOTEL=3;
    public static final int TYPE_TRAIN=4;
    public static final int TYPE_ASS=5;
    public static final int TYPE_CAR=6;
    public static final int TYPE_VIP=7;
    private TextView plane;
    private TextView interPlane;
    private TextView hotel;
    private TextView interHotel;
    private TextView ass;
    private TextView car;
    private TextView vip;
    private TextView train;
    /**
     * Used to start activities and, when it is an Activity, to finish it after navigating.
     */
    private Context context;
    /**
     * The current category; a click on its own entry is ignored in onClick.
     */
    private int type;

    public PlaneOrderListPopWindow(Context context,int type) {
        init(context,type);
        this.type=type;
    }

    private void init(Context context,int type) {
        this.context = context;
        //设置可以获取焦点
        this.setFocusable(true);
        //设置弹窗内可点击
        this.setBackgroundDrawable(new ColorDrawable());
        // Together with the background set above, this lets touches outside the popup dismiss it.
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Inflated with no parent. The popup's own width and height, set below, size it.
        View rootView= LayoutInflater.from(context).inflate(R.layout.plane_order_title_pop_layout,null);
        this.setContentView(rootView);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Every entry gets this popup as its click listener, so onClick tells them apart by view
        // id.
        plane= (TextView) rootView.findViewById(R.id.plane);
        plane.setOnClickListener(this);
        interPlane= (TextView) rootView.findViewById(R.id.inter_plane);
        interPlane.setOnClickListener(this);
        hotel= (TextView) rootView.findViewById(R.id.hotel);
        hotel.setOnClickListener(this);
        interHotel= (TextView) rootView.findViewById(R.id.inter_hotel);
        interHotel.setOnClickListener(this);
        ass= (TextView) rootView.findViewById(R.id.ass);
        ass.setOnClickListener(this);
        car= (TextView) rootView.findViewById(R.id.car);
        car.setOnClickListener(this);
        vip=(TextView) rootView.findViewById(R.id.vip);
        vip.setOnClickListener(this);
        train=rootView.findViewById(R.id.train);
        train.setOnClickListener(this);
        // Only the entry for the current category is marked selected, so the layout's selected
        // state can highlight it.
        switch (type){
            case TYPE_PLANE:
                plane.setSelected(true);
                break;
            case TYPE_INTER_PLANE:
                interPlane.setSelected(true);
                break;
            case TYPE_HOTEL:
                hotel.setSelected(true);
                break;
            case TYPE_INTER_HOTEL:
                interHotel.setSelected(true);
                break;
            case TYPE_TRAIN:
                train.setSelected(true);
                break;
            case TYPE_ASS:
                ass.setSelected(true);
            break;
            case TYPE_CAR:
                car.setSelected(true);
                break;
            case TYPE_VIP:
                vip.setSelected(true);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Each case follows the same order: stop if the entry is the current category, start the
        // target screen, then finish the host. Finishing keeps the old list off the back stack.
        switch (v.getId()) {
            case R.id.ass:
                if (type==TYPE_ASS){
                    return;
                }
                Intent intent7=new Intent(context, AssOrderListWebAty.class);
                // AssOrderListWebAty gets a string type "0" alongside isFinish true.
                intent7.putExtra("type","0");
                intent7.putExtra("isFinish",true);
                context.startActivity(intent7);
                // Finishing applies only to an Activity context; any other context is left as it
                // is.
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.car:
                if (type==TYPE_CAR){
                    return;
                }
                Intent intent8=new Intent(context, CarOrderListActivity.class);
                intent8.putExtra("isFinish",true);
                context.startActivity(intent8);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.hotel:
                if (type==TYPE_HOTEL){
                    return;
                }
                Intent intent2=new Intent(context, HotelOrderListAty.class);
                // HotelOrderListAty is the only target started with no extras at all.
                context.startActivity(intent2);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.inter_hotel:
                if (type==TYPE_INTER_HOTEL){
                    return;
                }
                Intent intent3=new Intent(context, ItnHotelOrderListAty.class);
                intent3.putExtra("isFinish",true);
                context.startActivity(intent3);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.inter_plane:
                if (type==TYPE_INTER_PLANE){
                    return;
                }
                Intent intent1=new Intent(context, InterPlaneTicketOrderListAty.class);
                intent1.putExtra("isFinish",true);
                context.startActivity(intent1);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.plane:
                if (type==TYPE_PLANE){
                    return;
                }
                Intent intent=new Intent(context, PlaneTicketOrderListAty.class);
                // PlaneTicketOrderListAty is the only target that also gets isPerson true.
                intent.putExtra("isPerson",true);
                intent.putExtra("isFinish",true);
                context.startActivity(intent);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.train:
                if (type==TYPE_TRAIN){
                    return;
                }
                Intent intent4=new Intent(context, TrainOrderListActivity.class);
                intent4.putExtra("isFinish",true);
                context.startActivity(intent4);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
            case R.id.vip:
                if (type==TYPE_VIP){
                    return;
                }
                Intent intent5=new Intent(context, FourVipAty.class);
                intent5.putExtra("isFinish",true);
                // FourVipAty, like AssOrderListWebAty, receives a string type "0" next to
                // isFinish.
                intent5.putExtra("type","0");
                context.startActivity(intent5);
                if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                break;
        }

    }
}
