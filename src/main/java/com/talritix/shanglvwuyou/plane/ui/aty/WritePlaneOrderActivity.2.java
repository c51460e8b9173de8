package com.talritix.shanglvwuyou.plane.ui.aty;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.assurance.presenter.WriteOrderInsuranceHelper;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.others.mine.model.TicketPersonModel;
import com.talritix.shanglvwuyou.plane.adapter.PlaneListAdapter;
import com.talritix.shanglvwuyou.plane.model.request.RequestAirBasicModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestWritePlaneOrderModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.ui.VoyageDialog;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;
import com.talritix.shanglvwuyou.vip.util.VipDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_info_one)
    TextView tvInfoOne;
    @BindView(R.id.tv_price_one)
    TextView tvPriceOne;
    @BindView(R.id.tv_tax_one)
    TextView tvTaxOne;
    @BindView(R.id.tv_info_two)
    TextView tvInfoTwo;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_note)
    com.talritix.basiclib.view.ClearEditText tvNote;

    @BindView(R.id.rl_vip_one)
    RelativeLayout rlVipOne;
    @BindView(R.id.rl_vip_two)
    RelativeLayout rlVipTwo;
    @BindView(R.id.tv_contact_name)
    ClearEditText tvContactName;
    @BindView(R.id.edit_contact_phone)
    ClearEditText editContactPhone;
    @BindView(R.id.ly_send)
    LinearLayout lySend;


    private String cityStartName, cityEndName;
    private String cityStartName2, cityEndName2;
    private boolean isOne, isThree, isOneAir;
    private AirNewModel.DataBean.FlightsBean mAirBean, mTwoBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean, mTwoCabinBean;
    /**
     * Index i here matches index i in vipList1 and vipList2, the per-leg service entries for the
     * same passenger.
     */
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();
    private VipPopupWindow mVipPopupWindow1, mVipPopupWindow2;
    private VipPlaneModel.ProductInfoListBean mVipModelStart, mVipModelEnd;
    /**
     * payType 0 is company pay and 1 is personal pay. sendType 0, 1 and 2 are no delivery,
     * personal and company delivery.
     */
    private int sendType = 0, payType = 0;
    private PlaneListAdapter personAdapter;
    private VoyageDialog voyageDialog;
    private int priceTypes;
    private int travalApprovalType;
    @BindView(R.id.ly_send_info)
    LinearLayout lySendInfo;
    private boolean isAllowCompanyPay;

    /**
     * These sets hold the service entries currently chosen per leg. A removed passenger's entries
     * must leave both the sets and the lists.
     */
    private Set<TicketPersonModel.DataBean> setOne = new HashSet<>();
    private Set<TicketPersonModel.DataBean> setTwo = new HashSet<>();
    private ArrayList<TicketPersonModel.DataBean> vipList1 = new ArrayList<>();
    private ArrayList<TicketPersonModel.DataBean> vipList2 = new ArrayList<>();
    private List<TypeGroupListBean> insuranceList = new ArrayList<>();//保险信息
    private int beyondBusCode, travelBusCode;
    private String notCompanyPayReason = "";//不允许企业支付的原因
    private boolean isBigCustomer;//是否是大客户
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;
    private boolean hasAction = false;//是否被操作过

    /**
     * 根据支付方式和审批类型显示提交按钮的文字
     */
    private void tooglePayTypeText(int payType) {
        // When beyondBusCode is 401 the button text is left unchanged. For other codes, personal
        // pay (1) always reads "submit order", and company pay reads "submit approval" only for
        // approval type 1.
        if (beyondBusCode != 401) {
            if (payType == 1) {
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 0) {
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 1) {
                tvGoPay.setText("提交审批");
            }
        }
    }

    private String contactPersonName, contactPersonPhone;

    private void initSendUI() {
        // The remark is limited to 50 characters. Contact name and phone are prefilled from saved
        // "userName" and "Account".
        tvNote.setMax(50);
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Account");
        tvContactName.setClearDrawable(getResources().getDrawable(R.mipmap.ic_clear_writeplane_order_edit));
        editContactPhone.setClearDrawable(getResources().getDrawable(R.mipmap.ic_clear_writeplane_order_edit));
        tvContactName.setText(contactPersonName);
        editContactPhone.setText(contactPersonPhone);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasAction = true;

            }
        };
        // The watcher is attached after the prefilled name and phone are set, so prefilling does
        // not set hasAction. Only later edits do.
        tvContactName.addTextChangedListener(textWatcher);
        editContactPhone.addTextChangedListener(textWatcher);
        // Delivery sections start hidden with only the send tip visible.
        lySendInfo.setVisibility(View.GONE);
        lySend.setVisibility(View.GONE);
        tvSendTip.setVisibility(View.VISIBLE);

    }

    /**
     * 移除乘机人并更新贵宾服务、价格和支付状态
     */
    private void dealOnPlaneListClick(PersonModel.TravelManListBean personModel, int position) {
        mTakePlanePersonList.remove(personModel);
        personAdapter.upDada(mTakePlanePersonList);
        // position indexes vipList1 and vipList2 directly, so both lists must stay index-aligned
        // with mTakePlanePersonList. Removing the person by object first does not shift these two
        // lists, so position still points at that person's entries.
        TicketPersonModel.DataBean model1 = vipList1.get(position);
        TicketPersonModel.DataBean model2 = vipList2.get(position);
        vipList1.remove(model1);
        vipList2.remove(model2);
        setOne.remove(model1);
        setTwo.remove(model2);

        setVipMsg();

        calculatePayPrice();
        // Submit stays disabled while any remaining passenger cannot buy.
        tvGoPay.setEnabled(!hasCantBuyPerson());
        canBuyForOthers();

    }


    /**
     * 只有出差是代订才能有代订的限制
     */
    private void canBuyForOthers() {
        if (travelBusCode == 302) {
            //大于1人且没有当前人，如果当前是公司支付，自动转为个人支付
            if ((mTakePlanePersonList.size() == 1 && hasCurrentPerson()) || mTakePlanePersonList.size() == 0) {
                isAllowCompanyPay = true;
            } else {
                if (payType == 0) {
                    mvpPresenter.createBulidDialog(notCompanyPayReason, this).create().show();
                    setPayType(1, R.mipmap.plane_pay_person);
                }
                isAllowCompanyPay = false;
            }
        }
    }

    private boolean hasCurrentPerson() {
        boolean hasOthers = false;
        for (PersonModel.TravelManListBean p : mTakePlanePersonList) {
            // Returns true only when no passenger's unit ID differs from the stored "KeyID". An
            // empty list also returns true.
            if (!SharedUtil.getString(WritePlaneOrderActivity.this, "KeyID").equals(p.getUnitID()))
                hasOthers = true;
        }
        return !hasOthers;
    }

    private boolean hasCantBuyPerson() {


        boolean flag = false;
        // True only for a big customer whose list holds at least one passenger not marked as able
        // to buy under the big-customer rules. An empty list gives false.
        if (!ListUtils.isEmpty(mTakePlanePersonList) && isBigCustomer) {
            for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                if (!mTakePlanePersonList.get(i).isCanBuyBigCustomer()) {
                    return true;
                }
            }
        }
        return flag;

    }


    private void initTopInfoUI() {

        tvInfoOne.setText(cityStartName + "-" + cityEndName +
                "  " + DateUtil.getMDNoChinese(mAirBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mAirBean.getDepDate(), "yyyy-MM-dd HH:mm:ss") +
                "  " + DateUtil.getHM(mAirBean.getDepDate()) + "  " + mAirBean.getFlightNo());

        // A single trip hides every second-leg view. Round trips label the legs "out"/"back" and
        // swap the first leg's cities, while multi-city trips label them 1 and 2.
        int isShowTwo = isOne ? View.GONE : View.VISIBLE;
        tvOne.setVisibility(isShowTwo);
        tvInfoTwo.setVisibility(isShowTwo);
        tvTwo.setVisibility(isShowTwo);
        splitLine.setVisibility(isShowTwo);
        if (!isOne) {
            if (isThree) {
                tvOne.setText(" 1 ");
                tvTwo.setText(" 2 ");
                tvInfoTwo.setText(cityStartName2 + "-" + cityEndName2 +
                        "  " + DateUtil.getMDNoChinese(mTwoBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mTwoBean.getDepDate(), "yyyy-MM-dd HH:mm:ss") +
                        "  " + DateUtil.getHM(mTwoBean.getDepDate()) + "  " + mTwoBean.getFlightNo());
            } else {
                tvOne.setText("往");
                tvTwo.setText("返");
                tvInfoTwo.setText(cityEndName + "-" + cityStartName +
                        "  " + DateUtil.getMDNoChinese(mTwoBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mTwoBean.getDepDate(), "yyyy-MM-dd HH:mm:ss") +
                        "  " + DateUtil.getHM(mTwoBean.getDepDate()) + "  " + mTwoBean.getFlightNo());
            }

        }

        if (isOne) {
            tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
            // The tax line is airport tax plus fuel tax. For example, 50 plus 70 shows 120, and
            // two legs add both pairs.
            tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax()));
        } else {
            if (isOneAir && priceTypes == 1) {
                // For a round-trip special fare the lowest price is already the total for both
                // legs, so it is shown once and not added to a second cabin price. Taxes are still
                // summed over both legs.
                tvPriceOne.setText(CommonUtil.getDecimalDouble(mTwoCabinBean.getFdinfo().getLowestPrice()));
                tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
            } else {
                tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost() + mTwoCabinBean.getFdinfo().getCost()));
                tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
            }
        }

    }


    /**
     * 航司基础信息的请求参数
     */
    private RequestBody getAirBasicJson() {
        RequestAirBasicModel requestAirBasicModel = new RequestAirBasicModel();
        // The carrier code comes from the first leg only.
        requestAirBasicModel.setCarrierCode(mAirBean.getAirCode());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestAirBasicModel));
    }


    @Override
    protected void initData() {
        double ticketPrice = 0;
        if (isOneAir && priceTypes == 1) {//往返特价，最低价是总价，所以平分
            // For a round-trip special fare the lowest fare covers both legs, so each leg's
            // insurance price is half of it. For example, a 1200 lowest fare gives 600 per leg.
            ticketPrice = mTwoCabinBean.getFdinfo().getLowestFare() / 2;
        } else {
            ticketPrice = mOneCabinBean.getFdinfo().getFare();
        }
        RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean bean = new RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean(ticketPrice, mAirBean.getDepDate());
        RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean bean2 = null;
        RequestWritePlaneOrderModel.CityAndStationListBean cBean = new RequestWritePlaneOrderModel.CityAndStationListBean(cityStartName, mAirBean.getOrgCity(), mAirBean.getArrDate());
        RequestWritePlaneOrderModel.CityAndStationListBean cBean2 = null;


        // Only non-single trips send a second flight and city entry. Otherwise both stay null.
        if (!isOne) {//不是单程，则添加第二程信息
            if (isOneAir && priceTypes == 1) {//往返特价，则是最低价是总价，所以平分
                ticketPrice = mTwoCabinBean.getFdinfo().getLowestFare() / 2;
            } else {
                ticketPrice = mTwoCabinBean.getFdinfo().getFare();
            }
            bean2 = new RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean(ticketPrice, mTwoBean.getDepDate());
            // On a multi-city trip the second leg starts at the second origin city. On a round
            // trip it starts where the first leg ended.
            String cName = isThree ? cityStartName2 : cityEndName;
            cBean2 = new RequestWritePlaneOrderModel.CityAndStationListBean(cName, mTwoBean.getOrgCity(), mTwoBean.getArrDate());
        }

        mvpPresenter.getWriteOrder(mvpPresenter.getRequestWritePlaneOrderData(isOne, this, bean, cBean, bean2, cBean2), this, "1");
        mvpPresenter.getAirBasicInfo(getAirBasicJson());
        mvpPresenter.getCompanyDefaultDistribution(SharedUtil.getString(getApplicationContext(), "CompanyID"), SharedUtil.getString(getApplicationContext(), "KeyID"));

    }

    @Override
    public void finish() {
        super.finish();
        // Insurance subscriptions are released and insuranceList is set to null, so nothing may
        // read that list after finish.
        WriteOrderInsuranceHelper.getInstance(this).onDataUnsubscribe();//取消保险订阅
        insuranceList = null;
    }

    private void initAgreen() {

    }

    @OnClick({R.id.iv_pay_type, R.id.iv_vip_one_detail, R.id.iv_vip_two_detail, R.id.tv_show_remark_string_one, R.id.layout_send_type, R.id.tv_company, R.id.tv_person, R.id.tv_none,
            R.id.rl_vip_one, R.id.rl_vip_two, R.id.rl_voyageInfo, R.id.ly_add_person, R.id.ly_send_info, R.id.tv_detail, R.id.tv_go_pay})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_detail:
                showPriceDetail();

                break;
            case R.id.tv_go_pay:
                if (isPassVerify()) {
                    postDurationEvent(UmengEvent.getDURATION_CREATEORDER_PLANE_BEFORESUBMIT(), null);

                    // Approval type 0 always orders directly. Type 1 orders directly only for
                    // personal pay (payType 1), and otherwise sends the order JSON string for
                    // travel approval. Any other approval type does nothing on submit.
                    if (isOne) {
                        if (travalApprovalType == 0) {
                            mvpPresenter.createOrder(getSingleJson(1, false, ""));
                        } else if (travalApprovalType == 1) {
                            if (payType == 1) {//个人支付直接下单
                                mvpPresenter.createOrder(getSingleJson(1, false, ""));
                            } else {//公司支付提交审批
                                applyTravelByProduct(getSingleJsonStr(1, false, ""));

                            }
                        }
                    } else {

                        if (travalApprovalType == 0) {
                            mvpPresenter.createOrderForMulTrip(getMultiJson());
                        } else if (travalApprovalType == 1) {
                            if (payType == 1) {//个人支付直接下单
                                mvpPresenter.createOrderForMulTrip(getMultiJson());
                            } else {//公司支付提交审批
                                applyTravelByProduct(getMultiJsonStr());
                            }
                        }
                    }
                }
                break;
            case R.id.rl_voyageInfo:
                // The dialog is built once and reused, so it keeps the beans and city names passed
                // on first open.
                if (voyageDialog == null) {
                    voyageDialog = new VoyageDialog.Builder(this)
                            .setCancelable(true)
                            .setOutSideDismiss(true)
                            .setmAirBean(mAirBean)
                            .setmOneCabinBean(mOneCabinBean)
                            .setmTwoBean(mTwoBean)
                            .setmTwoCabinBean(mTwoCabinBean)
                            .setCityEndName(cityEndName)
                            .setCityEndName2(cityEndName2)
                            .setCityStartName(cityStartName)
                            .setCityStartName2(cityStartName2)
                            .setIsOne(isOne)
                            .setThree(isThree)
                            .create();
                }

                voyageDialog.show();
                break;
            case R.id.ly_add_person:

                // Each user edit of passengers, delivery or services marks the form as touched.
                hasAction = true;
                jumpToPersonList(bundle);
                break;
            case R.id.iv_vip_one_detail:
                VipDialog.showVipServiceMsg(this, mVipModelStart);
                break;
            case R.id.iv_vip_two_detail:
                VipDialog.showVipServiceMsg(this, mVipModelEnd);
                break;
            case R.id.layout_send_type:
                hasAction = true;
                showExpressPop();
                break;
            case R.id.tv_company:
                hasAction = true;
                // Company delivery (2) is chosen only when all its send fields are filled.
                // Otherwise a tip shows and closes itself after one second.
                if (isAllSendTextNotEmpty(2)) {
                    toggleSendType(2);
                    setSendInfo(2);
                } else {
                    final CommonTipDialog dialog = mvpPresenter.createBulidDialog("您所在企业还未设置配送信息! ", "", "", null, this).create();
                    dialog.show();
                    //一秒后自动关闭提示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The tip may already have been closed by the user within the 1000 ms.
                            // The check avoids dismissing it a second time.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }, 1000);
                }

                break;
            case R.id.tv_person:
                hasAction = true;

                // Personal delivery (1) with missing fields opens the distribution screen instead
                // of selecting it.
                if (isAllSendTextNotEmpty(1)) {
                    toggleSendType(1);
                    setSendInfo(1);
                } else {
                    skipDistributionAty();
                }
                break;
            case R.id.tv_none:
                hasAction = true;

                toggleSendType(0);
                break;

            case R.id.rl_vip_one:
                hasAction = true;

                // The service popup needs at least one passenger, because vipList1 and vipList2
                // hold one entry per passenger.
                if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                    mVipPopupWindow1.upPopData(vipList1);
                    mVipPopupWindow1.showAtLocation(rlVipOne, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtil.show(getApplicationContext(), "请选择乘机人!");
                }
                break;
            case R.id.rl_vip_two:
                hasAction = true;

                if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                    mVipPopupWindow2.upPopData(vipList2);
                    mVipPopupWindow2.showAtLocation(rlVipTwo, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtil.show(getApplicationContext(), "请选择乘机人!");
                }
                break;
            case R.id.tv_show_remark_string_one:
                showRefundChangePop(mOneCabinBean);
                break;
            case R.id.iv_pay_type:
                togglePayType();
                break;
            case R.id.ly_send_info:
                hasAction = true;

                // With personal delivery (1) the send info opens the distribution screen. Any
                // other send type opens address selection.
                if (sendType == 1) {
                    skipDistributionAty();
                } else {
                    skipSelectAddressAty();
                }
                break;
        }
    }
}
