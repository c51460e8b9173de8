/*
 * Shows an international flight order's price breakdown: order total, ticket, taxes, service and
 * delivery fees, plus one row per checked insurance product. The constructor stores the values and
 * calls initUI, which finds the views and passes those same values to setData. setData can be
 * called again later to refresh the popup; it overwrites every stored value and rebuilds the
 * insurance rows. showAtUp measures the content only when it is called, so the position reflects
 * the rows that exist at that moment.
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
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PopuInterPlaneDetail   extends PopupWindow {

    private Context context;
    private String ticketPrice,taxesPrice,servicePrice,orderPrice;
    private double sendPrice;
    private List<TypeGroupListBean> insuranceMode;

    private int popupHeight,personNumber;
    private int voyageSize;
    private TextView tvTicketPrice;
    private TextView tvServicePrice;
    private TextView tvSendPrice;
    private TextView tvTaxesPrice;
    private LinearLayout layoutInsurance;
    private TextView tvDetailPrice;


    /**
     * Amounts other than sendPrice are preformatted strings and are shown exactly as given.
     */
    public PopuInterPlaneDetail(Context context, String orderPrice, String ticketPrice, String taxesPrice, String servicePrice, double sendPrice, List<TypeGroupListBean> insuranceMode,int personNumber,int voyageSize) {
        this.context = context;
        this.ticketPrice = ticketPrice;
        this.taxesPrice = taxesPrice;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        this.orderPrice = orderPrice;
        this.insuranceMode = insuranceMode;
        this.personNumber = personNumber;
        this.voyageSize = voyageSize;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        // Width is the full screen width, and the height wraps the content, so the popup grows
        // with the number of insurance rows.
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(context).inflate(R.layout.popu_inter_plane_detail, null));
        initUI();
    }

    private void initUI() {
        tvDetailPrice = (TextView) getContentView().findViewById(R.id.tv_detail_order_price);
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_ticket_price);
        tvTaxesPrice = (TextView) getContentView().findViewById(R.id.tv_taxes_pop_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView) getContentView().findViewById(R.id.tv_send_price);
        layoutInsurance = (LinearLayout) getContentView().findViewById(R.id.layout_insurance);

        // setData must run after the lookups above, because it writes straight into these views.
        setData(orderPrice,ticketPrice, taxesPrice,  servicePrice,  sendPrice, insuranceMode,personNumber,voyageSize);


    }
    /**
     * Stores every value before touching the views, so addItemInsurance reads the new personNumber
     * and voyageSize when it builds rows.
     */
    public void setData(String orderPrice,String ticketPrice, String taxesPrice, String servicePrice, double sendPrice, List<TypeGroupListBean> insuranceMode,int personNumber,int voyageSize){
        this.orderPrice =  orderPrice;
        this.ticketPrice =  ticketPrice;
        this.taxesPrice = taxesPrice;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        this.insuranceMode  = insuranceMode;
        this.personNumber = personNumber;
        this.voyageSize = voyageSize;
        // Only the delivery fee is numeric and goes through getDecimalDouble; the other amounts
        // are appended after the currency prefix unchanged.
        tvSendPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(sendPrice));
        tvTaxesPrice.setText(CommonUtil.getRMB() + taxesPrice);
        tvServicePrice.setText(CommonUtil.getRMB() + servicePrice);
        tvTicketPrice.setText(CommonUtil.getRMB() + ticketPrice);
        tvDetailPrice.setText(CommonUtil.getRMB() + orderPrice);

        showInsuranceView();
    }

    private void showInsuranceView() {
        // Clearing first keeps repeated setData calls from stacking duplicate insurance rows.
        layoutInsurance.removeAllViews();
        if(insuranceMode!=null){
            // No scheduler is set, so the groups are emitted synchronously and every row is added
            // before setData returns.
            Observable.from(insuranceMode).subscribe(new Action1<TypeGroupListBean>() {
                @Override
                public void call(TypeGroupListBean dataBean) {
                    List<TypeGroupListBean.InsurProListBean>  listBeans = dataBean.getInsurProList();

                    // Each group's product list is dereferenced directly, so it must not be null;
                    // only products flagged checked get a row.
                    for(int i =0;i<listBeans.size();i++)
                    {
                        if(listBeans.get(i).isChecked()){
                            addItemInsurance(listBeans.get(i));
                        }
                    }
                }
            });
        }
    }

    private void addItemInsurance(TypeGroupListBean.InsurProListBean bean) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_plane_detail_insurance , null);
        TextView tvName = (TextView) v.findViewById(R.id.tv_insurance_name);
        TextView tvPrice = (TextView) v.findViewById(R.id.tv_price);

        tvName.setText(bean.getProductTypeName());
        // Reads face price × passengers × segments, e.g. face price 30, 2 people and 2 segments
        // shows the currency prefix, then 30*2*2 and 段.
        tvPrice.setText(CommonUtil.getRMB()+ bean.getInsurFacePrice()+"*"+ personNumber+"*"+ voyageSize+"段");

        layoutInsurance.addView(v);
    }


    public void showAtUp(View v) {
        // Measuring here instead of in the constructor picks up the height after setData has added
        // the insurance rows.
        getContentView().measure(0, 0);
        popupHeight = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Subtracting the measured height from the anchor's top y puts the popup's bottom edge on
        // the anchor, at x 0.
        showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popupHeight);
    }
}
