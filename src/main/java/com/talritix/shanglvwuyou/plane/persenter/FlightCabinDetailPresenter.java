/*
 * Runs the network calls behind the flight cabin detail screen. Most request methods first put the
 * attached view into a loading state. Each then submits a Retrofit call through addSubscription
 * and routes the result to a matching success or failure callback on the view. The same class
 * builds the cabin verification bodies: getSingleVerifyJson handles one cabin and getVerifyJson
 * handles one or two. Both builders pass their model to the inherited getSignMap, which produces
 * the RequestBody that the verify calls send.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.AirNewVerifyModel;
import com.talritix.shanglvwuyou.main.model.AirNewVerifySingleModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.AirVerifyModel;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;
import com.talritix.shanglvwuyou.plane.view.FlightCabinDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FlightCabinDetailPresenter extends BasePresenter<FlightCabinDetailView> {


    /**
     * The view is attached at construction, before any request method reads mvpView.
     */
    public FlightCabinDetailPresenter(FlightCabinDetailView view) {
        attachView(view);
    }

    /**
     * 查询是否超标、是否超3日
     */
    public void queryTravel(TravelMatchingModel model) {

        // The view is notified before the body is serialized and sent, so it can enter its loading
        // state first.
        mvpView.getIs3DayOrLowPriceing();

        // The whole TravelMatchingModel becomes the JSON request body, sent with a UTF-8 JSON
        // content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));

        // This uses the apiJava service inherited from BasePresenter. The callback's model
        // parameter shadows the request model passed to queryTravel.
        addSubscription(apiJava.travelStandardMatching(body), new SubscriberCallBack<>(new ApiCallback<BeyondStandardModel>() {
            @Override
            public void onSuccess(BeyondStandardModel model) {
                // Code 1 is the only success code. Any other code sends the server's error message
                // to the failed callback.
                if (model.getCode() == 1) {
                    mvpView.getIs3DayOrLowPriceSuccess(model);
                } else {
                    mvpView.getIs3DayOrLowPriceFailed(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport or HTTP failures report an empty string instead of msg, so the view
                // gets no text in this case.
                mvpView.getIs3DayOrLowPriceFailed("");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void VerifyCabinInfo(RequestBody body) {
        // This method builds its own ApiStores on HttpConfig.API_JAVA through RetrofitHelper
        // instead of using a service field inherited from BasePresenter.
        ApiStores java = RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class);
        addSubscription(java.verifyCabinInfo(body), new SubscriberCallBack<>(new ApiCallback<AirVerifyModel>() {
            @Override
            public void onSuccess(AirVerifyModel model) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void VerifyCabinLastSeat(RequestBody body) {
        mvpView.verifyCabinLastSeatLoading();
        // Posts to the apiNewPlane service inherited from BasePresenter.
        addSubscription(apiNewPlane.VerifyCabinLastSeat(body), new SubscriberCallBack<>(new ApiCallback<AirNewVerifyResponseModel>() {
            @Override
            public void onSuccess(AirNewVerifyResponseModel model) {
                // A null response or code 444 counts as failure. Every other code, not only 1,
                // goes to the success callback. For a null model the failure message is an empty
                // string, because getMessage cannot be called on it.
                if (model == null || model.getCode() == 444) {
                    mvpView.verifyCabinLastSeatFailed(model == null ? "" : model.getMessage());
                } else {
                    mvpView.verifyCabinLastSeatSuccess(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyCabinLastSeatFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void ObtainLowPriceInfo(RequestBody body) {
        mvpView.obtainLowPrice();
        addSubscription(apiNewPlane.ObtainLowPriceInfo(body), new SubscriberCallBack<>(new ApiCallback<QueryNewLowestModel>() {
            @Override
            public void onSuccess(QueryNewLowestModel model) {
                // Success here requires code exactly 1, unlike VerifyCabinLastSeat. For example,
                // code 0 sends model.getMessage() to obtainLowPriceFailed.
                if (model.getCode() == 1) {
                    mvpView.obtainLowPriceSuccess(model);
                } else {
                    mvpView.obtainLowPriceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.obtainLowPriceFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }


    /**
     * Builds the request for verifying one cabin. Flight number, carrier, times and city codes
     * come from mAirBean. Prices, policy, seat class, product, source fields and fare basis come
     * from mOneCabinBean. These go into one VerifyCabinsBean inside a DataBean with an empty
     * behavior key, and the method returns getSignMap applied to an empty map and the model.
     */
    public RequestBody getSingleVerifyJson(AirNewModel.DataBean.FlightsBean mAirBean, AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean) {
        AirNewVerifySingleModel airVerifyModel = new AirNewVerifySingleModel();
        AirNewVerifySingleModel.DataBean dataBean = new AirNewVerifySingleModel.DataBean();
        dataBean.setBehaviorkeyID("");
        AirNewVerifySingleModel.DataBean.VerifyCabinsBean oneBindBean = new AirNewVerifySingleModel.DataBean.VerifyCabinsBean();
        // The fare is cast to int for sourcePrice. For a fractional fare the cast truncates toward
        // zero, so 1234.9 becomes 1234. The cost is passed unchanged as salePrice.
        oneBindBean.setSourcePrice((int) mOneCabinBean.getFdinfo().getFare());
        oneBindBean.setSalePrice(mOneCabinBean.getFdinfo().getCost());
        oneBindBean.setFlightNo(mAirBean.getFlightNo());
        oneBindBean.setArrivetime(mAirBean.getArrDate());
        oneBindBean.setCarrier(mAirBean.getAirCode());
        oneBindBean.setTakeofftime(mAirBean.getDepDate());
        oneBindBean.setFromCityCode(mAirBean.getOrgCity());
        oneBindBean.setToCityCode(mAirBean.getDstcity());
        oneBindBean.setLastSeat(mOneCabinBean.getLastSeat());
        oneBindBean.setProductType(mOneCabinBean.getProductType());
        oneBindBean.setSeatclass(mOneCabinBean.getCabinName());
        oneBindBean.setPolicyID(mOneCabinBean.getFdinfo().getPoliceID());
        oneBindBean.setDataSourceType(mOneCabinBean.getDataSourceType());
        oneBindBean.setDataSourceTypeRemark(mOneCabinBean.getDataSourceTypeRemark());
        // Only the single-cabin body sets fareBasis; getVerifyJson does not copy it.
        oneBindBean.setFareBasis(mOneCabinBean.getFareBasis());
        airVerifyModel.setData(dataBean);
        dataBean.setVerifyCabin(oneBindBean);
        // Both verify builders fix the partner type at "01".
        airVerifyModel.setPartnerType("01");
        Map<String, Object> signMap = new HashMap<>();
        // The empty map and the model are combined by the inherited getSignMap, whose RequestBody
        // is returned as-is.
        return getSignMap(signMap, airVerifyModel);
    }

    /**
     * Builds the verify request for one or two cabins. The first flight and cabin are always added
     * to the list. The second pair is added only when isOne and isOneShowing are both false. For
     * example, with isOne=false and isOneShowing=true the list has one element, and mTwoBean and
     * mTwoCabinBean are never read, so they can be null in that case.
     */
    public RequestBody getVerifyJson(AirNewModel.DataBean.FlightsBean mAirBean, AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean, AirNewModel.DataBean.FlightsBean mTwoBean, AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean, boolean isOne, boolean isOneShowing) {
        AirNewVerifyModel airVerifyModel = new AirNewVerifyModel();
        AirNewVerifyModel.DataBean dataBean = new AirNewVerifyModel.DataBean();
        dataBean.setBehaviorkeyID("");
        List<AirNewVerifyModel.DataBean.VerifyCabinsBean> checkCabins = new ArrayList<>();
        AirNewVerifyModel.DataBean.VerifyCabinsBean oneBindBean = new AirNewVerifyModel.DataBean.VerifyCabinsBean();
        oneBindBean.setSourcePrice((int) mOneCabinBean.getFdinfo().getFare());
        oneBindBean.setSalePrice(mOneCabinBean.getFdinfo().getCost());
        oneBindBean.setFlightNo(mAirBean.getFlightNo());
        oneBindBean.setArrivetime(mAirBean.getArrDate());
        oneBindBean.setCarrier(mAirBean.getAirCode());
        oneBindBean.setTakeofftime(mAirBean.getDepDate());
        oneBindBean.setFromCityCode(mAirBean.getOrgCity());
        oneBindBean.setToCityCode(mAirBean.getDstcity());
        oneBindBean.setLastSeat(mOneCabinBean.getLastSeat());
        oneBindBean.setProductType(mOneCabinBean.getProductType());
        oneBindBean.setSeatclass(mOneCabinBean.getCabinName());
        oneBindBean.setPolicyID(mOneCabinBean.getFdinfo().getPoliceID());
        oneBindBean.setDataSourceType(mOneCabinBean.getDataSourceType());
        oneBindBean.setDataSourceTypeRemark(mOneCabinBean.getDataSourceTypeRemark());
        checkCabins.add(oneBindBean);
        // Both flags must be false for a second leg. isOne=true alone, or isOneShowing=true alone,
        // leaves the list at one entry.
        if (!isOne && !isOneShowing) {
            AirNewVerifyModel.DataBean.VerifyCabinsBean twoCabinBean = new AirNewVerifyModel.DataBean.VerifyCabinsBean();
            twoCabinBean.setSourcePrice((int) mTwoCabinBean.getFdinfo().getFare());
            twoCabinBean.setSalePrice(mTwoCabinBean.getFdinfo().getCost());
            twoCabinBean.setFlightNo(mTwoBean.getFlightNo());
            twoCabinBean.setArrivetime(mTwoBean.getArrDate());
            twoCabinBean.setCarrier(mTwoBean.getAirCode());
            twoCabinBean.setTakeofftime(mTwoBean.getDepDate());
            twoCabinBean.setFromCityCode(mTwoBean.getOrgCity());
            twoCabinBean.setToCityCode(mTwoBean.getDstcity());
            twoCabinBean.setLastSeat(mTwoCabinBean.getLastSeat());
            twoCabinBean.setProductType(mTwoCabinBean.getProductType());
            twoCabinBean.setSeatclass(mTwoCabinBean.getCabinName());
            twoCabinBean.setPolicyID(mTwoCabinBean.getFdinfo().getPoliceID());
            twoCabinBean.setDataSourceType(mTwoCabinBean.getDataSourceType());
            twoCabinBean.setDataSourceTypeRemark(mTwoCabinBean.getDataSourceTypeRemark());
            checkCabins.add(twoCabinBean);
        }
        // The list is attached only after it is complete, holding one or two cabins in
        // first-then-second order.
        dataBean.setVerifyCabins(checkCabins);
        airVerifyModel.setData(dataBean);
        airVerifyModel.setPartnerType("01");
        Map<String, Object> signMap = new HashMap<>();
        return getSignMap(signMap, airVerifyModel);
    }
}
