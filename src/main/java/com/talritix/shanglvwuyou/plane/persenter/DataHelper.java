/*
 * Builds the request pieces for booking an international flight and for submitting an
 * over-standard approval. Each public static method maps flight search, cabin verification,
 * pricing or traveler beans onto one part of InterCreateOrderModel, or onto an
 * AddApprovalBeyondModel serialized into a JSON RequestBody. Insurance choices arrive as
 * TypeGroupListBean groups; only products marked checked are summed by getTotalInsurance and
 * copied to each passenger by getInsuranceList. The class keeps no fields, and the only shared
 * data it reads is the traveler list stored under "beyond_list" in DataMemory. Every
 * flight-derived part reads only the go trip's flight segments.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import android.content.Context;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.common.approval.model.AddApprovalBeyondModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.plane.model.request.InterCreateOrderModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.VerifyCabinResponse;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;

/**
 * Holds no fields, so the helpers can be called in any order and each call builds fresh beans.
 */
public class DataHelper {

    /**
     * Wraps the order id, the reason and the stored over-standard travelers into an approval
     * request with product type 1, serialized as UTF-8 JSON.
     */
    public static RequestBody getStandardJson(Context context, String orderID, String PassengerName, String reason) {

        // The stored value is cast without a check; a non-List value would throw
        // ClassCastException here, and element types are not verified at runtime.
        @SuppressWarnings("unchecked")
        List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) DataMemory.getInstance().getValue("beyond_list");

        AddApprovalBeyondModel model = new AddApprovalBeyondModel();
        model.setOrderId(orderID);
        model.setProductType(1);
        model.setReason(reason);
        // A missing stored list is replaced by an empty one, so the model always carries a list
        // rather than null.
        model.setTravelersResponseList(beyondList == null ? new ArrayList<BeyondStandardModel.DataBean.TravelersResponseListBean>() : beyondList);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
    }


    /**
     * Sums the face price of every checked product across all groups, multiplied by size. For
     * example, checked products priced 20 and 30 with size 3 give (20 + 30) * 3 = 150. A null list
     * gives 0.0.
     */
    public static double getTotalInsurance(List<TypeGroupListBean> insuranceList, int size) {

        // A one-element array lets the anonymous Action1 update the running total, since a
        // captured local must be effectively final.
        final double[] total = {0.0};
        if (insuranceList != null) {
            // With no scheduler given, RxJava 1 delivers each item synchronously on this thread,
            // so the total is complete before the return below reads it.
            Observable.from(insuranceList).subscribe(new Action1<TypeGroupListBean>() {
                @Override
                public void call(TypeGroupListBean data) {
                    List<TypeGroupListBean.InsurProListBean> listBeans = data.getInsurProList();
                    for (TypeGroupListBean.InsurProListBean dataBean : listBeans) {
                        if (dataBean.isChecked()) {
                            total[0] = total[0] + dataBean.getInsurFacePrice() * size * 1D;
                        }
                    }
                }
            });
        }
        return total[0];
    }


    /**
     * Fills the airline-order header from the booking tag key and the price entry. The takeoff
     * time comes from the first go-trip segment, so that segment list must not be empty.
     */
    public static InterCreateOrderModel.AirOrderInfoBean getOrderInfo(VerifyCabinResponse.DataBean verifyCabinResponse, InterCabinResponse.DataBean.PriceInfoBean priceInfoBeanOne,
                                                                      double serviceFee, InterAirSingleModel.DataBean.ResultListBean airBeanOne, boolean isOne) {
        InterCreateOrderModel.AirOrderInfoBean orderInfoBean = new InterCreateOrderModel.AirOrderInfoBean();
        orderInfoBean.setData(verifyCabinResponse.getBookingTagKey());
        orderInfoBean.setPriceKey(priceInfoBeanOne.getPriceKey());
        orderInfoBean.setProductTagID(priceInfoBeanOne.getProductTagId());
        orderInfoBean.setProductTagName(priceInfoBeanOne.getProductTag());
        orderInfoBean.setServiceFee(serviceFee);
        orderInfoBean.setTakeOffTime(airBeanOne.getGoTrip().getFlightSegments().get(0).getDepDateAndTime());
        orderInfoBean.setTaxation(priceInfoBeanOne.getTax());
        // The voyage label and id move together: isOne true gives id 1 with the first label, false
        // gives id 2 with the second.
        orderInfoBean.setVoyageType(isOne ? "单程" : "往返");
        orderInfoBean.setVoyageTypeID(isOne ? 1 : 2);
        return orderInfoBean;
    }

    /**
     * Builds the order's base info for a business booking.
     */
    public static InterCreateOrderModel.BaseInfoBean getBaseInfo(int payType, String cName, String cTel, double amount,
                                                                 String tTime) {
        InterCreateOrderModel.BaseInfoBean orderInfoBean = new InterCreateOrderModel.BaseInfoBean();
        // Only payType 0 maps to id 2 with the company-payment label; any other value maps to id 1
        // with the personal-payment label.
        orderInfoBean.setPayType(payType == 0 ? 2 : 1);
        orderInfoBean.setPayTypeName(payType == 0 ? "企业支付" : "个人支付");
        orderInfoBean.setBookType(1);
        orderInfoBean.setBookTypeName("因公");
        orderInfoBean.setContactName(cName);
        orderInfoBean.setContactTel(cTel);
        orderInfoBean.setFirstOutTicketInterfaceID(2);
        orderInfoBean.setFirstOutTicketInterfaceName("");
        orderInfoBean.setOrderAmount(amount);
        orderInfoBean.setOrderSourceID(2);
        orderInfoBean.setTravelTime(tTime);
        return orderInfoBean;
    }

    /**
     * Describes the order for display: goods name as "START-END", a trip-type label, the go-trip
     * flight numbers and the traveler names.
     */
    public static InterCreateOrderModel.OrderDetailsBean getOrderDetails(boolean isOne, String cityStartName, String cityEndName, InterAirSingleModel.DataBean.ResultListBean airBeanOne,
                                                                         List<PersonModel.TravelManListBean> mTakePlanePersonList) {

        InterCreateOrderModel.OrderDetailsBean orderDetailsBean = new InterCreateOrderModel.OrderDetailsBean();
        orderDetailsBean.setGoodsName(cityStartName + "-" + cityEndName);
        if (isOne) {
            orderDetailsBean.setGoodsNameAttach("单程");
        } else {
            orderDetailsBean.setGoodsNameAttach("往返");
        }
        List<InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean> flightSegmentsBeans = airBeanOne.getGoTrip().getFlightSegments();
        StringBuilder stringBuilder = new StringBuilder();
        // Flight numbers are joined with "/" and no leading separator; segments A1 then B2 give
        // "A1/B2", and an empty segment list gives "".
        for (int i = 0; i < flightSegmentsBeans.size(); i++) {
            InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean segmentsBean = flightSegmentsBeans.get(i);
            if (i == 0) {
                stringBuilder.append(segmentsBean.getFlightNum());
            } else {
                stringBuilder.append("/").append(segmentsBean.getFlightNum());
            }
        }
        orderDetailsBean.setGoodsContent(stringBuilder.toString());
        // Names here use last-name-first order, unlike the passenger name built in
        // getInterAirPassengerInfo.
        orderDetailsBean.setTravelPeople(getPersonPassNameStr(mTakePlanePersonList));
        return orderDetailsBean;
    }

    /**
     * Names are joined as "LAST/FIRST" with "|" between people. Null entries are skipped, and the
     * separator is only placed between names that were written.
     */
    private static String getPersonPassNameStr(List<PersonModel.TravelManListBean> personList) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < personList.size(); i++) {
            PersonModel.TravelManListBean data = personList.get(i);
            if (data != null) {
                if (strBuilder.length() != 0) {
                    strBuilder.append("|");
                }
                strBuilder.append(data.getLastName()).append("/")
                        .append(data.getFirstName());
            }
        }
        return strBuilder.toString();
    }


    /**
     * Builds one passenger entry per traveler, in list order, all sharing the same service fee,
     * ticket price and tax from the chosen price entry.
     */
    public static List<InterCreateOrderModel.PassengerInfoBean> getInterAirPassengerInfo(List<PersonModel.TravelManListBean> mTakePlanePersonList,
                                                                                         List<TypeGroupListBean> in, double serviceFee, InterCabinResponse.DataBean.PriceInfoBean priceInfoBeanOne) {

        List<InterCreateOrderModel.PassengerInfoBean> passengerList = new ArrayList<>();
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            PersonModel.TravelManListBean model = mTakePlanePersonList.get(i);
            InterCreateOrderModel.PassengerInfoBean interAirPassengerInfoBean = new InterCreateOrderModel.PassengerInfoBean();
            interAirPassengerInfoBean.setBirthday(model.getBirthDate());
            // Card number, type name, type id and expiry all come from the first card, so each
            // traveler needs at least one card. Both setter spellings receive the same value.
            interAirPassengerInfoBean.setIDCardNo(model.getCardList().get(0).getCardNoCode());
            interAirPassengerInfoBean.setIdcardNo(model.getCardList().get(0).getCardNoCode());
            interAirPassengerInfoBean.setIDCardTypeName(model.getCardList().get(0).getCardName());
            interAirPassengerInfoBean.setIdcardTypeName(model.getCardList().get(0).getCardName());
            interAirPassengerInfoBean.setIDCardTypeID(model.getCardList().get(0).getCardType());
            interAirPassengerInfoBean.setIdcardTypeID(model.getCardList().get(0).getCardType());
            // A new insurance list is built for each passenger, so passengers do not share one
            // list instance.
            interAirPassengerInfoBean.setInsurCreateOrderList(getInsuranceList(in));
            interAirPassengerInfoBean.setCardExpired(model.getCardList().get(0).getDisabledTime());
            interAirPassengerInfoBean.setSex(model.getSex());
            interAirPassengerInfoBean.setPassengerTypeID(1);
            interAirPassengerInfoBean.setServiceFee(serviceFee);
            interAirPassengerInfoBean.setAirTicketAmount(priceInfoBeanOne.getTicketPrice());
            interAirPassengerInfoBean.setAirTaxAmount(priceInfoBeanOne.getTax());
            interAirPassengerInfoBean.setPhoneNumber(model.getContactsPhoneCode());
            // Joins first and last name with "/" and then removes every space, so "X Y" and "Z"
            // become "XY/Z".
            interAirPassengerInfoBean.setPassengerName((model.getFirstName() + "/" + model.getLastName()).trim().replaceAll(" ", ""));
            interAirPassengerInfoBean.setNationality(model.getNationality());
            interAirPassengerInfoBean.setCardIssuePlace(model.getNationalitycode());
            interAirPassengerInfoBean.setUserID(model.getUnitID());
            passengerList.add(interAirPassengerInfoBean);

        }
        return passengerList;
    }


    /**
     * Turns each checked product into an order line with its key, face price, type id and a unit
     * of 1; unchecked products are dropped and a null input gives an empty list.
     */
    private static List<InterCreateOrderModel.PassengerInfoBean.InsurCreateOrderListBean> getInsuranceList(List<TypeGroupListBean> insuranceList) {

        final List<InterCreateOrderModel.PassengerInfoBean.InsurCreateOrderListBean> list = new ArrayList<>();

        if (insuranceList != null) {
            // As in getTotalInsurance, the subscription runs synchronously, so the list is filled
            // before it is returned.
            Observable.from(insuranceList).subscribe(new Action1<TypeGroupListBean>() {
                @Override
                public void call(TypeGroupListBean data) {
                    List<TypeGroupListBean.InsurProListBean> listBeans = data.getInsurProList();
                    for (TypeGroupListBean.InsurProListBean dataBean : listBeans) {
                        if (dataBean.isChecked()) {
                            InterCreateOrderModel.PassengerInfoBean.InsurCreateOrderListBean bean = new InterCreateOrderModel.PassengerInfoBean.InsurCreateOrderListBean();
                            bean.setInsurProductKeyID(dataBean.getKeyID());
                            bean.setInsurProductPrice(dataBean.getInsurFacePrice());
                            bean.setInsurTypeID(dataBean.getInsurTypeID());
                            bean.setUnit(1);
                            list.add(bean);
                        }
                    }
                }
            });
        }
        return list;
    }


    /**
     * Creates one voyage entry per go-trip segment, keeping segment order. The cabin's max seats,
     * the tax and the real ticket price are repeated on every segment.
     */
    public static List<InterCreateOrderModel.VoyageInfoBean> getInterAirVoyageInfo(InterAirSingleModel.DataBean.ResultListBean airBeanOne,
                                                                                   VerifyCabinResponse.DataBean verifyCabinResponse, InterCabinResponse.DataBean.PriceInfoBean priceInfoBeanOne) {
        List<InterCreateOrderModel.VoyageInfoBean> voyageInfoBeans = new ArrayList<>();
        List<InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean> flightSegmentsBeans = airBeanOne.getGoTrip().getFlightSegments();
        for (int i = 0; i < flightSegmentsBeans.size(); i++) {
            InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean flightSegmentsBean = flightSegmentsBeans.get(i);
            InterCreateOrderModel.VoyageInfoBean voyageInfoBean = new InterCreateOrderModel.VoyageInfoBean();
            voyageInfoBean.setAirCode(flightSegmentsBean.getCarrierCode());
            voyageInfoBean.setAirName(flightSegmentsBean.getCarrierShortName());
            voyageInfoBean.setArrAirport(flightSegmentsBean.getArrAirportName());
            voyageInfoBean.setArriveTerminal(flightSegmentsBean.getArrTerminal());
            voyageInfoBean.setArriveTime(flightSegmentsBean.getArrDateAndTime());
            voyageInfoBean.setCodeShare(false);
            voyageInfoBean.setDepAirport(flightSegmentsBean.getDepAirportCode());
            voyageInfoBean.setDuration(flightSegmentsBean.getDuration());
            voyageInfoBean.setFlightNo(flightSegmentsBean.getFlightNum());
            voyageInfoBean.setFromAirport(flightSegmentsBean.getDepAirportName());
            voyageInfoBean.setFromCityCode(flightSegmentsBean.getDepCityCode());
            voyageInfoBean.setFromCityName(flightSegmentsBean.getDepCityName());
            voyageInfoBean.setFromTerminal(flightSegmentsBean.getDepTerminal());
            // The first segment is marked as not a transfer (0) and every later segment as a
            // transfer (1); for three segments this gives 0, 1, 1.
            voyageInfoBean.setIsTransfer(i == 0 ? 0 : 1);
            voyageInfoBean.setPlaneType(flightSegmentsBean.getPlaneTypeCode());
            // Every entry is written with round-trip flag 0, because only the go trip is read.
            voyageInfoBean.setRoundORTrip(0);
            voyageInfoBean.setSeatClass(flightSegmentsBean.getCabin());
            voyageInfoBean.setSeatClassName(flightSegmentsBean.getCabinLevel());
            voyageInfoBean.setSharingCarrier("");
            voyageInfoBean.setSeatCount(verifyCabinResponse.getMaxSeats());
            voyageInfoBean.setSharingFlightNumber("");
            voyageInfoBean.setTakeOffTime(flightSegmentsBean.getDepDateAndTime());
            voyageInfoBean.setTaxAmount(priceInfoBeanOne.getTax());
            voyageInfoBean.setTicketPrice(priceInfoBeanOne.getRealTickPrice());
            voyageInfoBean.setToAirPort(flightSegmentsBean.getArrAirportName());
            voyageInfoBean.setToCityCode(flightSegmentsBean.getArrCityCode());
            voyageInfoBean.setToCityName(flightSegmentsBean.getArrCityName());
            // Sequence numbers start at 1, so three segments get 1, 2 and 3.
            voyageInfoBean.setVoyageSequence(i + 1);
            voyageInfoBeans.add(voyageInfoBean);
        }
        return voyageInfoBeans;
    }

    /**
     * Copies the service fee, tax and ticket price unchanged into the travel-apply part.
     */
    public static InterCreateOrderModel.TravelApplyBean getInterAirTravelApplyInfo(double servicePrice, double taxesPrice, double ticketPrice) {

        InterCreateOrderModel.TravelApplyBean travelApplyBean = new InterCreateOrderModel.TravelApplyBean();
        travelApplyBean.setFee(servicePrice);
        travelApplyBean.setTaxAmount(taxesPrice);
        travelApplyBean.setTicketPrice(ticketPrice);
        return travelApplyBean;
    }


}
