/*
 * Shows a train order's ticket and service fee, plus one row per checked insurance product. The
 * popup is filled once, when it is built; there is no method to update it, so new values need a
 * new instance. initUI finds the views, makes the backdrop region inside the layout dismiss the
 * popup, writes the fees and builds the insurance rows. showAtUp measures the finished content and
 * opens the popup directly above the anchor view.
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

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PopuTrainDetail extends PopupWindow {

    private Context context;
    private String ticketPrice,servicePrice;
    private List<TypeGroupListBean> insuranceMode;
    private int personNumber;
    private int popupHeight;
    private TextView tvTicketPrice;
    private TextView tvServicePrice;
    private LinearLayout layoutInsurance;
    /**
     * A view inside this popup's own layout, used as a tap target that closes the popup.
     */
    private LinearLayout lyBg;

    public PopuTrainDetail(Context context, String ticketPrice, String servicePrice,  List<TypeGroupListBean> insuranceMode,int personNumber) {

        this.context = context;
        this.ticketPrice = ticketPrice;
        this.servicePrice = servicePrice;
        this.insuranceMode = insuranceMode;
        this.personNumber = personNumber;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        setContentView(LayoutInflater.from(context).inflate(R.layout.popu_train_detail, null));
        // Full screen width with wrapped height, so the popup's height depends on how many
        // insurance rows are added.
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initUI();
    }

    private void initUI() {
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_ticket_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        lyBg  = (LinearLayout)  getContentView().findViewById(R.id.ly_bg);
        layoutInsurance = (LinearLayout) getContentView().findViewById(R.id.layout_insurance);
        // Tapping this region closes the popup, in addition to the outside-touch and back-key
        // dismissal set in the constructor.
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                dismiss();
            }
        });
        // Ticket and service amounts are preformatted strings and are shown after the currency
        // prefix unchanged.
        tvTicketPrice.setText(CommonUtil.getRMB() + ticketPrice);
        tvServicePrice.setText(CommonUtil.getRMB() + servicePrice);
        showInsuranceView();
    }

    private void showInsuranceView() {
        // Cleared before rebuilding so the container only ever holds rows for the current
        // insuranceMode.
        layoutInsurance.removeAllViews();
        if(insuranceMode!=null){
            // Without a scheduler the groups are emitted synchronously, so all rows exist before
            // initUI returns.
            Observable.from(insuranceMode).subscribe(new Action1<TypeGroupListBean>() {
                @Override
                public void call(TypeGroupListBean dataBean) {
                    // getInsurProList is called on every pass and must return a non-null list; a
                    // group with no checked products adds nothing.
                    for(int i =0;i<dataBean.getInsurProList().size();i++){
                        if(dataBean.getInsurProList().get(i).isChecked()){
                            addItemInsurance(dataBean.getInsurProList().get(i));
                        }
                    }

                }
            });
        }
    }

    private void addItemInsurance(TypeGroupListBean.InsurProListBean bean) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_train_detail_insurance , null);
        TextView tvName = (TextView) v.findViewById(R.id.tv_insurance_name);
        TextView tvPrice = (TextView) v.findViewById(R.id.tv_price);

        tvName.setText(bean.getProductTypeName());
        // Reads face price × travelers, e.g. face price 20 and 3 people shows the currency prefix,
        // then 20*3 and 人.
        tvPrice.setText(CommonUtil.getRMB()+ bean.getInsurFacePrice()+"*"+ personNumber+"人");

        layoutInsurance.addView(v);
    }


    public void showAtUp(View v) {
        // Measured at show time so the height includes every insurance row added in initUI.
        getContentView().measure(0, 0);
        popupHeight = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The anchor's top y minus the popup height puts the popup's bottom edge on the anchor, at
        // x 0.
        showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popupHeight);
    }
}
