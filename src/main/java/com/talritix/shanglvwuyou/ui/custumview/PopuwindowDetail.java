/*
 * Shows a flight order's price breakdown in a popup that matches its parent's size. It covers the
 * order total, ticket, fuel, service and delivery fees, the checked insurance products in a
 * RecyclerView, and up to two VIP lines. The constructor only builds the views and wires up
 * dismissal. updataUI must be called before showing: it stores the values, then setUI fills every
 * view. Each dismissal, whether by backdrop tap, outside touch or back key, is forwarded to the
 * listener passed in. showAtUp offsets the popup by the device's real screen height, which is
 * cached at construction.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class PopuwindowDetail extends PopupWindow {
    /**
     * The device's real screen height, read once in the constructor and used as the vertical
     * offset in showAtUp.
     */
    private final int ph;
    private Context context;
    private TextView tvTicketPrice;
    private TextView tvFuelPrice;
    private TextView tvServicePrice;
    private TextView tvSendPrice;
    private RecyclerView layout_insurance;
    private String ticketPrice;
    private String fuelPrice;
    private String orderPrice;
    private String servicePrice;
    private String vipMsgOne, vipMsgTwo,vipOneName,vipTwoName;

    /**
     * Binds insurProListBeanList, the same list instance that initInsuranceDetailView clears and
     * refills in place, so notifyDataSetChanged is enough to show new contents.
     */
    public class MyAdapter extends BaseQuickAdapter<TypeGroupListBean.InsurProListBean, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.popu_detail_insurense_item, insurProListBeanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeGroupListBean.InsurProListBean item) {

            helper.setText(R.id.tv_pop_name, item.getInsurTypeName());
            // count is the outer field, read at bind time, so rows bound after updataUI show the
            // latest copy count after the formatted face price and 份.
            helper.setText(R.id.tv_pop_price, CommonUtil.getRMB() + MoneyUtil.getDecimalDouble(item.getInsurFacePrice()) + "*" + count + "份");
        }
    }

    private double sendPrice;
    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * Must be called before the first show, because every view is empty until setUI runs; count
     * both gates and multiplies the insurance rows.
     */
    public void updataUI(String orderPrice, String ticketPrice, String fuelPrice, String servicePrice, double sendPrice, List<TypeGroupListBean> insuranceList, int count, String vipMsgOne,String vipOneName, String vipMsgTwo,String vipTwoName) {
        this.ticketPrice = ticketPrice;
        this.fuelPrice = fuelPrice;
        this.servicePrice = servicePrice;
        this.count = count;
        this.sendPrice = sendPrice;
        this.vipMsgOne = vipMsgOne;
        this.vipMsgTwo = vipMsgTwo;
        this.vipOneName = vipOneName;
        this.vipTwoName = vipTwoName;
        this.orderPrice=orderPrice;
        setUI(insuranceList);

    }


    private int count;
    private TextView tvDetailPrice;
    private LinearLayout layoutVipOne, layoutVipTwo;
    private TextView tvVipPopPriceOne, tvVipPopPriceTwo;

    public PopuwindowDetail(Context context, PopupWindow.OnDismissListener onDismissListener) {
        this.context = context;
        this.onDismissListener = onDismissListener;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);


        // Cached here because showAtUp uses it as the vertical distance above the anchor.
        ph = ScreenUtils.getRealHeight(context);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(context).inflate(R.layout.popu_detail, null);
        setContentView(contentView);

        // Forwards every dismissal to the listener given to the constructor, which is called
        // without a null check and so must be non-null.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                PopuwindowDetail.this.onDismissListener.onDismiss();
            }
        });

        initUI();
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when initUI
     * creates MyAdapter.
     */
    private List<TypeGroupListBean.InsurProListBean> insurProListBeanList = new ArrayList<>();
    private MyAdapter adapter;
    private View contentView;
    private TextView vip_space_name_one;
    private TextView vip_space_name_two;


    private void initUI() {
        tvDetailPrice = (TextView) getContentView().findViewById(R.id.tv_detail_order_price);
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_ticket_price);
        tvFuelPrice = (TextView) getContentView().findViewById(R.id.tv_fuel_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView) getContentView().findViewById(R.id.tv_send_price);
        layout_insurance = (RecyclerView) getContentView().findViewById(R.id.layout_insurance);
        // Nested scrolling is turned off so the insurance list does not handle scroll gestures on
        // its own.
        layout_insurance.setLayoutManager(new LinearLayoutManager(context));
        layout_insurance.setNestedScrollingEnabled(false);
        adapter = new MyAdapter();
        layout_insurance.setAdapter(adapter);

        layoutVipOne = (LinearLayout) getContentView().findViewById(R.id.layout_vip_one);
        layoutVipTwo = (LinearLayout) getContentView().findViewById(R.id.layout_vip_two);
        tvVipPopPriceOne = (TextView) getContentView().findViewById(R.id.tv_vip_pop_price_one);
        vip_space_name_one = (TextView) getContentView().findViewById(R.id.vip_space_name_one);
        vip_space_name_two = (TextView) getContentView().findViewById(R.id.vip_space_name_two);
        tvVipPopPriceTwo = (TextView) getContentView().findViewById(R.id.tv_vip_pop_price_two);
        // Tapping the bg region dismisses the popup, which in turn runs the forwarded dismiss
        // listener.
        getContentView().findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void setUI(List<TypeGroupListBean> insuranceList) {
        initInsuranceDetailView(insuranceList);
        initVipView();
        // Only the delivery fee is numeric and formatted here; the other fees are shown after the
        // currency prefix unchanged.
        tvSendPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(sendPrice));
        tvFuelPrice.setText(CommonUtil.getRMB() + fuelPrice);
        tvServicePrice.setText(CommonUtil.getRMB() + servicePrice);
        tvTicketPrice.setText(CommonUtil.getRMB() + ticketPrice);
        // The order total is shown exactly as given, with no currency prefix.
        tvDetailPrice.setText(orderPrice+"");
    }

    private void initVipView() {
        // A VIP line is hidden when its message is 无, empty, or carries a count of 0.
        if ("无".equals(vipMsgOne) || StrUtil.isEmpty(vipMsgOne)) {
            layoutVipOne.setVisibility(View.GONE);
        } else {
            // The text is normalized so 人 becomes 份, then the part after the asterisk, with 份
            // removed, is parsed as the count: 50*2人 becomes 50*2份, count 2. The normalized text
            // is written back into the field.
            vipMsgOne = vipMsgOne.replace("人", "份");
            String[] s = StrUtil.cutString(vipMsgOne, "\\*");
            // A message without an asterisk, or with a non-integer after it, makes this indexing
            // or parseInt throw.
            int count = Integer.parseInt(s[1].replace("份", ""));
            if (count == 0) {
                layoutVipOne.setVisibility(View.GONE);
            } else {
                layoutVipOne.setVisibility(View.VISIBLE);
                tvVipPopPriceOne.setText(vipMsgOne);
                vip_space_name_one.setText(vipOneName);
            }

        }
        // The second VIP line follows the same rules as the first.
        if ("无".equals(vipMsgTwo) || StrUtil.isEmpty(vipMsgTwo)) {
            layoutVipTwo.setVisibility(View.GONE);
        } else {
            vipMsgTwo = vipMsgTwo.replace("人", "份");
            String[] s2 = StrUtil.cutString(vipMsgTwo, "\\*");
            int count2 = Integer.parseInt(s2[1].replace("份", ""));
            if (count2 == 0) {
                layoutVipTwo.setVisibility(View.GONE);
            } else {
                layoutVipTwo.setVisibility(View.VISIBLE);
                tvVipPopPriceTwo.setText(vipMsgTwo);
                vip_space_name_two.setText(vipTwoName);
            }

        }
    }


    private void initInsuranceDetailView(List<TypeGroupListBean> insuranceList) {
        // Starts hidden and is shown only once at least one checked product is added.
        layout_insurance.setVisibility(View.GONE);
        insurProListBeanList.clear();
        // insuranceList is dereferenced directly, so it must be non-null; an empty list leaves the
        // insurance section hidden.
        for (int i = 0; i < insuranceList.size(); i++) {
            TypeGroupListBean typeGroupListBean = insuranceList.get(i);
            for (int k = 0; k < ListUtils.getSize(typeGroupListBean.getInsurProList()); k++) {
                TypeGroupListBean.InsurProListBean insurProListBean = typeGroupListBean.getInsurProList().get(k);
                // With count 0, no insurance row is shown even if products are checked.
                if (insurProListBean.isChecked() && count > 0) {
                    layout_insurance.setVisibility(View.VISIBLE);
                    insurProListBeanList.add(insurProListBean);
                }

            }
        }

        // The adapter shares the refilled list, so this refresh is all it needs.
        adapter.notifyDataSetChanged();
    }

    public void showAtUp(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // y is the anchor's top minus the real screen height, e.g. an anchor at 1700 with ph 2200
        // gives −500.
        showAtLocation(v, Gravity.NO_GRAVITY, 0, (location[1] - ph));
    }


}
