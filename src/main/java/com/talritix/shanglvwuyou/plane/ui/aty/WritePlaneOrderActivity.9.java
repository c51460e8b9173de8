package com.talritix.shanglvwuyou.plane.ui.aty;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.common.approval.model.AddApprovalBeyondModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.plane.model.request.ExtensionInfoBean;
import com.talritix.shanglvwuyou.plane.model.request.PassengerInfoBean;
import com.talritix.shanglvwuyou.plane.model.request.VoyageInfoBean;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.ui.util.InsuranUtile;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 填写机票订单
 */
public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    /**
     * The note text is sent as the user remark only for personal or scheduled delivery.
     */
    @BindView(R.id.tv_note)
    ClearEditText tvNote;

    /**
     * Created lazily and may stay null.
     */
    private ApplyTravelByProductPresenter applyTravelByProductPresenter;
    /**
     * The value 401 changes the travel type in packageExtensionBean.
     */
    private int beyondBusCode;
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList;
    private int expressPosition;
    private String orderID;
    private String reason;
    private int travalApprovalType;
    private boolean isOneAir;
    private String cityStartName, cityEndName, cityStartName2, cityEndName2;
    private boolean isOne;
    private boolean isThree;
    private int priceTypes;
    private AirNewModel.DataBean.FlightsBean mAirBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
    private AirNewModel.DataBean.FlightsBean mTwoBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean;
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<PersonModel.TravelManListBean>();
    private double servicePrice = 0;
    private int sendPrice = 0;
    /**
     * 0 means no voucher, 1 personal delivery, 2 scheduled delivery. Other values send distribute
     * ID 0 with an empty name.
     */
    private int sendType = 0;
    private int payType = 0;
    private String mPersonSendName = "";
    private String mPersonSendArea = "";
    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";
    private String mCompanySendName = "";
    private String mCompanySendArea = "";
    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";
    private List<TypeGroupListBean> insuranceList = new ArrayList<>();
    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();

    private ExtensionInfoBean packageExtensionBean() {
        ExtensionInfoBean extension = new ExtensionInfoBean();
        // The service fee is per person, so 30 for 3 passengers gives 90.
        extension.setServiceMoney(servicePrice * mTakePlanePersonList.size());
        extension.setInsuranceFee(InsuranUtile.getAllAccPrice(insuranceList, mTakePlanePersonList.size(), isOne));
        String distributeType = "";
        int distributeTypeID = 0;
        // With no voucher, no consignee, fee or user remark is set and the distribute ID stays 0.
        if (sendType == 0) {
            distributeType = "不需要报销凭证";
        } else if (sendType == 1) {
            distributeType = "个人配送";
            distributeTypeID = 1;
            extension.setConsigneeName(mPersonSendName);
            extension.setConsigneeTel(mPersonSendPhone);
            // Area and address are joined with no separator.
            extension.setDbaddress(mPersonSendArea + mPersonSendAddress);
            extension.setExpressMoney(sendPrice);
            extension.setUserRemark(tvNote.getText().toString());
            if (!ListUtils.isEmpty(expressList)) {
                // Sent as "serialNumber|frontDisplay". expressPosition must index into
                // expressList.
                extension.setExpressCompany(expressList.get(expressPosition).getSerialNumber() + "|" +
                        expressList.get(expressPosition).getFrontDisplay());
            }
        } else if (sendType == 2) {
            distributeType = "定期配送";
            distributeTypeID = 2;
            extension.setConsigneeName(mCompanySendName);
            extension.setConsigneeTel(mCompanySendPhone);
            extension.setDbaddress(mCompanySendArea + mCompanySendAddress);
            // Scheduled delivery sets no express fee or express company, unlike personal delivery.
            extension.setUserRemark(tvNote.getText().toString());
        }
        extension.setDistributeID(distributeTypeID + "");
        extension.setDistributeName(distributeType);
        // payType 2 or 3 forces travel type 1. Otherwise beyondBusCode 401 also gives 1, and
        // anything else gives 2.
        if (payType == 2 || payType == 3) {
            extension.setTravelType(1);
        } else {
            if (beyondBusCode == 401) {
                extension.setTravelType(1);
            } else {
                extension.setTravelType(2);
            }
        }
        return extension;
    }

    /**
     * Order matters: the first leg goes in first with sequence 0, then the second leg with
     * sequence 1.
     */
    private List<VoyageInfoBean> packageMultiVoyageListBean() {
        List<VoyageInfoBean> voyageInfoBeanList = new ArrayList<>();
        voyageInfoBeanList.add(packageVoyageInfo(mAirBean, mOneCabinBean, true));
        voyageInfoBeanList.add(packageVoyageInfo(mTwoBean, mTwoCabinBean, false));
        return voyageInfoBeanList;
    }

    /**
     * The mAirBean parameter hides the field of the same name. Leg data comes from the parameters,
     * but second-leg city codes always come from the mTwoBean field.
     */
    private VoyageInfoBean packageVoyageInfo(AirNewModel.DataBean.FlightsBean mAirBean, AirNewModel.DataBean.FlightsBean.CabinBean mCabinBean, boolean isFirst) {
        VoyageInfoBean voyageListBean = new VoyageInfoBean();
        voyageListBean.setAirCode(mAirBean.getAirCode());
        voyageListBean.setAirName(mAirBean.getAirName());
        voyageListBean.setArriveTime(mAirBean.getArrDate());
        voyageListBean.setTakeOffTime(mAirBean.getDepDate());
        // Drops the first two characters of the flight number, so "XX1234" is sent as "1234".
        // Flight numbers shorter than two characters would throw.
        voyageListBean.setFlightNo(mAirBean.getFlightNo().substring(2));
        voyageListBean.setFullPrice(mCabinBean.getFdinfo().getFullPrice());
        voyageListBean.setFromAirport(mAirBean.getOrgAirportName());
        voyageListBean.setToAirPort(mAirBean.getDstAirportName());
        voyageListBean.setSeatClass(mCabinBean.getCabinName());
        voyageListBean.setSeatClassName(mCabinBean.getFdinfo().getPolicyCode());
        voyageListBean.setTerminal(mAirBean.getOrgAirportTerminal());
        voyageListBean.setArriveTerminal(mAirBean.getDstAirportTerminal());
        voyageListBean.setPlaneType(mAirBean.getPlaneStyle());
        voyageListBean.setPolicyID(mCabinBean.getFdinfo().getPoliceID());
        voyageListBean.setDiscount(mCabinBean.getFdinfo().getDiscountRate());
        voyageListBean.setProductType(mCabinBean.getProductType());
        voyageListBean.setDataSourceType(mCabinBean.getDataSourceType());
        voyageListBean.setDataSourceTypeRemark(mCabinBean.getDataSourceTypeRemark());
        voyageListBean.setLastSeat(mCabinBean.getLastSeat());
        voyageListBean.setFareBasis(mCabinBean.getFareBasis());
        if (isFirst) {
            voyageListBean.setFromCityName(cityStartName);
            voyageListBean.setFromCityCode(mAirBean.getOrgCity());
            voyageListBean.setToCityName(cityEndName);
            voyageListBean.setToCityCode(mAirBean.getDstcity());
            voyageListBean.setVoyageSequence(0);
        } else {
            voyageListBean.setVoyageSequence(1);
            // A plain return leg swaps the first leg's city names. isThree takes its names from
            // the second city pair instead. City codes always come from mTwoBean.
            if (!isThree) {
                voyageListBean.setFromCityCode(mTwoBean.getOrgCity());
                voyageListBean.setFromCityName(cityEndName);
                voyageListBean.setToCityName(cityStartName);
                voyageListBean.setToCityCode(mTwoBean.getDstcity());
            } else {
                voyageListBean.setFromCityCode(mTwoBean.getOrgCity());
                voyageListBean.setFromCityName(cityStartName2);
                voyageListBean.setToCityName(cityEndName2);
                voyageListBean.setToCityCode(mTwoBean.getDstcity());
            }
        }
        if (isOneAir) {
            if (priceTypes == 1 && !isOne) {
                // Discounted-pair pricing when both legs are on one airline and priceTypes is 1:
                // both legs take half of the second cabin's lowest fare and price, whichever leg
                // is being built. For example, a lowest fare of 1000 puts 500 on each leg.
                voyageListBean.setTicketPrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2);
                voyageListBean.setSalePrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2);
            } else {
                voyageListBean.setTicketPrice(mCabinBean.getFdinfo().getFare());
                voyageListBean.setSalePrice(mCabinBean.getFdinfo().getCost());
            }
        } else {
            voyageListBean.setTicketPrice(mCabinBean.getFdinfo().getFare());
            voyageListBean.setSalePrice(mCabinBean.getFdinfo().getCost());
        }
        return voyageListBean;
    }

    private List<PassengerInfoBean> packagePassengerBean() {
        List<PassengerInfoBean> passengerList = new ArrayList<>();
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            PassengerInfoBean passengerListBean = new PassengerInfoBean();
            // Removes every space, not only the edges, so " Li Ming " becomes "LiMing".
            passengerListBean.setPassengerName(mTakePlanePersonList.get(i).getContactsName().trim().replaceAll(" ", ""));
            passengerListBean.setPassengerPhone(mTakePlanePersonList.get(i).getContactsPhoneCode());
            int sex = mTakePlanePersonList.get(i).getSex();
            passengerListBean.setGender(sex);
            passengerListBean.setBirthDay(mTakePlanePersonList.get(i).getBirthDate());
            // Only the first card in the list is sent, so every passenger needs at least one card.
            passengerListBean.setIDCardNo(((PersonCardListBean) mTakePlanePersonList.get(i).getCardList().get(0)).getCardNoCode());
            passengerListBean.setIDCardTypeID(((PersonCardListBean) mTakePlanePersonList.get(i).getCardList().get(0)).getCardType());
            // The passenger type is always 1 here.
            passengerListBean.setPassengerTypeID(1);
            passengerListBean.setPassengerSourceID(mTakePlanePersonList.get(i).getTravelManType() + "");//常旅客或者同行人
            passengerListBean.setUserID(mTakePlanePersonList.get(i).getUnitID());
            passengerListBean.setApproveType(mTakePlanePersonList.get(i).getApproveType());
            //保险
            if (insuranceList != null && insuranceList.size() > 0) {
                addInsuranceOrder(passengerListBean);
            }
            passengerListBean.setTravelApplyId(mTakePlanePersonList.get(i).getRelateApplyID());
            passengerList.add(passengerListBean);
        }
        return passengerList;
    }

    //保险
    private void addInsuranceOrder(PassengerInfoBean passengerListBean) {

        List<PassengerInfoBean.InsurCreateOrderListBean> mBeanList = new ArrayList<>();
        // Flattens all product groups and keeps only the checked products.
        Observable.from(insuranceList)
                .flatMap(new Func1<TypeGroupListBean, Observable<TypeGroupListBean.InsurProListBean>>() {
                    @Override
                    public Observable<TypeGroupListBean.InsurProListBean> call(TypeGroupListBean typeModel) {
                        return Observable.from(typeModel.getInsurProList());
                    }
                })
                .filter(new Func1<TypeGroupListBean.InsurProListBean, Boolean>() {
                    @Override
                    public Boolean call(TypeGroupListBean.InsurProListBean insurProListBean) {
                        return insurProListBean.isChecked();
                    }
                })
                .subscribe(new Subscriber<TypeGroupListBean.InsurProListBean>() {
                    @Override
                    public void onCompleted() {
                        // Observable.from runs synchronously here, so the list is attached before
                        // addInsuranceOrder returns. With nothing checked, the passenger still
                        // gets an empty list.
                        passengerListBean.setInsurCreateOrderList(mBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TypeGroupListBean.InsurProListBean bean) {
                        // Null items are skipped rather than sent.
                        if (bean != null) {
                            PassengerInfoBean.InsurCreateOrderListBean beanInfos =
                                    new PassengerInfoBean.
                                            InsurCreateOrderListBean();
                            beanInfos.setInsurProductKeyID(bean.getKeyID());
                            beanInfos.setInsurProductPrice(bean.getInsurFacePrice());
                            beanInfos.setUnit(1);
                            mBeanList.add(beanInfos);
                        }
                    }
                });
    }

    @Override
    public void addSucc() {

    }

    @Override
    public void addFail(String mes) {

    }

    //超标
    public RequestBody getStandardJson() {
        // The over-standard traveler list is read from DataMemory under "beyond_list".
        beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) DataMemory.getInstance().getValue("beyond_list");
        AddApprovalBeyondModel model = new AddApprovalBeyondModel();
        model.setOrderId(orderID);
        // Product type 1 is used for this flight order.
        model.setProductType(1);
        model.setReason(reason);
        // A missing list is sent as an empty array rather than left out.
        model.setTravelersResponseList(beyondList == null ? new ArrayList<>() : beyondList);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
    }

    @Override
    public void applyTravelByProductSuccess(final BaseResponseModel<String> model) {
        // The loading dialog is closed before the result dialog opens, so the two never overlap.
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "",
                getResources().getString(R.string.apply_success),
                "确定", new DialogInterface.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = new Bundle();
                        // The approval detail page is opened with the key ID returned by the
                        // server.
                        bundle.putString("keyID", model.getData());
                        bundle.putBoolean("isJourney", true);
                        bundle.putInt("tagFrom", 2);
                        bundle.putInt("travalApprovalType", travalApprovalType);
                        bundle.putInt("fromAty", 1);
                        startActivity(TravelApprovalDetailAty.class, bundle);
                        // Finishing here means Back from the detail page does not return to this
                        // order form.
                        finish();
                    }
                },
                "", null);
    }

    @Override
    public void applyTravelByProductFail(String mes) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialogOneButton(mActivity, "", mes, null);
    }

    @Override
    public void applyTravelByProductLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may never have been created, so the null check comes before detaching.
        // Detaching stops callbacks into a destroyed activity.
        if (applyTravelByProductPresenter != null) {
            applyTravelByProductPresenter.detachView();
        }
    }

    /**
     * Binds luggage type, information and message text into each baggage row.
     */
    private class BaggageAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean, BaseViewHolder> {

        public BaggageAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> data) {
            super(R.layout.flight_baggage_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean bean) {
            baseViewHolder.setText(R.id.tv_baggage_type, bean.getType());
            baseViewHolder.setText(R.id.tv_baggage_information, bean.getInformation());
            baseViewHolder.setText(R.id.tv_baggage_luggage, bean.getLuggageMes());
        }
    }

    private class RefundFeeAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean, BaseViewHolder> {

        public RefundFeeAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean> data) {
            // Shares its row layout with ChangeFeeAdapter.
            super(R.layout.flight_refund_change_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean bean) {
            TextView refundDate = baseViewHolder.getView(R.id.tv_refund_change_date);
            TextView refundPrice = baseViewHolder.getView(R.id.tv_refund_change_price);

            baseViewHolder.setText(R.id.tv_refund_change_date, bean.getTime());
            // Overdue rows (isOverdue == 1) are greyed and struck through. Others use the normal
            // dark text colour.
            if (bean.getIsOverdue() == 1) {//过期
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#E5E5E5"));
                refundDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#E5E5E5"));
                refundPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#111111"));
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#111111"));
            }
            // Only the exact string "0" shows as free. Any other value, including null, is shown
            // as currency + price + "/人".
            if ("0".equals(bean.getPrice())) {
                baseViewHolder.setText(R.id.tv_refund_change_price, "免费");
            } else {
                baseViewHolder.setText(R.id.tv_refund_change_price, CommonUtil.getRMB() + bean.getPrice() + "/人");
            }
        }
    }

    private class ChangeFeeAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean, BaseViewHolder> {

        public ChangeFeeAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean> data) {
            super(R.layout.flight_refund_change_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean bean) {
            TextView changeDate = baseViewHolder.getView(R.id.tv_refund_change_date);
            TextView changePrice = baseViewHolder.getView(R.id.tv_refund_change_price);

            baseViewHolder.setText(R.id.tv_refund_change_date, bean.getTime());
            // Overdue rows (isOverdue == 1) are greyed and struck through, the same as in the
            // refund list.
            if (bean.getIsOverdue() == 1) {//过期
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#E5E5E5"));
                changeDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#E5E5E5"));
                changePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#111111"));
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#111111"));
            }
            // Only the exact string "0" shows as free. Any other value is shown as currency +
            // price + "/人".
            if ("0".equals(bean.getPrice())) {
                baseViewHolder.setText(R.id.tv_refund_change_price, "免费");
            } else {
                baseViewHolder.setText(R.id.tv_refund_change_price, CommonUtil.getRMB() + bean.getPrice() + "/人");
            }
        }
    }
}
