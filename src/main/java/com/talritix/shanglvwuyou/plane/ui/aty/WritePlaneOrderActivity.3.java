package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.ui.custumview.PopuwindowDetail;
import com.talritix.shanglvwuyou.ui.custumview.TabWithScrollView;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    private TravelApprovalUtil.ApprovalRequest approvalRequest;

    private String reason;

    private PopuwindowDetail mPopuwindowDetail;

    private VipPlaneModel.ProductInfoListBean mVipModelEnd;
    private VipPlaneModel.ProductInfoListBean mVipModelStart;

    private ApplyTravelByProductPresenter applyTravelByProductPresenter;

    private BaggageAdapter baggageAdapter;
    private ChangeFeeAdapter changeFeeAdapter;
    private RefundFeeAdapter refundFeeAdapter;

    private ArrayList<String> fourLowPriceList;
    private ArrayList<String> lowPriceList;
    private boolean isProxyBook;

    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.tv_cost_vip_one)
    TextView tvCostVipOne;
    @BindView(R.id.tv_cost_vip_two)
    TextView tvCostVipTwo;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private String[] tabList = {"退改签规则", "行李额说明"};

    /**
     * Each call rebuilds the rule popup from the cabin and replaces the three adapter fields. Each
     * section falls back to its empty layout when its list is null or empty.
     */
    private void showRefundChangePop(AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {

        List<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean> changeExpList = cabinBean.getChangeExpObjs();
        List<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean> refundExpList = cabinBean.getRefundExpObjs();
        String signChangeString = cabinBean.getEndorseCondition();
        List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> luggageBeanList = cabinBean.getLuggageList();
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.flight_cabin_rule_layout2, null);


        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        TabWithScrollView tabScrollView = (TabWithScrollView) view.findViewById(R.id.tabScrollView);

        LinearLayout llTGQ = (LinearLayout) view.findViewById(R.id.ll_tgq);
        LinearLayout llXLE = (LinearLayout) view.findViewById(R.id.ll_xle);


        // Tabs are added in the same order as the anchors in views. Tab i scrolls to views i, so
        // both lists must change together.
        for (String tab : tabList) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }

        List<View> views = new LinkedList<>();
        views.add(llTGQ);
        views.add(llXLE);
        tabScrollView.setAnchorList(views);
        tabScrollView.setupWithTabLayout(tabLayout);


        LinearLayout ll_refund_empty = (LinearLayout) view.findViewById(R.id.layout_refund_empty);
        RecyclerView refundRecycler = (RecyclerView) view.findViewById(R.id.recycler_refund);
        refundRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (refundExpList != null && refundExpList.size() > 0) {
            refundFeeAdapter = new RefundFeeAdapter(refundExpList);
            refundRecycler.setAdapter(refundFeeAdapter);
            refundRecycler.setVisibility(View.VISIBLE);
            ll_refund_empty.setVisibility(View.GONE);
        } else {
            refundRecycler.setAdapter(null);
            refundRecycler.setVisibility(View.GONE);
            ll_refund_empty.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_change_empty = (LinearLayout) view.findViewById(R.id.layout_change_empty);
        RecyclerView changeRecycler = (RecyclerView) view.findViewById(R.id.recycler_change);
        changeRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (changeExpList != null && changeExpList.size() > 0) {
            changeFeeAdapter = new ChangeFeeAdapter(changeExpList);
            changeRecycler.setAdapter(changeFeeAdapter);
            changeRecycler.setVisibility(View.VISIBLE);
            ll_change_empty.setVisibility(View.GONE);
        } else {
            changeRecycler.setAdapter(null);
            changeRecycler.setVisibility(View.GONE);
            ll_change_empty.setVisibility(View.VISIBLE);
        }

        TextView signChange = (TextView) view.findViewById(R.id.tv_change_refund_result);
        //签转的规则
        if (!StrUtil.isEmpty(signChangeString)) {
            signChange.setText(signChangeString);
        } else {
            // A null or empty endorse condition falls back to a fixed notice.
            signChange.setText("以航司实际规定为准");
        }

        LinearLayout ll_xle = (LinearLayout) view.findViewById(R.id.layout_xle);
        LinearLayout ll_empty = (LinearLayout) view.findViewById(R.id.layout_xle_empty);
        RecyclerView baggageRecycler = (RecyclerView) view.findViewById(R.id.recycler_baggage_allowance);
        baggageRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The baggage section toggles its whole container layout_xle rather than the recycler
        // itself.
        if (luggageBeanList != null && luggageBeanList.size() > 0) {
            baggageAdapter = new BaggageAdapter(luggageBeanList);
            baggageRecycler.setAdapter(baggageAdapter);
            ll_xle.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            baggageRecycler.setAdapter(null);
            ll_xle.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }

        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, view)
                .width(ScreenUtils.getScreenWidth(getApplicationContext()))
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        commonPopupWindow.offsetY(200);

        commonPopupWindow.show();


        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });


    }


    //处理价格明细
    private double ticketPrice = 0, fuelPrice = 0, servicePrice = 0;

    private AirNewModel.DataBean.FlightsBean mAirBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;



    private CommonTipDialog.Builder createBulidDialog(String msg) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);

        builder.setLeftBtn("", null);
        builder.setRightBtn("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        return builder;
    }

    private boolean isOne;

    private int beyondBusCode;

    private boolean isAllowCompanyPay;
    private String notCompanyPayReason = "";

    private int maxPerson;

    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();
    private int sendPrice = 0;
    private int payType = 0, sendType = 0;

    private List<TypeGroupListBean> insuranceList = new ArrayList<>();
    private int isNeedSend;
    private boolean isOneAir;

    private String applyId;

    private int tripModeType;


    /**
     * The presenter is created lazily on first use and then reused. The reason field may still be
     * null when it is sent as the standard reason. The body is posted as UTF-8 JSON.
     */
    private void applyTravelByProduct(String createOrderJson) {
        if (applyTravelByProductPresenter == null) {
            applyTravelByProductPresenter = new ApplyTravelByProductPresenter(this);
        }
        ApplyTravelByProductRequestModel applyTravelByProductRequestModel = new ApplyTravelByProductRequestModel();
        applyTravelByProductRequestModel.setCreateOrderJson(createOrderJson);
        applyTravelByProductRequestModel.setApplySourceID("3");
        applyTravelByProductRequestModel.setOrderType(1);
        applyTravelByProductRequestModel.setStandardReason(reason);
        String json = JsonUtil.toJson(applyTravelByProductRequestModel);
        applyTravelByProductPresenter.applyTravelByProduct(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json));
    }


    private void jumpToPersonList(Bundle bundle) {

        bundle.putString("tag", "plane");
        // "maxPerson" defaults to 9 here. The later put overwrites it only when the field
        // maxPerson is non-zero, so that put must stay below this one.
        bundle.putInt("maxPerson", 9);
        DataMemory.getInstance().putValue("checkedList", mTakePlanePersonList);

        if (!StrUtil.isEmpty(applyId)) {
            bundle.putString("applyId", applyId);
        }

        bundle.putInt("BusinessLine", 1);

        bundle.putInt("tripModelType", tripModeType);

        bundle.putString("currentPrice", mOneCabinBean.getFdinfo().getCost() + "");
        // Ticket and fuel travel as one sum, for example 1000 + 50 gives 1050.0. The service fee
        // is sent on its own.
        bundle.putDouble("ticketPrice", ticketPrice + fuelPrice);
        bundle.putDouble("servicePrice", servicePrice);

        bundle.putString("ProductInfoType", "0");

        bundle.putString("ProductCode", mOneCabinBean.getFdinfo().getBasicCabinType());
        bundle.putString("Price", mOneCabinBean.getFdinfo().getDiscountRate());

        bundle.putBoolean("isOne", isOne);
        // A maxPerson of 0 leaves the default of 9 in the bundle.
        if (maxPerson != 0) {
            bundle.putInt("maxPerson", maxPerson);
        }

        bundle.putString("take_off_time", mAirBean.getDepDate());
        bundle.putSerializable("four_low_price", fourLowPriceList);
        bundle.putSerializable("low_price", lowPriceList);
        bundle.putBoolean("is_proxy_book", isProxyBook);

        // The stored APPROVAL_DATA replaces approvalRequest only when it is non-empty. Otherwise
        // whatever approvalRequest already holds, possibly null, goes into the bundle.
        SharedPreferences preferences = getSharedPreferences(SharedUtil.SHARED_PATH, Context.MODE_PRIVATE);
        String approvalRequestStr = preferences.getString("APPROVAL_DATA", "");
        if (!StrUtil.isEmpty(approvalRequestStr)) {
            Gson gson = new Gson();
            approvalRequest = gson.fromJson(approvalRequestStr, TravelApprovalUtil.ApprovalRequest.class);
        }
        bundle.putSerializable("approvalRequest", approvalRequest);
        startActivityForResult(PersonListAty.class, bundle, 1);
    }

    private void showPriceDetail() {

        String vipMsgOne = tvCostVipOne.getText().toString().trim();
        String vipMsgTwo = tvCostVipTwo.getText().toString().trim();

        // Empty placeholders let getHallProductName be called below without a null check on the
        // model.
        if (mVipModelStart == null) {
            mVipModelStart = new VipPlaneModel.ProductInfoListBean();
        }

        if (mVipModelEnd == null) {
            mVipModelEnd = new VipPlaneModel.ProductInfoListBean();
        }

        if (StrUtil.isEmpty(vipMsgOne)) {
            vipMsgOne = "";
        }

        if (StrUtil.isEmpty(vipMsgTwo)) {
            vipMsgTwo = "";
        }


        // The popup is built once and reused. Its dismiss listener restores the up arrow, and each
        // show below sets the down arrow.
        if (mPopuwindowDetail == null) {
            PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.flight_icon_up_gray), null);
                }
            };
            mPopuwindowDetail = new PopuwindowDetail(WritePlaneOrderActivity.this, onDismissListener);
            mPopuwindowDetail.setClippingEnabled(false);
        }

        // An empty list shows all-zero prices with the current insurance list. A null list runs
        // neither branch, so the popup shows with its last values.
        if (mTakePlanePersonList != null && mTakePlanePersonList.size() == 0) {
            // no passenger selected yet: show zero prices
            mPopuwindowDetail.updataUI("0.00", "0.00", "0.00", "0.00", 0.0, insuranceList, 0, vipMsgOne, mVipModelStart.getHallProductName(), vipMsgTwo, mVipModelEnd.getHallProductName());
        } else if (mTakePlanePersonList != null) {
            int size = mTakePlanePersonList.size();
            int insuranceCount;
            // Insurance counts one copy per passenger for a single leg and two otherwise. For
            // example, 3 passengers on two legs gives 6.
            if (isOne) {
                insuranceCount = size;
            } else {
                insuranceCount = size * 2;
            }

            double sendPriceCopy = 0;
            // The delivery fee is counted only when isNeedSend is 1 and sendType is 1. In every
            // other case it stays 0.
            if (isNeedSend == 1 && sendType == 1) {
                sendPriceCopy = sendPrice;
            }
            // The service fee is doubled per passenger only when both isOneAir and isOne are
            // false. For example, 30 becomes 60, shown with "*2份" for 2 passengers. Ticket and
            // fuel prices are never doubled.
            if (isOneAir || isOne) {
                mPopuwindowDetail.updataUI(tvPrice.getText().toString(), CommonUtil.getDecimalDouble(ticketPrice) + "*" + size + "份", CommonUtil.getDecimalDouble(fuelPrice) + "*" + size + "份",
                        CommonUtil.getDecimalDouble(servicePrice) + "*" + size + "份", sendPriceCopy, insuranceList, insuranceCount, vipMsgOne, mVipModelStart.getHallProductName() + "", vipMsgTwo, mVipModelEnd.getHallProductName() + "");
            } else {
                mPopuwindowDetail.updataUI(tvPrice.getText().toString(), CommonUtil.getDecimalDouble(ticketPrice) + "*" + size + "份", CommonUtil.getDecimalDouble(fuelPrice) + "*" + size + "份",
                        CommonUtil.getDecimalDouble(servicePrice * 2) + "*" + size + "份", sendPriceCopy, insuranceList, insuranceCount, vipMsgOne, mVipModelStart.getHallProductName() + "", vipMsgTwo, mVipModelEnd.getHallProductName() + "");
            }
        }
        mPopuwindowDetail.showAtUp(lyBottom);

        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.flight_icon_down_gray), null);

    }

    /**
     * A payType of 0 pairs with the company icon and 1 with the personal icon. Switching to
     * personal always succeeds. Switching back to company needs beyondBusCode other than 401 and
     * isAllowCompanyPay, otherwise a dialog explains why.
     */
    private void togglePayType() {
        if (payType == 0) {
            setPayType(1, R.mipmap.plane_pay_person);
        } else {
            // With code 401 the pay type is set to 1 again. This still resets the delivery type
            // through setPayType.
            if (beyondBusCode == 401) {
                setPayType(1, R.mipmap.plane_pay_person);
                createBulidDialog("个人全款只能个人支付").create().show();
            } else {
                if (!isAllowCompanyPay) {
                    mvpPresenter.createBulidDialog(notCompanyPayReason, WritePlaneOrderActivity.this).create().show();
                } else {
                    setPayType(0, R.mipmap.plane_pay_company);
                }
            }
        }
    }

    /**
     * Every pay type change stores payType first, because the view toggles read it. It also forces
     * the delivery type back to 0.
     */
    private void setPayType(int this_pType, int plane_pay_company) {
        payType = this_pType;
        ivPayType.setImageResource(plane_pay_company);
        toggleSendViewAlpha(payType);
        toggleSendType(0);
        tooglePayTypeText(payType);
    }

    /**
     * Binds type, information and allowance text for each luggage entry of the cabin.
     */
    private class BaggageAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean, BaseViewHolder> {
        public BaggageAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> data) {
            super(R.layout.flight_baggage_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean luggageBeans) {
            baseViewHolder.setText(R.id.tv_baggage_type, luggageBeans.getType());
            baseViewHolder.setText(R.id.tv_baggage_information, luggageBeans.getInformation());
            baseViewHolder.setText(R.id.tv_baggage_luggage, luggageBeans.getLuggageMes());
        }
    }

}
